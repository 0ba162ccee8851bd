/*
 * Builds per-account file names and copies stored login details into an account record.
 * Chat_Info_Class carries one account's fields plus a SecurityDataExists flag.
 * RetrieveChatSecurity copies fields from a source record into a target record, and sets the flag
 * only when both the source's id and its password are non-empty. The nested SPFieldNames holds key
 * strings for those same fields.
 */
package com.obvotia.chat;

public class AccountClass
{
    static final String File_PreName = "Chat";
    final static String File_Ext = "txt";
    static final String PREFS_NAME = "MyPrefsFile";

    static class SPFieldNames{
        static String ChatFirstName="firstName";
        static String ChatLastName="lastName";
        static String ChatPhone="phone";
        static String ChatEmail="email";
        static String ChatID="chatID";
        static String ChatPassword="password";
        static String ChatPrivate="private";
    }
    public static class Chat_Info_Class {
        String id = "";
        String password = "";
        String FirstName;
        String LastName;
        String phone;
        String Email;
        String Private;
        boolean SecurityDataExists=false;
    }

    /**
     * Joins the prefix, the ID, a dot and the extension, so the ID "42" gives "Chat42.txt".
     */
    static public String Create_Account_FileName(String GivenID){
        return File_PreName + GivenID + "." + File_Ext;
    }



    static public Chat_Info_Class RetrieveChatSecurity(Chat_Info_Class Chat,Chat_Info_Class ShPref) {

        // An empty id or password only clears the flag and leaves Chat's other fields as they
        // were. The id and password in ShPref start as "", so they are null only if a caller sets
        // them so.
        if (ShPref.id.equals("") || ShPref.password.equals("")) {
            Chat.SecurityDataExists=false;
         } else {
            Chat.id = ShPref.id;
            Chat.password=ShPref.password;
            Chat.FirstName=ShPref.FirstName;
            Chat.LastName=ShPref.LastName;
            Chat.phone=ShPref.phone;
            Chat.Email=ShPref.Email;
            Chat.SecurityDataExists=true;
       }
       return Chat;
     }
}
