/*
 * Collects helpers shared across the app: result holders for text and bitmap downloads, an account
 * record and its key names, and functions for resource lookup, time formatting, SHA-1 hex digests
 * and progress messages. Time_Or_Date sends the current time through TimeStamp and
 * Translate_TimeDate. The current time therefore takes the same millisecond-string form as stored
 * timestamps before the two are compared.
 */
package com.obvotia.chat;

import android.content.Context;
import android.graphics.Bitmap;

import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;

public class MyCommonClasses {

    public static class AccountFieldNames{
        static String FirstName="firstName";
        static String LastName="lastName";
        static String Phone="phone";
        static String Email="email";
        static String ID="id";
        static String Password="password";
        static String City="city";
        static String Address="address";
        static String State="state";
        static String Private="private";
    }

    public static class SecurityClass{
        String ID="";
        String Password="";
        String Private="";
        String FirstName="";
        String LastName="";
        String Phone="";
        String Email="";
    }

    public static class DownloadClass {
        boolean Success=false;
        String downloadedData="";
        String ErrorMessage="";
    }

    public static class Bitmap_DownloadClass {
        Bitmap downloadedData;
        boolean Success=false;
        String ErrorMessage="";
    }

    /**
     * Looks up a resource ID by name and type in the app's own package. The result is 0 when no
     * such resource exists.
     */
    public static int getResourceId(Context context,String pVariableName, String pclassName) {
        return context.getResources().getIdentifier(pVariableName, pclassName,context.getPackageName());
    }

    public static String Time_Or_Date(String timeStamp){
        // Today's timestamps show the time only, older ones the date only
        String Now_Date=Translate_TimeDate(MyCommonClasses.TimeStamp()).substring(0,10);
        String TimeStamp_Date_Time=Translate_TimeDate(timeStamp);
        String TimeStamp_Date=TimeStamp_Date_Time.substring(0,10);
        if(TimeStamp_Date.equals(Now_Date)) {
            // After "MM/dd/yyyy, " the time starts at index 12, so substring(12, 19) yields the
            // seven characters of "hh:mma", for example "09:15PM".
            return TimeStamp_Date_Time.substring(12, 19);
        }else{
            return TimeStamp_Date;
        }
     }


     public static String Translate_TimeDate(String timeStampString){
        // Long.valueOf throws NumberFormatException on non-numeric text. The formatted result uses
        // the device's default time zone and locale.
        long timeStamp=Long.valueOf(timeStampString);
        Date date = new Date(timeStamp );
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy, hh:mma");
        return sdf.format(date);
    }

    public static String TimeStamp(){
        // Formats the current millisecond count as a plain decimal string. A whole long has no
        // fraction to round, and this pattern adds no grouping separators, so the output is the
        // bare digits.
        DecimalFormat df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(System.currentTimeMillis());
    }



    public static String SHAsum(byte[] convertme) throws NoSuchAlgorithmException {
        MessageDigest md=MessageDigest.getInstance("SHA-1");
        // Returns 40 lowercase hex characters, two for each of the 20 digest bytes.
        return byteArray2Hex(md.digest(convertme));
    }

    private static String byteArray2Hex(final byte[] hash) {
        Formatter formatter = new Formatter();
        for (byte b : hash) {
            // For a byte argument, %02x prints the unsigned value, so the byte -1 becomes "ff".
            formatter.format("%02x", b);
        }
        return formatter.toString();
    }

    public static String Message_Percent_Progress_On_Interval(int progress,int totalForProgress,int requiredInterval, String FileType){
        // The percent is truncated, so 7 of 20 gives 35. A message is returned only when that
        // percent is a multiple of requiredInterval (35 with an interval of 5 qualifies);
        // otherwise the result is "". A requiredInterval of 0 throws ArithmeticException.
        int percentTmp = (int) (100f * progress / totalForProgress);
        if (percentTmp % requiredInterval == 0) {
            return "Loading " + FileType + ". " + "Please Wait...(progress " + Integer.toString(percentTmp) + " %)";
        }else return "";
    }

}
