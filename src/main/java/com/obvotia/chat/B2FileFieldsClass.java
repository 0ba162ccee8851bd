/*
 * Each field's value is spelled exactly like its own name, so each field can serve as the key
 * string for that file attribute when text is searched or built.
 */
package com.obvotia.chat;

public class B2FileFieldsClass {
    static String accountId="accountId";
    static String action="action";
    static String bucketId="bucketId";
    static String contentLength="contentLength";
    static String contentSha1="contentSha1";
    static String contentType="contentType";
    static String fileId="fileId";
    static String fileInfo="fileInfo";
    static String fileName="fileName";
    static String uploadTimestamp="uploadTimestamp";
}
