package com.obvotia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // Job 1: the launcher shows its toolbar and opens the identification screen, not for editing
    @Test
    public void launchShowsToolbarAndOpensIdentification() {
        MainActivity.Edit_Account = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Chat", toolbar.getTitle().toString());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(IdentificationActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(MainActivity.Edit_Account);
    }

    @Test
    public void editAccountMenuItemOpensIdentificationForEditing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_edit_account));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(IdentificationActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(MainActivity.Edit_Account);
    }
}
