/*
 * Runs the sign-in screen: it logs into B2 cloud storage, then lets the user log in, create an
 * account, or edit the stored one, where each account is a text file in a B2 bucket named from its
 * ID. onCreate hides every control and starts a worker thread that retries B2 authorization until
 * it succeeds, then reads saved credentials from SharedPreferences and shows either the login form
 * or, when MainActivity.Edit_Account is set, the editing form. Login and Save Account run their
 * network calls on worker threads, write the account fields to SharedPreferences, and hand the
 * result to MainActivity.Chat_Info before finishing. The static Auth and UploadApi must already
 * hold a successful login before any download or upload, which is why the controls stay hidden
 * until then.
 */
package com.obvotia.chat;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.obvotia.chat.databinding.ActivityIdentificationBinding;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class IdentificationActivity extends AppCompatActivity {


    private AppBarConfiguration appBarConfiguration;
    private ActivityIdentificationBinding binding;
    /**
     * Shared with the worker threads and handed to MainActivity; Retrieve_ChatSecurity changes
     * this object in place and returns it, so callers assign the result back here.
     */
    static AccountClass.Chat_Info_Class Chat_Info = new AccountClass.Chat_Info_Class();
    /**
     * Passed into b2_download_file_by_name, which builds the request from the static bucketName
     * rather than from this instance.
     */
    static B2Class.ServerClass MyServer = new B2Class.ServerClass();
    /**
     * Replaced on every Log_Into_B2 attempt; its token and downloadUrl are read by every download,
     * so it must hold a successful authorization before Login or Save Account can work.
     */
    static AuthClass Auth = new AuthClass();
    /**
     * Holds the upload URL and upload token; only replaced when the authorization in the same
     * Log_Into_B2 call succeeded, so a failed attempt keeps the previous value.
     */
    static UploadApiClass UploadApi = new UploadApiClass();

    TextView ID_Text;
    TextView ID_EditText;
    CheckBox Private_CheckBox;
    TextView FirstName_Text;
    TextView FirstName_EditText;
    TextView LastName_Text;
    TextView LastName_EditText;
    TextView Phone_Text;
    TextView Phone_EditText;
    TextView Email_Text;
    TextView Email_EditText;
    TextView Password_Text;
    TextView Password_EditText;
    Button CreateAccount_Button;
    TextView Agreement_Text;
    RadioButton Agreement_RadioButton;
    Button SaveAccount_Button;
    Button Login_Button;
    Button Exit_Button;
    TextView Message_Text;

    /**
     * Created in onCreate; in this class it is only hidden, from Log_Into_B2.
     */
    ProgressDialog mProgress;

    MyStringMethodsClass StrMethods = new MyStringMethodsClass();


    /**
     * Written by the startup thread; it stays false until both the authorization and the
     * upload-URL request succeed in the same attempt.
     */
    boolean B2Login_Success = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityIdentificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);    // Forces Portrait orientation

        // Every view must be looked up before Display_Startup_UI runs, because it calls methods on
        // each of these fields.
        ID_Text = findViewById(R.id.ID_Text);
        ID_EditText = findViewById(R.id.ID_EditText);
        Private_CheckBox = findViewById(R.id.checkBox);
        FirstName_Text = findViewById(R.id.FirstName_Text);
        FirstName_EditText = findViewById(R.id.FirstName_EditText);
        LastName_Text = findViewById(R.id.LastName_Text);
        LastName_EditText = findViewById(R.id.LastName_EditText);
        Phone_Text = findViewById(R.id.Phone_Text);
        Phone_EditText = findViewById(R.id.Phone_EditText);
        Email_Text = findViewById(R.id.Email_Text);
        Email_EditText = findViewById(R.id.Email_EditText);
        Password_Text = findViewById(R.id.Password_Text);
        Password_EditText = findViewById(R.id.Password_EditText);
        CreateAccount_Button = findViewById(R.id.CreateAccount_Button);
        Agreement_Text = findViewById(R.id.Agreement_Text);
        Agreement_RadioButton = findViewById(R.id.Agreement_radioButton);
        SaveAccount_Button = findViewById(R.id.SaveAccount_Button);
        Login_Button = findViewById(R.id.login_Button);
        Exit_Button = findViewById(R.id.Exit_Button);
        Message_Text = findViewById(R.id.Message_Text);

        mProgress = new ProgressDialog(this);

        // Everything starts hidden so nothing can be pressed before the static Auth and UploadApi
        // are filled in by the thread below.
        Display_Startup_UI();

        // Network calls must stay off the main thread on Android, so the login and the stored-data
        // check run here and post their UI changes with runOnUiThread.
        Thread Login_Thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // asks B2 again after a pause until it answers, and stops once the screen is gone
                while(!B2Login_Success && !isDestroyed()) {
                    // One attempt covers both the account authorization and the upload-URL
                    // request; a failure in either repeats the pair after the one-second pause.
                    B2Login_Success = Log_Into_B2();
                    // An interrupt ends the thread at once, leaving every control hidden.
                    if(!B2Login_Success) try { Thread.sleep(1000); } catch (InterruptedException e) { return; }
                }
                // Reached with a false flag only when the activity was destroyed, so no views are
                // touched.
                if(!B2Login_Success) return;

                // Reads the saved credentials; SecurityDataExists is set only when both the stored
                // id and password are non-empty.
                Chat_Info = Retrieve_ChatSecurity(Chat_Info);

                if(Chat_Info.SecurityDataExists) {
                    // Set before any UI change so MainActivity sees the stored account even if the
                    // user leaves with Exit.
                    MainActivity.Chat_Info = Chat_Info;

                    // Editing shows every stored field with the ID locked; otherwise only the ID
                    // and password are prefilled and the user still has to press Login.
                    if (MainActivity.Edit_Account) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Setup_Editing_Fields();
                                Display_Login_UI(true);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ID_EditText.setText(Chat_Info.id);
                                Password_EditText.setText(Chat_Info.password);
                                Display_Login_UI(false);

                            }
                        });
                    }
                }else{
                    // No saved credentials: an empty login form with Create Account is shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Display_Login_UI(false);
                        }
                    });
                }
            }
        });
        Login_Thread.start();


    }

    /**
     * Delegates Up navigation to NavigationUI for the nav host fragment and falls back to the
     * default behaviour when it does not handle it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_identification);
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * Shows the ID and password fields; with editing true the ID is locked because it names the
     * account file, and Save and Exit replace Login and Create Account. With editing false Save
     * stays hidden as Display_Startup_UI left it.
     */
    public void Display_Login_UI(boolean editing){

        if(editing){
            ID_Text.setEnabled(false);
            ID_EditText.setEnabled(false);
        }else {
            ID_EditText.setEnabled(true);
            ID_Text.setEnabled(true);
        }
        ID_Text.setVisibility(View.VISIBLE);
        ID_EditText.setVisibility(View.VISIBLE);

        Password_Text.setEnabled(true);
        Password_Text.setVisibility(View.VISIBLE);
        Password_EditText.setEnabled(true);
        Password_EditText.setVisibility(View.VISIBLE);

        Login_Button.setEnabled(true);

        if(editing){
            Login_Button.setVisibility(View.GONE);
            CreateAccount_Button.setVisibility(View.GONE);
            SaveAccount_Button.setEnabled(true);
            SaveAccount_Button.setVisibility(View.VISIBLE);
            Exit_Button.setEnabled(true);
            Exit_Button.setVisibility(View.VISIBLE);
        }else{
            Login_Button.setVisibility(View.VISIBLE);
            CreateAccount_Button.setEnabled(true);
            CreateAccount_Button.setVisibility(View.VISIBLE);
            Exit_Button.setVisibility(View.GONE);
        }
    }
    /**
     * Copies Chat_Info into the input fields and reveals the profile fields; it touches views, so
     * it must run on the UI thread.
     */
    public void Setup_Editing_Fields(){

        ID_EditText.setText(Chat_Info.id);
        Password_EditText.setText(Chat_Info.password);
        // Private is the text "true" or "false" as written by Create_Account_FileData_String; any
        // other value, including the empty default from load_ChatInfo, leaves the box unchecked.
        if(Chat_Info.Private.equals("true")) {
            Private_CheckBox.setChecked(true);
        }else{
            Private_CheckBox.setChecked(false);
        }
        FirstName_EditText.setText(Chat_Info.FirstName);
        LastName_EditText.setText(Chat_Info.LastName);
        Phone_EditText.setText(Chat_Info.phone);
        Email_EditText.setText(Chat_Info.Email);

        Private_CheckBox.setEnabled(true);
        Private_CheckBox.setVisibility(View.VISIBLE);

        FirstName_Text.setEnabled(true);
        FirstName_EditText.setEnabled(true);
        FirstName_Text.setVisibility(View.VISIBLE);
        FirstName_EditText.setVisibility(View.VISIBLE);

        LastName_Text.setEnabled(true);
        LastName_EditText.setEnabled(true);
        LastName_Text.setVisibility(View.VISIBLE);
        LastName_EditText.setVisibility(View.VISIBLE);

        Phone_Text.setEnabled(true);
        Phone_EditText.setEnabled(true);
        Phone_Text.setVisibility(View.VISIBLE);
        Phone_EditText.setVisibility(View.VISIBLE);

        Email_Text.setEnabled(true);
        Email_EditText.setEnabled(true);
        Email_Text.setVisibility(View.VISIBLE);
        Email_EditText.setVisibility(View.VISIBLE);
    }
    /**
     * Overwrites CI from SharedPreferences only when both the saved id and password are non-empty;
     * otherwise just SecurityDataExists changes and the other fields of CI keep their previous
     * values.
     */
    public AccountClass.Chat_Info_Class Retrieve_ChatSecurity(AccountClass.Chat_Info_Class CI){
        AccountClass.Chat_Info_Class Stored_Chat_Info = load_ChatInfo();

        // Example: saved id "sam" with an empty password sets SecurityDataExists to false and
        // copies nothing.
        if(!Stored_Chat_Info.id.equals("") && !Stored_Chat_Info.password.equals("")){
            CI.id = Stored_Chat_Info.id;
            CI.password = Stored_Chat_Info.password;
            CI.Private = Stored_Chat_Info.Private;
            CI.FirstName = Stored_Chat_Info.FirstName;
            CI.LastName = Stored_Chat_Info.LastName;
            CI.phone = Stored_Chat_Info.phone;
            CI.Email = Stored_Chat_Info.Email;

            CI.SecurityDataExists = true;
        }else{
            CI.SecurityDataExists = false;
        }
        return CI;
    }
    /**
     * Builds a fresh object from SharedPreferences; each missing key reads as an empty string, so
     * a first run gives all-empty fields rather than nulls.
     */
    public AccountClass.Chat_Info_Class load_ChatInfo(){

        AccountClass.Chat_Info_Class CI = new AccountClass.Chat_Info_Class();

        SharedPreferences  settings = getSharedPreferences(AccountClass.PREFS_NAME, MODE_PRIVATE);

        CI.id = settings.getString(AccountClass.SPFieldNames.ChatID,"");
        CI.password = settings.getString(AccountClass.SPFieldNames.ChatPassword,"");
        CI.Private = settings.getString(AccountClass.SPFieldNames.ChatPrivate,"");
        CI.FirstName = settings.getString(AccountClass.SPFieldNames.ChatFirstName,"");
        CI.LastName = settings.getString(AccountClass.SPFieldNames.ChatLastName,"");
        CI.phone = settings.getString(AccountClass.SPFieldNames.ChatPhone,"");
        CI.Email = settings.getString(AccountClass.SPFieldNames.ChatEmail,"");

        return CI;
    }
    /**
     * Runs the two B2 steps in order, because the upload-URL request needs the token and apiUrl
     * from the authorization; returns true only when both succeeded.
     */
    public boolean Log_Into_B2(){

        Auth = B2_Authorization();

        if(Auth.Success) UploadApi = b2_get_upload_Api(Auth);

        // Called from a worker thread, so the dialog is hidden through the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgress.hide();
            }
        });

        return Auth.Success && UploadApi.Success;
    }
    /**
     * Requests b2_authorize_account with a Basic credential and pulls the fields later calls need
     * out of the JSON reply; Success is set only after every field has been extracted.
     */
    public AuthClass B2_Authorization() {
        AuthClass ac = new AuthClass();
        ac.Success = false;

        HttpURLConnection c = null;
        String string = "";

        // B2 application key id and application key, joined by a colon
        String auth = "YOUR_B2_KEY_ID:YOUR_B2_APPLICATION_KEY";

        // This statement Base-64 encodes the auth String so that the api can decode it on their end
        String authHeader = "Basic " + Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);

        try {


            // Opens a HttpURLConnection to the specified location.  Doesn't connect yet.
            c = (HttpURLConnection)new URL(B2Class.ServerClass.apiUrl + "/b2api/v1/b2_authorize_account").openConnection();

            // GET (as opposed to POST or PUT) is used because we want to retrieve fields from the server instead of sending the server some data
            c.setRequestMethod("GET");

            // The header value has the form "Basic " followed by the Base64 of
            // "keyId:applicationKey".
            c.setRequestProperty ("Authorization", authHeader);

            // This connects and sends the Http request
            InputStream in = new BufferedInputStream(c.getInputStream());

            // The code below retrieves the download data and stores it (puts it into a string)
            string = myInputStreamHandler(in);

            // get important b2 fields out of the string data (string) (response, header, etc) that was returned
            ac.Auth_Str = string;
            // Api_Url_Str feeds b2_get_upload_Api, Authorization_Token_Str is sent with downloads
            // and the upload-URL request, and downloadUrl is the base of every download address.
            ac.Account_ID_Str = myStringClass.get_Json_Substring(ac.Auth_Str,"accountId");      // Extract accountId from json string
            ac.Api_Url_Str = myStringClass.get_Json_Substring(ac.Auth_Str,"apiUrl");            //  "         apiUrl
            ac.Authorization_Token_Str = myStringClass.get_Json_Substring(ac.Auth_Str,"authorizationToken");    // "       authorizationToken
            ac.downloadUrl = myStringClass.get_Json_Substring(ac.Auth_Str,"downloadUrl");
            ac.Success = true;

        } catch (Exception e) {
            // Any failure, including an error status that makes getInputStream throw, leaves
            // Success false, so the startup loop tries again.
            e.printStackTrace();
        } finally {
            c.disconnect();
        }
        return ac;
    }
    /**
     * The pressed button is disabled to stop repeated taps while the network check runs, and is
     * re-enabled only when the check fails.
     */
    public void Login(View view){

        view.setEnabled(false);

        Thread Login_Thread = new Thread(new Runnable() {
            @Override
            public void run() {

                MyCommonClasses.DownloadClass Dc;

                String id = ID_EditText.getText().toString();
                String password = Password_EditText.getText().toString();

                // Fails on a network error, on a missing account file, or on a password mismatch;
                // on success the returned object carries the downloaded file so it is not fetched
                // twice.
                Dc = SecurityPassed(id, password);
                if(Dc.Success) {
                    // Writes the account fields to SharedPreferences, then they are read back so
                    // Chat_Info reflects exactly what was stored.
                    Save_to_Internal_Storage(id,password,Dc);

                    Chat_Info = Retrieve_ChatSecurity(Chat_Info);

                    if(Chat_Info.SecurityDataExists) {
                        MainActivity.Chat_Info = Chat_Info;
                        // MainActivity.Chat_Info is set first so the account is available once
                        // this screen closes.
                        IdentificationActivity.this.finish();
                    }
                } else {
                    // Views may only be changed on the UI thread, so the button is re-enabled from
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Login_Button.setEnabled(true);
                        }
                    });
                }
            }
        });
        Login_Thread.start();

    }
    /**
     * Downloads the account file for ID and compares its Password field with the typed password by
     * exact string equality; a mismatch flips Success to false, so callers see the same result as
     * a missing file. Example: typed "abc" against stored "abd" returns Success false.
     */
    public MyCommonClasses.DownloadClass SecurityPassed(String ID, String password){
        MyCommonClasses.DownloadClass D_Class;

        // The same ID always maps to the same file name, which is how login, the availability
        // check and saving find one account.
        String fileName = AccountClass.Create_Account_FileName(ID);

        // getting the account information for this id so I can get the password and then compare it with the
        // password typed in on the screen
        D_Class = b2_download_file_by_name(fileName,Auth,MyServer);

        // If account information was found then go ahead and extract the password field from that account info
        if(D_Class.Success){
            MyCommonClasses.SecurityClass Security = new MyCommonClasses.SecurityClass();
            Security.ID = ID;
            Security.Password = MyStringMethodsClass.get_Substring(D_Class.downloadedData, MyCommonClasses.AccountFieldNames.Password);

            // Authenticate the Password that was looked up against the password entered on the screen
            if (!Security.Password.equals(password)) {
                D_Class.Success = false;
            }
        }

        return D_Class;
    }
    /**
     * Extracts every account field from the downloaded text and stores them only when the
     * downloaded password equals the given one; with a mismatch nothing is written.
     */
    public void Save_to_Internal_Storage(String id, String password,MyCommonClasses.DownloadClass D_Class) {
        MyCommonClasses.SecurityClass Security = new MyCommonClasses.SecurityClass();

        Security.ID = id;
        // In Save_Account this reads the password back from the file just uploaded, so the
        // equality check below confirms the upload carried the typed password.
        Security.Password = MyStringMethodsClass.get_Substring(D_Class.downloadedData, MyCommonClasses.AccountFieldNames.Password);
        Security.Private = MyStringMethodsClass.get_Substring(D_Class.downloadedData, MyCommonClasses.AccountFieldNames.Private);
        Security.FirstName = MyStringMethodsClass.get_Substring(D_Class.downloadedData, MyCommonClasses.AccountFieldNames.FirstName);
        Security.LastName = MyStringMethodsClass.get_Substring(D_Class.downloadedData, MyCommonClasses.AccountFieldNames.LastName);
        Security.Phone = MyStringMethodsClass.get_Substring(D_Class.downloadedData, MyCommonClasses.AccountFieldNames.Phone);
        Security.Email = MyStringMethodsClass.get_Substring(D_Class.downloadedData, MyCommonClasses.AccountFieldNames.Email);

        // Authenticate the Password that was looked up against the password entered on the screen
        if (Security.Password.equals(password)) {

            // saving the id and password to internal storage
            SharedPreferences settings = getSharedPreferences(AccountClass.PREFS_NAME, MODE_PRIVATE);

            SharedPreferences.Editor editor = settings.edit();

            editor.putString(SPFieldNames.ChatID, id);
            editor.putString(SPFieldNames.ChatPassword, password);
            editor.putString(SPFieldNames.ChatPrivate, Security.Private);
            editor.putString(SPFieldNames.ChatFirstName, Security.FirstName);
            editor.putString(SPFieldNames.ChatLastName, Security.LastName);
            editor.putString(SPFieldNames.ChatPhone, Security.Phone);
            editor.putString(SPFieldNames.ChatEmail, Security.Email);

            // commit writes before returning, which blocks only the worker thread that calls this,
            // and load_ChatInfo in Retrieve_ChatSecurity right afterwards sees the new values.
            editor.commit();
        }
    }
    /**
     * Switches to the full account form; the agreement is hidden in edit mode and shown otherwise,
     * and Login is hidden so the form can only be saved. The ID and password fields keep the state
     * Display_Login_UI gave them.
     */
    public void CreateAccount(View view){
        view.setEnabled(false);
        view.setVisibility(View.GONE);

        if(MainActivity.Edit_Account){
            Agreement_Text.setEnabled(false);
            Agreement_Text.setVisibility(View.GONE);
            Agreement_RadioButton.setEnabled(false);
            Agreement_RadioButton.setVisibility(View.GONE);
        }else {
            Agreement_Text.setEnabled(true);
            Agreement_Text.setVisibility(View.VISIBLE);

            Agreement_RadioButton.setEnabled(true);
            Agreement_RadioButton.setVisibility(View.VISIBLE);
        }

        // Save stays enabled here; SaveAccount disables it once the checks pass.
        SaveAccount_Button.setEnabled(true);
        SaveAccount_Button.setVisibility(View.VISIBLE);

        Private_CheckBox.setEnabled(true);
        Private_CheckBox.setVisibility(View.VISIBLE);

        FirstName_Text.setEnabled(true);
        FirstName_EditText.setEnabled(true);
        FirstName_Text.setVisibility(View.VISIBLE);
        FirstName_EditText.setVisibility(View.VISIBLE);

        LastName_Text.setEnabled(true);
        LastName_EditText.setEnabled(true);
        LastName_Text.setVisibility(View.VISIBLE);
        LastName_EditText.setVisibility(View.VISIBLE);

        Phone_Text.setEnabled(true);
        Phone_EditText.setEnabled(true);
        Phone_Text.setVisibility(View.VISIBLE);
        Phone_EditText.setVisibility(View.VISIBLE);

        Email_Text.setEnabled(true);
        Email_EditText.setEnabled(true);
        Email_Text.setVisibility(View.VISIBLE);
        Email_EditText.setVisibility(View.VISIBLE);

        Login_Button.setEnabled(false);
        Login_Button.setVisibility(View.GONE);

    }
    /**
     * Validates in order: blank ID, blank password, then the agreement, which is only required
     * when not editing; the ID availability check and the upload run on a worker thread.
     */
    public void SaveAccount(View view){

        String ChatID = ID_EditText.getText().toString();

        // Each blank-field check returns before the message area is shown or the button is
        // disabled, so the user can correct and press again.
        if(ChatID.equals("")){
            Toast.makeText(getApplicationContext(), "ID is blank. Please enter an ID.", Toast.LENGTH_SHORT).show();
            return;
        }

        String Password = Password_EditText.getText().toString();
        if(Password.equals("")){
            Toast.makeText(getApplicationContext(), "Password is blank. Please enter a Password.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Made visible before the agreement check so the agreement message below can be seen.
        Message_Text.setEnabled(true);
        Message_Text.setVisibility(View.VISIBLE);

        // Example: a new account with the agreement unchecked only shows the message and leaves
        // Save enabled; in edit mode this check is skipped.
        if (!Agreement_RadioButton.isChecked() && !MainActivity.Edit_Account) {

            Message_Text.setText("To use this app you must accept the terms of the agreement");

        } else {

            // Disabled so a second tap cannot start a second upload; only the duplicate-ID path
            // below re-enables it, and the success path closes the screen.
            view.setEnabled(false);

            Thread Save_Thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    //checking for ID duplication

                    boolean ID_is_Available = ChatID_Is_Available(ChatID);

                    // True only when the download reported "not_found"; a file that downloads
                    // means another account holds this ID.
                    if (ID_is_Available) {

                        Save_Account(ChatID);

                    } else {

                        // In edit mode the existing file is the account being edited, so it is
                        // overwritten instead of being reported as a duplicate.
                        if (MainActivity.Edit_Account) {

                            Save_Account(ChatID);

                        } else {

                            // Posted to the UI thread because this runs on the save worker.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Message_Text.setTextColor(Color.RED);
                                    Message_Text.setText("ID already exixts.  Please choose another one.");
                                    SaveAccount_Button.setEnabled(true);
                                }
                            });
                        }
                    }
                }
            });
            Save_Thread.start();
        }
    }
    /**
     * Decides from a download attempt of the account file; relies on the static Auth from startup
     * for the token and download URL.
     */
    public boolean ChatID_Is_Available(String ChatID){

        boolean available = false;

        String fileName = AccountClass.Create_Account_FileName(ChatID);

        MyCommonClasses.DownloadClass D_Class = b2_download_file_by_name(fileName,Auth,MyServer);

        // only a file that B2 reports missing frees the ID; any other failed look-up leaves it taken
        if(D_Class.Success)available = false; else available = D_Class.ErrorMessage.equals("not_found");

        return available;
    }
    /**
     * Uploads the form as the account file, downloads it back and stores its fields locally, then
     * updates the UI; the message and finishing depend only on the upload result, even when the
     * read-back fails.
     */
    public void Save_Account(String ChatID){

        String fileName = AccountClass.Create_Account_FileName(ChatID);
        String fileData = Create_Account_FileData_String();

        // Sends with the upload URL and token obtained at startup.
        B2Class.B2File_Class B2File = upload_b2_file(fileName,fileData,UploadApi);

        // Copied into a local that is never reassigned, so the Runnable below can capture it.
        boolean Upload_Success = B2File.Success;

        if(Upload_Success) {

            // Reading the file back sends the stored text through the same parsing path as Login,
            // so local storage matches the server copy.
            MyCommonClasses.DownloadClass Dc = b2_download_file_by_name(fileName,Auth,MyServer);

            if(Dc.Success) {

                Save_to_Internal_Storage(ChatID,
                        Password_EditText.getText().toString(),
                        Dc);

                Chat_Info = Retrieve_ChatSecurity(Chat_Info);
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Hides the form before the result message is shown.
                Display_Startup_UI();
                Message_Text.setEnabled(true);
                Message_Text.setVisibility(View.VISIBLE);
                if(Upload_Success) {

                    Message_Text.setTextColor(Color.RED);
                    Message_Text.setText("Your account has been created");
                    // Handed to MainActivity before finishing so the new account is in use
                    // immediately.
                    MainActivity.Chat_Info = Chat_Info;
                    IdentificationActivity.this.finish();
                }else {
                    Message_Text.setText("There was a Network Problem.  Your Account has NOT been created");
                }
            }
        });
    }
    /**
     * Hides and disables every control; used at startup, before B2 login completes, and again once
     * a save finishes.
     */
    public void Display_Startup_UI(){

        ID_Text.setEnabled(false);
        ID_Text.setVisibility(View.GONE);
        ID_EditText.setEnabled(false);
        ID_EditText.setVisibility(View.GONE);

        Password_Text.setEnabled(false);
        Password_Text.setVisibility(View.GONE);
        Password_EditText.setEnabled(false);
        Password_EditText.setVisibility(View.GONE);

        Login_Button.setEnabled(false);
        Login_Button.setVisibility(View.GONE);
        CreateAccount_Button.setEnabled(false);
        CreateAccount_Button.setVisibility(View.GONE);
        Exit_Button.setEnabled(false);
        Exit_Button.setVisibility(View.GONE);
        SaveAccount_Button.setEnabled(false);
        SaveAccount_Button.setVisibility(View.GONE);

        Agreement_Text.setEnabled(false);
        Agreement_Text.setVisibility(View.GONE);
        Agreement_RadioButton.setEnabled(false);
        Agreement_RadioButton.setVisibility(View.GONE);
        Private_CheckBox.setEnabled(false);
        Private_CheckBox.setVisibility(View.GONE);
        FirstName_Text.setEnabled(false);
        FirstName_EditText.setEnabled(false);
        FirstName_Text.setVisibility(View.GONE);
        FirstName_EditText.setVisibility(View.GONE);
        LastName_Text.setEnabled(false);
        LastName_EditText.setEnabled(false);
        LastName_Text.setVisibility(View.GONE);
        LastName_EditText.setVisibility(View.GONE);
        Phone_Text.setEnabled(false);
        Phone_EditText.setEnabled(false);
        Phone_Text.setVisibility(View.GONE);
        Phone_EditText.setVisibility(View.GONE);
        Email_Text.setEnabled(false);
        Email_EditText.setEnabled(false);
        Email_Text.setVisibility(View.GONE);
        Email_EditText.setVisibility(View.GONE);

        Message_Text.setEnabled(false);
        Message_Text.setVisibility(View.GONE);

    }
    /**
     * Builds the account file text by appending each field with Append_FileStr in a fixed order;
     * these are the same field names that get_Substring later reads back in SecurityPassed and
     * Save_to_Internal_Storage.
     */
    public String Create_Account_FileData_String(){

        String fileData = "";

        MyCommonClasses.AccountFieldNames AFN = new MyCommonClasses.AccountFieldNames();

        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.ID, ID_EditText.getText().toString());
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.Password, Password_EditText.getText().toString());
        // Stored as the text "true" or "false", which Setup_Editing_Fields turns back into the
        // checkbox state.
        String Private = "false";
        if(Private_CheckBox.isChecked()) Private = "true";
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.Private, Private);
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.FirstName, FirstName_EditText.getText().toString());
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.LastName, LastName_EditText.getText().toString());
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.Phone, Phone_EditText.getText().toString());
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.Email, Email_EditText.getText().toString());
        // Address, City and State are always written with these fixed values, not from any input
        // field.
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.Address, "Some_street");
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.City, "Some_town");
        fileData = MyStringMethodsClass.Append_FileStr(fileData, AFN.State, "Some_Sttate");

        return fileData;
    }
    /**
     * Reads the whole stream line by line and joins the lines with no separator, so a reply of
     * "{", "\"a\":1" and "}" on three lines becomes {"a":1}; a null stream gives an empty string.
     */
    protected String myInputStreamHandler(InputStream in) throws IOException {
        /*
         *  read the response
         */
        String ServerResponse = "";
        if (in != null) {
            InputStreamReader isw = new InputStreamReader(in);
            BufferedReader bufferedReader = new BufferedReader(isw);
            try {
                String readLine = "";
                while ((readLine = bufferedReader.readLine()) != null) {
                    // The line breaks removed by readLine are not put back, which is enough for
                    // the JSON field extraction that follows.
                    ServerResponse = ServerResponse + readLine;
                }
            } catch (IOException e) {
                throw e;    // a broken read fails the call rather than returning part of the answer
            } finally {
                try {
                    // Errors while closing are ignored so a reply that was read completely is
                    // still returned.
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }

            try {
                isw.close();
                if(in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
        }
        return ServerResponse;
    }
    /**
     * Fetches a file from the bucket by name with the account token and returns its text; a 404 is
     * recorded as "not_found" so ChatID_Is_Available can tell a missing file from other failures.
     */
    public MyCommonClasses.DownloadClass b2_download_file_by_name(String fileName, AuthClass Auth, B2Class.ServerClass S){

        MyCommonClasses.DownloadClass Download = new MyCommonClasses.DownloadClass();
        Download.Success = false;
        HttpURLConnection c = null;

        String Authorization_Token_Str = Auth.Authorization_Token_Str;
        String downloadUrl = Auth.downloadUrl;

        try {
            // Example: with bucket "chats" and file name "f1" the address is downloadUrl +
            // "/file/chats/f1"; the file name is appended as given.
            String RequestUrl = downloadUrl + "/file/" + B2Class.ServerClass.bucketName + "/" + fileName;
            // Opens a HttpURLConnection to the location specified by RequestUrl
            c = (HttpURLConnection)new URL(RequestUrl).openConnection();

            // GET (as opposed to POST or PUT) is used because we want to retrieve fields from the server instead of sending the server some data
            c.setRequestProperty ("Authorization", Authorization_Token_Str);
            // Headers and method must be set before getInputStream opens the connection, since
            // HttpURLConnection refuses changes once it is connected.
            c.setRequestMethod("GET");

            // The input stream is where we want to read the Download data
            InputStream FileContent = c.getInputStream();

            // retrieves the download String from the http input stream
            Download.downloadedData = myInputStreamHandler(FileContent);

            // Set only after the whole body has been read, so a failed read leaves Success false.
            Download.Success = true;

        } catch (Exception e) {
            // B2 answers a file that isn't there with 404, which HttpURLConnection throws as FileNotFoundException
            if(e instanceof FileNotFoundException) Download.ErrorMessage = "not_found";
            e.printStackTrace();
        } finally {
            c.disconnect();
        }

        return Download;
    }
    /**
     * Uploads FileData to the upload URL with the upload token, the file name and the SHA-1 of the
     * body in B2 headers; Success means the server answered with a success status, and its JSON
     * reply is kept.
     */
    public B2Class.B2File_Class upload_b2_file(String fileName, String FileData, UploadApiClass UAC) {

        B2Class.B2File_Class UploadedFile = new B2Class.B2File_Class();
        UploadedFile.Success = false;
        HttpURLConnection c = null;

        String Url = UAC.UploadUrl_Str;
        String authToken = UAC.Authorization_Token_Str;

        // The checksum is taken from exactly these UTF-8 bytes, the same ones written to the body,
        // so the header matches what the server receives.
        byte[] bytes = FileData.getBytes(StandardCharsets.UTF_8);
        DataOutputStream dos;

        String hash = "unverified";

        try {

            // The SHA1 checksum of the content is sent in the X-Bz-Content-Sha1 header
            hash = MyCommonClasses.SHAsum(bytes);

            // Opens a HttpURLConnection to the location specified by the String Url
            c = (HttpURLConnection)new URL(Url).openConnection();

            // POST (as opposed to GET) is used because we want to send the server (b2 bucket) some file data
            c.setRequestMethod("POST");
            // This is the token returned with the upload URL, not the account token held in Auth.
            c.setRequestProperty("Authorization", authToken);
            c.setRequestProperty("Content-Type", "text/plain");
            // the b2 file name is set in the header.
            c.setRequestProperty("X-Bz-File-Name", fileName);
            // SHA1 checksum of the file content
            c.setRequestProperty("X-Bz-Content-Sha1", hash);

            // This sets up an output stream so we can send the file data to the server (b2 bucket)
            c.setDoOutput(true);
            // getOutputStream connects, so all request headers have to be set before this point.
            dos   = new DataOutputStream(c.getOutputStream());
            // This sends the Http request
            dos.write(bytes);

            // Reading the response completes the request; an error status makes this throw, which
            // leaves Success false.
            InputStream in = c.getInputStream();

            String json = myInputStreamHandler(in);

            UploadedFile.json = json;
            UploadedFile.Success = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            c.disconnect();
        }

        return UploadedFile;
    }
    /**
     * Asks b2_get_upload_url for an upload address for the configured bucket, sending the bucketId
     * as a JSON body, and keeps the returned uploadUrl and its own authorizationToken.
     */
    public UploadApiClass b2_get_upload_Api(AuthClass Auth) {
        UploadApiClass UAC = new UploadApiClass();
        UAC.Success = false;

        HttpURLConnection c = null;
        String string = "";

        String apiUrl = Auth.Api_Url_Str;
        String authToken = Auth.Authorization_Token_Str;

        // The JSON body holds the bucket ID so the server knows which bucket we want to access
        String bodyData = "{\"bucketId\":\"" + B2Class.ServerClass.bucketId + "\"}";

        // The body is sent as bytes
        byte[] bodyBytes = bodyData.getBytes(StandardCharsets.UTF_8);
        DataOutputStream outputStream;

        try {

            // Opens a HttpURLConnection to the location specified by the String apiUrl
            c = (HttpURLConnection)new URL(apiUrl + "/b2api/v1/b2_get_upload_url").openConnection();

            // POST is used because the bucketId is sent in the request body
            c.setRequestMethod("POST");

            // This is the authorization token for the B2 account (obtained during authentication)
            c.setRequestProperty("Authorization", authToken);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("charset", "utf-8");
            // Length of the UTF-8 body: the fixed text {"bucketId":""} is 15 bytes, so a
            // 24-character bucket ID gives a length of 39.
            c.setRequestProperty("Content-Length", Integer.toString(bodyBytes.length));

            // This sets up an output stream so we can send the bodyData to the server (b2 bucket)
            c.setDoOutput(true);
            outputStream = new DataOutputStream(c.getOutputStream());
            outputStream.write(bodyBytes);
            // This code connects and sends the Http request
            InputStream in = c.getInputStream();

            // The code below retrieves the download data and stores it (puts it into a string)
            string = myInputStreamHandler(in);

            // get important b2 fields out of the string data (string) (response, header, etc) that was returned
            UAC.UploadApi_Str = string;
            // These two values are exactly what upload_b2_file reads from UploadApi.
            UAC.UploadUrl_Str = myStringClass.get_Json_Substring(UAC.UploadApi_Str,"uploadUrl");
            UAC.Authorization_Token_Str = myStringClass.get_Json_Substring(UAC.UploadApi_Str,"authorizationToken");
            // Reached only after the request was sent and both fields were extracted.
            UAC.Success = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            c.disconnect();
        }
        return UAC;
    }
    /**
     * Moves the cursor to the ID field when its label is tapped; the next handler does the same
     * for the password field.
     */
    public void Set_ID_Focus(View view){
        ID_EditText.requestFocus();
    }
    public void Set_Password_Focus(View view){
        Password_EditText.requestFocus();
    }
    /**
     * Closes the screen without saving; in edit mode MainActivity.Chat_Info was already set by the
     * startup thread.
     */
    public void ExitCreateAccount(View view){
        IdentificationActivity.this.finish();
    }

}
