/*
 * Describes one chat submission as six File_Field entries, each with a Name that is its key and a
 * Value that starts empty. TYPE_MESSAGE and TYPE_WALL hold two one-letter type codes.
 */
package com.obvotia.chat;

public class submissionfile_class {
    String FilePreName = "Win_";

    File_Field NAME = new File_Field();
    File_Field COMMENT = new File_Field();
    File_Field RECIPIENT = new File_Field();
    File_Field TimeStamp = new File_Field();
    File_Field MESSAGE_TYPE = new File_Field();
    File_Field PIC_FILE_ID = new File_Field();

    static String TYPE_MESSAGE = "M";
    static String TYPE_WALL = "W";

    public submissionfile_class() {
        this.NAME.Name = "NAME";
        this.COMMENT.Name = "COMMENT";
        this.RECIPIENT.Name = "RECIPIENT";
        this.TimeStamp.Name = "TimeStamp";
        this.MESSAGE_TYPE.Name = "MESSAGE_TYPE";
        this.PIC_FILE_ID.Name = "PIC_FILE_ID";

        // Every Value starts as "", so concatenating a field before it is set, for example through
        // Append_FileStr, never writes the text "null".
        this.NAME.Value = "";
        this.COMMENT.Value = "";
        this.RECIPIENT.Value = "";
        this.TimeStamp.Value = "";
        this.MESSAGE_TYPE.Value = "";
        this.PIC_FILE_ID.Value = "";
    }
}
