/*
 * Groups the storage server's fixed account, key and bucket settings with per-instance
 * authorization and upload state. B2File_Class carries one file's JSON text, its file ID and a
 * success flag.
 */
package com.obvotia.chat;

public class B2Class{
    public static class ServerClass{
        final static String accountId = "YOUR_B2_ACCOUNT_ID";
        final static String applicationKey = "YOUR_B2_APPLICATION_KEY";
        final static String bucketId = "YOUR_B2_BUCKET_ID";
        final static String bucketName = "RootFolder";
        // Where b2_authorize_account is asked; the system property b2.apiUrl points it elsewhere
        static String apiUrl = System.getProperty("b2.apiUrl", "https://api.backblaze.com");
     }
    public static class B2File_Class{
        String json = "";
        String File_ID = "";
        boolean Success = false;
    }
    ServerClass Server = new ServerClass();
    AuthClass Auth = new AuthClass();
    UploadApiClass UploadApi = new UploadApiClass();

}
