package com.obvotia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;


import com.obvotia.chat.databinding.ActivityChatBinding;
import com.obvotia.chat.databinding.ActivityIdentificationBinding;
import com.obvotia.chat.databinding.ActivityMainBinding;
import com.obvotia.chat.databinding.ContentChatBinding;
import com.obvotia.chat.databinding.ContentIdentificationBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    // Job 7: each binding inflates its layout; bind() throws when any bound view is missing
    @Test
    public void everyBindingInflatesItsLayoutWithAllViews() {
        ContextThemeWrapper context =
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        assertEquals(R.id.toolbar, ActivityMainBinding.inflate(inflater).toolbar.getId());
        assertEquals(R.id.toolbar, ActivityIdentificationBinding.inflate(inflater).toolbar.getId());
        assertEquals(R.id.toolbar, ActivityChatBinding.inflate(inflater).toolbar.getId());
        ContentIdentificationBinding identification = ContentIdentificationBinding.inflate(inflater);
        assertEquals("Login", identification.loginButton.getText().toString());
        assertNotNull(identification.AgreementScrollView.findViewById(R.id.Agreement_Text));
        FrameLayout parent = new FrameLayout(context);
        ContentChatBinding chat = ContentChatBinding.inflate(inflater, parent, true);
        assertEquals(parent, chat.getRoot().getParent());
        assertEquals(R.id.chat_listView, chat.chatListView.getId());
    }
}
