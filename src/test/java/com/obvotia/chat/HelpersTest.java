package com.obvotia.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private static final String UPLOAD_JSON = "{\n  \"accountId\": \"acc1\",\n  \"contentLength\": 12,\n"
            + "  \"fileId\": \"4_z1\",\n  \"fileName\": \"Chatbob.txt\",\n  \"uploadTimestamp\": 1700000000000\n}";

    @Test
    public void accountFileText() {
        String list = MyStringMethodsClass.Append_FileStr("", "id", "amy");
        list = MyStringMethodsClass.Append_FileStr(list, "password", "p1");
        assertEquals("id\"amy\"password\"p1\"", list);
        list = MyStringMethodsClass.Append_FileStr(list + "id\"bob\"", "password", "p2");

        assertEquals("p1", MyStringMethodsClass.get_Substring(list, "password"));
        assertEquals("", MyStringMethodsClass.get_Substring(list, "email"));

        MyCommonClasses.DownloadClass download = new MyCommonClasses.DownloadClass();
        download.downloadedData = list;
        MyCommonClasses.SecurityClass found = MyStringMethodsClass.Retrieve_IDPassword_From_List(download, "bob");
        assertEquals("bob", found.ID);
        assertEquals("p2", found.Password);
        download.downloadedData = list;
        MyCommonClasses.SecurityClass missing = MyStringMethodsClass.Retrieve_IDPassword_From_List(download, "cat");
        assertEquals("", missing.ID);
        assertEquals("", missing.Password);
    }

    @Test
    public void jsonFieldsOfB2Answers() {
        MyStringMethodsClass methods = new MyStringMethodsClass();
        assertEquals("acc1", myStringClass.get_Json_Substring(UPLOAD_JSON, "accountId"));
        assertEquals("Chatbob.txt", MyStringMethodsClass.get_Json_Substring(UPLOAD_JSON, "fileName", "String"));
        assertEquals("12", MyStringMethodsClass.get_Json_Substring(UPLOAD_JSON, "contentLength", "Long"));
        assertEquals("1700000000000",
                MyStringMethodsClass.get_Json_Substring(UPLOAD_JSON, "uploadTimestamp", "TimeStamp"));
        assertEquals("", MyStringMethodsClass.get_Json_Substring(UPLOAD_JSON, "action", "String"));
        assertEquals("4_z1", methods.get_Json_Substring2(UPLOAD_JSON, "fileId"));
        assertEquals("p1", methods.get_Substring2("id\"amy\"password\"p1\"", "password"));
        assertTrue(methods.trim_using_Substring(UPLOAD_JSON, "fileId").startsWith("4_z1\","));
        assertTrue(methods.trim_Json_using_Substring(UPLOAD_JSON, "fileId").startsWith(",\n  \"fileName\""));
        assertEquals("", methods.trim_Json_using_Substring(UPLOAD_JSON, "bucketId"));
        assertEquals("Chat", myStringClass.String_Of_Max_Length("Chatbob", 4));
        assertEquals("bob", myStringClass.String_Of_Max_Length("bob", 4));
    }

    @Test
    public void timeStamps() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            String now = MyCommonClasses.TimeStamp();
            assertTrue(Math.abs(Long.parseLong(now) - System.currentTimeMillis()) < 60_000);
            assertEquals("11/14/2023, 10:13PM", MyCommonClasses.Translate_TimeDate("1700000000000"));
            assertEquals("11/14/2023", MyCommonClasses.Time_Or_Date("1700000000000"));
            assertEquals(MyCommonClasses.Translate_TimeDate(now).substring(12, 19), MyCommonClasses.Time_Or_Date(now));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void sha1OfAnUpload() throws Exception {
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", MyCommonClasses.SHAsum("abc".getBytes()));
    }

    @Test
    public void progressMessageOnlyOnTheInterval() {
        assertEquals("Loading Image. Please Wait...(progress 50 %)",
                MyCommonClasses.Message_Percent_Progress_On_Interval(5, 10, 25, "Image"));
        assertEquals("", MyCommonClasses.Message_Percent_Progress_On_Interval(3, 10, 25, "Image"));
    }

    @Test
    public void imageFitting() {
        assertArrayEquals(new int[] {400, 200},
                MyMathClass.DimensionsOfObjectInContainer_MaintainAspectRatio_GivenContainerHeight(200, 100, 50));
        // The container's aspect ratio cut from the object: by its width, else by its height
        assertArrayEquals(new int[] {100, 50},
                MyMathClass.DimensionsOfObjectInContainer_MaintainAspectRatio(100, 100, 200, 100));
        assertArrayEquals(new int[] {25, 50},
                MyMathClass.DimensionsOfObjectInContainer_MaintainAspectRatio(100, 50, 100, 200));
    }

    @Test
    public void namesAndRecords() {
        assertEquals("Chatbob.txt", AccountClass.Create_Account_FileName("bob"));

        AccountClass.Chat_Info_Class stored = new AccountClass.Chat_Info_Class();
        stored.id = "bob";
        stored.password = "p2";
        stored.FirstName = "Bob";
        AccountClass.Chat_Info_Class chat = AccountClass.RetrieveChatSecurity(new AccountClass.Chat_Info_Class(), stored);
        assertTrue(chat.SecurityDataExists);
        assertEquals("Bob", chat.FirstName);
        stored.password = "";
        assertFalse(AccountClass.RetrieveChatSecurity(chat, stored).SecurityDataExists);

        SubmissionFileNamesClass names = new SubmissionFileNamesClass();
        names.FileName = "Win_1";
        assertEquals("Win_1.txt", names.FileName());
        submissionfile_class record = new submissionfile_class();
        assertEquals("PIC_FILE_ID", record.PIC_FILE_ID.Name);
        assertEquals("", record.PIC_FILE_ID.Value);
    }

    @Test
    public void resourceLookup() {
        assertEquals(R.id.login_Button,
                MyCommonClasses.getResourceId(RuntimeEnvironment.getApplication(), "login_Button", "id"));
        assertEquals(0, MyCommonClasses.getResourceId(RuntimeEnvironment.getApplication(), "no_such", "id"));
    }
}
