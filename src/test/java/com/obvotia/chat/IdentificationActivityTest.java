package com.obvotia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import b2.B2Server;

@RunWith(RobolectricTestRunner.class)
public class IdentificationActivityTest {

    private B2Server server;

    @Before
    public void startB2() throws Exception {
        server = new B2Server(0);
        B2Class.ServerClass.apiUrl = server.url();
    }

    @After
    public void stopB2() {
        server.stop();
    }

    /** Opens the identification screen as MainActivity does, for editing if asked, and waits for sign-in. */
    private IdentificationActivity open(boolean editing) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (editing) {
            shadowOf(main).clickMenuItem(R.id.action_edit_account);
        }
        IdentificationActivity activity = Robolectric.buildActivity(IdentificationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.Password_EditText.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    private static void saveAccount(String id, String password, String firstName) {
        prefs().edit().putString("chatID", id).putString("password", password)
                .putString("private", "false").putString("firstName", firstName).commit();
    }

    /** Stores Chat<id>.txt in the bucket through the app's own upload. */
    private static void storeAccount(IdentificationActivity activity, String id, String password, String firstName) {
        String data = MyStringMethodsClass.Append_FileStr("", "id", id);
        data = MyStringMethodsClass.Append_FileStr(data, "password", password);
        data = MyStringMethodsClass.Append_FileStr(data, "private", "false");
        data = MyStringMethodsClass.Append_FileStr(data, "firstName", firstName);
        assertTrue(activity.upload_b2_file(AccountClass.Create_Account_FileName(id), data,
                IdentificationActivity.UploadApi).Success);
    }

    private static void logIn(IdentificationActivity activity, String id, String password) {
        activity.ID_EditText.setText(id);
        activity.Password_EditText.setText(password);
        activity.Login_Button.performClick();
    }

    // Job 2 (and the start): sign-in to B2 shows the login UI with the saved account filled in
    @Test
    public void startSignsInAndFillsTheSavedAccount() {
        saveAccount("alice", "pw1", "Alice");
        IdentificationActivity activity = open(false);

        assertEquals(View.VISIBLE, activity.Login_Button.getVisibility());
        assertTrue(activity.Login_Button.isEnabled());
        assertEquals("alice", activity.ID_EditText.getText().toString());
        assertEquals("pw1", activity.Password_EditText.getText().toString());
        assertTrue(activity.ID_EditText.isEnabled());
    }

    // a sign-in that B2 refuses, after an earlier one succeeded, is not taken for a success
    @Test
    public void refusedSignInAsksAgainAfterAPauseUntilTheScreenIsGone() throws Exception {
        open(false);
        AtomicInteger asked = new AtomicInteger();
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", ex -> {
            asked.incrementAndGet();
            ex.sendResponseHeaders(401, -1);
            ex.close();
        });
        refusing.start();
        B2Class.ServerClass.apiUrl = "http://127.0.0.1:" + refusing.getAddress().getPort();
        try {
            ActivityController<IdentificationActivity> screen =
                    Robolectric.buildActivity(IdentificationActivity.class).setup();
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, asked.get());
            assertEquals(View.GONE, screen.get().Login_Button.getVisibility());

            screen.pause().stop().destroy();
            Thread.sleep(1500);
            int asksAfterClosing = asked.get();
            Thread.sleep(1500);
            assertEquals(asksAfterClosing, asked.get());
        } finally {
            refusing.stop(0);
        }
    }

    // Job 6: the ID and Password labels move the focus to their fields
    @Test
    public void labelTapsFocusTheirFields() {
        IdentificationActivity activity = open(false);

        activity.Password_Text.performClick();
        assertTrue(activity.Password_EditText.hasFocus());
        activity.ID_Text.performClick();
        assertTrue(activity.ID_EditText.hasFocus());
    }

    // Job 3: the right password saves the account's fields and closes the screen
    @Test
    public void loginWithTheRightPasswordSavesTheAccountAndCloses() {
        IdentificationActivity activity = open(false);
        storeAccount(activity, "bob", "secret", "Bob");

        logIn(activity, "bob", "secret");
        waitFor(activity::isFinishing);

        assertEquals("bob", prefs().getString("chatID", ""));
        assertEquals("secret", prefs().getString("password", ""));
        assertEquals("Bob", prefs().getString("firstName", ""));
        assertEquals("bob", MainActivity.Chat_Info.id);
    }

    @Test
    public void loginWithAWrongPasswordOrUnknownIdStaysOpen() {
        IdentificationActivity activity = open(false);
        storeAccount(activity, "bob", "secret", "Bob");

        logIn(activity, "bob", "wrong");
        assertFalse(activity.Login_Button.isEnabled());
        waitFor(activity.Login_Button::isEnabled);
        assertFalse(activity.isFinishing());

        logIn(activity, "nobody", "wrong");
        waitFor(activity.Login_Button::isEnabled);
        assertFalse(activity.isFinishing());
        assertEquals("", prefs().getString("chatID", ""));
    }

    // Job 4: a new account is stored as Chat<ID>.txt, saved locally, and the screen closes
    @Test
    public void createAccountStoresTheFileAndCloses() {
        IdentificationActivity activity = open(false);

        activity.CreateAccount_Button.performClick();
        assertEquals(View.VISIBLE, activity.Agreement_Text.getVisibility());
        assertEquals(View.VISIBLE, activity.SaveAccount_Button.getVisibility());
        activity.ID_EditText.setText("carol");
        activity.Password_EditText.setText("pw3");
        activity.FirstName_EditText.setText("Carol");
        activity.Email_EditText.setText("carol@example.com");
        activity.Agreement_RadioButton.setChecked(true);
        activity.SaveAccount_Button.performClick();
        waitFor(activity::isFinishing);

        assertEquals("id\"carol\"password\"pw3\"private\"false\"firstName\"Carol\"lastName\"\"phone\"\""
                        + "email\"carol@example.com\"address\"Some_street\"city\"Some_town\"state\"Some_Sttate\"",
                server.file("Chatcarol.txt"));
        assertEquals("carol", prefs().getString("chatID", ""));
        assertEquals("carol@example.com", prefs().getString("email", ""));
        assertEquals("Your account has been created", activity.Message_Text.getText().toString());
        assertEquals("carol", MainActivity.Chat_Info.id);
    }

    @Test
    public void createAccountRefusesBlanksUnacceptedAgreementAndATakenId() {
        IdentificationActivity activity = open(false);
        storeAccount(activity, "bob", "secret", "Bob");
        activity.CreateAccount_Button.performClick();

        activity.SaveAccount_Button.performClick();
        assertEquals("ID is blank. Please enter an ID.", ShadowToast.getTextOfLatestToast());

        activity.ID_EditText.setText("bob");
        activity.SaveAccount_Button.performClick();
        assertEquals("Password is blank. Please enter a Password.", ShadowToast.getTextOfLatestToast());

        activity.Password_EditText.setText("other");
        activity.SaveAccount_Button.performClick();
        assertEquals("To use this app you must accept the terms of the agreement",
                activity.Message_Text.getText().toString());

        activity.Agreement_RadioButton.setChecked(true);
        activity.SaveAccount_Button.performClick();
        waitFor(() -> activity.Message_Text.getText().toString().startsWith("ID already exixts"));
        assertTrue(activity.SaveAccount_Button.isEnabled());
        assertFalse(activity.isFinishing());
        assertTrue(server.file("Chatbob.txt").contains("password\"secret\""));

        // a look-up that fails for another reason than a missing file (here an expired token) frees no ID
        IdentificationActivity.Auth.Authorization_Token_Str = "expired";
        activity.Message_Text.setText("");
        activity.SaveAccount_Button.performClick();
        waitFor(() -> activity.Message_Text.getText().toString().startsWith("ID already exixts"));
        assertFalse(activity.isFinishing());
        assertTrue(server.file("Chatbob.txt").contains("password\"secret\""));
    }

    // Job 5: editing shows the saved fields with the ID locked, and Save replaces the stored file
    @Test
    public void editAccountReplacesTheStoredFile() {
        saveAccount("dave", "pw4", "Dave");
        IdentificationActivity activity = open(true);
        storeAccount(activity, "dave", "pw4", "Dave");

        assertEquals("dave", activity.ID_EditText.getText().toString());
        assertEquals("Dave", activity.FirstName_EditText.getText().toString());
        assertFalse(activity.ID_EditText.isEnabled());
        assertEquals(View.GONE, activity.Login_Button.getVisibility());
        activity.FirstName_EditText.setText("David");
        activity.SaveAccount_Button.performClick();
        waitFor(activity::isFinishing);

        assertTrue(server.file("Chatdave.txt").contains("firstName\"David\""));
        assertEquals("David", prefs().getString("firstName", ""));
    }

    @Test
    public void editAccountExitClosesWithoutStoring() {
        saveAccount("erin", "pw5", "Erin");
        IdentificationActivity activity = open(true);

        activity.FirstName_EditText.setText("Changed");
        activity.Exit_Button.performClick();

        assertTrue(activity.isFinishing());
        assertNull(server.file("Chaterin.txt"));
        assertEquals("Erin", prefs().getString("firstName", ""));
    }
}
