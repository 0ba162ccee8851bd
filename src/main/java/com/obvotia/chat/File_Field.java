/*
 * Pairs a field's name with its string value.
 */
package com.obvotia.chat;

public class File_Field {
    String Name;
    String Value;
}
