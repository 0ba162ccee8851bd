/*
 * Holds an upload URL, its authorization token and a success flag.
 */
package com.obvotia.chat;

public class UploadApiClass {
    String UploadApi_Str = "";
    String UploadUrl_Str = "";
    String Authorization_Token_Str = "";
    boolean Success;
}
