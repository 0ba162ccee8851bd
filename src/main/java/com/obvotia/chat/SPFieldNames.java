/*
 * Holds the key strings for account fields, with the same values as the nested SPFieldNames in
 * AccountClass.
 */
package com.obvotia.chat;

public class SPFieldNames {
    static String ChatFirstName = "firstName";
    static String ChatLastName = "lastName";
    static String ChatPhone = "phone";
    static String ChatEmail = "email";
    static String ChatID = "chatID";
    static String ChatPassword = "password";
    static String ChatPrivate = "private";
}
