package com.obvotia.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.obvotia.chat.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    // The logged-in account, handed back by IdentificationActivity
    static AccountClass.Chat_Info_Class Chat_Info = new AccountClass.Chat_Info_Class();
    // Set when IdentificationActivity is opened to edit the saved account
    static boolean Edit_Account = false;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        Open_Identification(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_account) {
            Open_Identification(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void Open_Identification(boolean editing){
        Edit_Account = editing;
        startActivity(new Intent(this, IdentificationActivity.class));
    }
}
