/*
 * Holds authorization results: account ID, API URL, token, download URL and a success flag.
 */
package com.obvotia.chat;

public class AuthClass{
    String Auth_Str = "";
    String Account_ID_Str = "";
    String Api_Url_Str = "";
    String Authorization_Token_Str = "";
    String downloadUrl = "";
    boolean Success;

}
