/*
 * Builds a file name by appending the ".txt" extension to FileName.
 */
package com.obvotia.chat;

public class SubmissionFileNamesClass {
    String Folder = "Chat";
    String FileName = "";
    String FileExt = ".txt";

    public String FileName(){
        return FileName.concat(FileExt);
    }

}
