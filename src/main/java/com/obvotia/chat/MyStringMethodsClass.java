/*
 * Pulls values out of JSON-like text by searching strings rather than parsing. Each extractor
 * jumps to the first occurrence of a key, then counts quote, space, comma or brace characters with
 * ordinalIndexOf to cut out the value. Retrieve_IDPassword_From_List uses get_Substring to walk
 * through a list of account entries. Append_FileStr writes the key"value" form that get_Substring
 * reads back.
 */
package com.obvotia.chat;

public class MyStringMethodsClass {

    public String trim_Json_using_Substring(String FullJsonStr, String FilterStr) {
        String OutputStr;
        try {
            // A missing key makes indexOf return -1, so substring(-1) throws, and the catch turns
            // that into "".
            OutputStr = FullJsonStr.substring(FullJsonStr.indexOf(FilterStr));
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
        // Returns everything after the third quote following the key. For a":"x","b" with key a,
        // the result is ,"b".
        int n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 2);
        if (n1 == -1) {
            return "";
        }
        return OutputStr.substring(n1 + 1);
    }

    public static String get_Json_Substring(String FullJsonStr, String FilterStr, String VariableType) {
        String OutputStr;
        String TmpStr;
        int n1 = 0;
        int n2 = 0;
        try {
            OutputStr = FullJsonStr.substring(FullJsonStr.indexOf(FilterStr));
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
        // A "String" value sits between the second and third quotes, as in key":"value". Other
        // values are unquoted: they run from the first space to the next comma, or to a closing
        // brace when no comma follows. For example, count": 12, gives 12.
        if (VariableType.equals("String")) {
            n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 1);
            n2 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 2);
        } else {
            if (VariableType.equals("TimeStamp")) {
                n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, ' ', 0);
                n2 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '}', 0);
            } else {
                n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, ' ', 0);
                n2 = MyStringMethodsClass.ordinalIndexOf(OutputStr, ',', 0);
                if (n2 == -1) {
                    n2 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '}', 0);
                }
            }
        }
        // A missing delimiter leaves n2 at -1, and substring then throws
        // StringIndexOutOfBoundsException outside the try, so the exception reaches the caller.
        TmpStr = OutputStr.substring(n1 + 1, n2);
        if (VariableType.equals("TimeStamp")) {
            // A TimeStamp value ends at the closing brace, so spaces or line breaks before that
            // brace are removed here.
            TmpStr = TmpStr.trim();
        }
        return TmpStr;
    }

    public String trim_using_Substring(String FullJsonStr, String FilterStr) {
        String OutputStr;
        try {
            OutputStr = FullJsonStr.substring(FullJsonStr.indexOf(FilterStr));
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
        // Returns everything after the second quote, so for a":"x" the result starts at x" and
        // includes the rest of the text.
        int n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 1);
        if (n1 == -1) {
            return "";
        }
        return OutputStr.substring(n1 + 1);
    }

    public static String get_Substring(String FullJsonStr, String FilterStr) {
        String OutputStr;
        int n = FullJsonStr.indexOf(FilterStr);
        if (n == -1) {
            return "";
        }
        OutputStr = FullJsonStr.substring(n);
        // Takes the text between the first and second quotes after the key. This fits the
        // key"value" form. For key":"value" the result is the colon instead.
        n = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 0);
        int n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 1);
        return OutputStr.substring(n + 1, n1);
    }

    public String get_Substring2(String FullJsonStr, String FilterStr) {
        String OutputStr;
        // This is the same cut as get_Substring without the missing-key check, so an absent key
        // throws StringIndexOutOfBoundsException from substring(-1).
        OutputStr = FullJsonStr.substring(FullJsonStr.indexOf(FilterStr));
        int n = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 0);
        int n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 1);
        return OutputStr.substring(n + 1, n1);
    }

    public String get_Json_Substring2(String FullJsonStr, String FilterStr) {
        String OutputStr;
        try {
            OutputStr = FullJsonStr.substring(FullJsonStr.indexOf(FilterStr));
        } catch (IndexOutOfBoundsException e) {
            return "";
        }
        int n1 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 1);
        int n2 = MyStringMethodsClass.ordinalIndexOf(OutputStr, '\"', 2);
        // Returns the text between the second and third quotes, so key":"value" gives value. When
        // either quote is missing, the result is "" instead of an exception.
        if (n1 == -1 || n2 == -1) {
            return "";
        }
        return OutputStr.substring(n1 + 1, n2);
    }

    /**
     * Method used to find the index of the nth occurrence
     * of the given character in a string
     *
     * @param str : The string for which the index of the
     *            nth occurrence is to find
     * @param c   : The character for which the occurrences
     *            are to find
     * @param n   : The value of n where the nth occurrence
     *            is to find
     * @return the index of the occurrence, or -1 if there is none
     */
    public static int ordinalIndexOf(String str, char c, int n) {
        // n counts from zero: n=0 gives the first occurrence and n=2 gives the third. In x"y"z,
        // searching for '"' with n=1 returns 3. A negative n behaves like 0.
        int pos = str.indexOf(c, 0);
        while (n-- > 0 && pos != -1)
            pos = str.indexOf(c, pos + 1);
        return pos;
    }

    public static MyCommonClasses.SecurityClass Retrieve_IDPassword_From_List(MyCommonClasses.DownloadClass downloadClass, String GivenID) {
        MyCommonClasses.SecurityClass security = new MyCommonClasses.SecurityClass();
        security.ID = get_Substring(downloadClass.downloadedData, MyCommonClasses.AccountFieldNames.ID);
        // The first entry is checked before the loop. If it matches, the loop is skipped and its
        // password is read below.
        boolean Found = security.ID.equals(GivenID);
        boolean Done = Found;
        // Walk through the list until the given ID is found or no ID remains
        while (!Done) {
            int n = downloadClass.downloadedData.indexOf(MyCommonClasses.AccountFieldNames.ID);
            if (n != -1) {
                String OutputStr = downloadClass.downloadedData.substring(n);
                security.Password = get_Substring(OutputStr, MyCommonClasses.AccountFieldNames.Password);
                int n1 = OutputStr.indexOf(MyCommonClasses.AccountFieldNames.Password);
                // Shortens downloadClass.downloadedData in place so it starts at this entry's
                // password key. The next "id" search then lands on the following entry, and the
                // caller's downloaded text is consumed.
                downloadClass.downloadedData = downloadClass.downloadedData.substring(n + n1);
                security.ID = get_Substring(downloadClass.downloadedData, MyCommonClasses.AccountFieldNames.ID);
                if (!security.ID.equals(GivenID)) {
                    // On a mismatch, Done stays false and the loop repeats from the next entry.
                    continue;
                }
                Found = true;
            }
            // Reached either on a match or when no "id" key remains. When the last lookup returned
            // an empty ID that differs from GivenID, one more pass runs and ends here.
            Done = true;
        }
        if (Found) {
            // The trimmed text now starts just before the matched entry's id, so the first
            // "password" after that id belongs to the same entry.
            int n = downloadClass.downloadedData.indexOf(MyCommonClasses.AccountFieldNames.ID);
            security.Password = get_Substring(downloadClass.downloadedData.substring(n),
                    MyCommonClasses.AccountFieldNames.Password);
        } else {
            // Without a match both fields are cleared, because any Password set inside the loop
            // came from another entry.
            security.ID = "";
            security.Password = "";
        }
        return security;
    }

    /**
     * Writes key"value" with no separator, so ("", "COMMENT", "hi") gives COMMENT"hi".
     * get_Substring reads this form back, so a value that contains a quote would come back cut
     * short.
     */
    public static String Append_FileStr(String tmpStr, String FileName, String FileValue){
        return tmpStr + FileName + "\"" + FileValue + "\"";
    }

}
