package com.obvotia.chat;

public class myStringClass {

    public static String  get_Json_Substring(String FullJsonStr,String FilterStr){
        String OutputStr;
        OutputStr=FullJsonStr.substring(FullJsonStr.indexOf(FilterStr));
        int n1=myStringClass.ordinalIndexOf(OutputStr,'\"',1);
        int n2=myStringClass.ordinalIndexOf(OutputStr,'\"',2);
        return OutputStr.substring(n1 + 1, n2);
    }
    public static String  get_Substring(String FullJsonStr,String FilterStr){
        String OutputStr;
        OutputStr=FullJsonStr.substring(FullJsonStr.indexOf(FilterStr));
        int n1=myStringClass.ordinalIndexOf(OutputStr,'\"',0);
        int n2=myStringClass.ordinalIndexOf(OutputStr,'\"',1);
        return OutputStr.substring(n1 + 1, n2);
    }

    /**
     * Method used to find the index of the nth occurrence
     * of the given character in a string
     *
     * @param str : The string for which the index of the
     * nth occurrence is to find
     * @param c : The character for which the occurrences
     * are to find
     * @param n : The value of n where the nth occurrence
     * is to find
     */
    public static int ordinalIndexOf(String str, char c, int n) {
        int pos = str.indexOf(c, 0);
        while (n-- > 0 && pos != -1)
            pos = str.indexOf(c, pos+1);
        return pos;
    }

    public static String String_Of_Max_Length(String str, int n) {
        if (str.length()>n) {
            return str.substring(0, n);
        }else{
            return str;
        }
    }

}
