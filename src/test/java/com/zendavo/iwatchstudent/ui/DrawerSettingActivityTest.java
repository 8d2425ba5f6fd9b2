/*
 * Walks the settings screen as MainActivity's drawer opens it. The intent started by the drawStep
 * tap is used to build DrawerSettingActivity, whose cache size, version name, cache clearing and
 * logout are checked in that order. Logout through the dialog's positive button must start
 * LoginActivity, blank the saved token and child id, clear the parent's push client on the server
 * store and finish both screens.
 */
package com.zendavo.iwatchstudent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.ui.login.LoginActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.Store;

/**
 * Settings as the drawer's settings entry opens them: cache, version and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerSettingActivityTest extends ServerTest {

    @Test
    public void clearsTheCacheAndLogsOutToThePhoneScreen() throws Exception {
        Store.Parent parent = loggedIn("13800138000");
        // A client id is set beforehand so the test can see logout remove it on the server side.
        parent.pushClient = "cid-7";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.drawStep).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawerSettingActivity.class.getName(), intent.getComponent().getClassName());
        // The file is written before the settings screen is built because it reads the cache size
        // when set up; 4096 bytes make the shown size something other than "0K".
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "picture.jpg"))) {
            out.write(new byte[4096]);
        }
        DrawerSettingActivity activity = Robolectric.buildActivity(DrawerSettingActivity.class, intent).setup().get();
        TextView cache = activity.findViewById(R.id.stepCacheNum);
        assertNotEquals("0K", cache.getText().toString());
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.stepVersionName)).getText().toString());

        activity.findViewById(R.id.stepCache).performClick();
        // Idling lets the clearing finish and the screen update the size and show its snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0K", cache.getText().toString());
        assertEquals("清理成功", snackbarText(activity));

        activity.findViewById(R.id.stepExit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The default "x" tells a stored empty value apart from a missing key, so these checks
        // prove logout wrote the blanks.
        assertEquals("", SharedPreferencesUtils.getString(activity, Constants.USER_TOKEN, "x"));
        assertEquals("", SharedPreferencesUtils.getString(activity, "childID", "x"));
        assertNull(parent.pushClient);
        // Logout must close the main screen as well, not just settings, so back cannot return to a
        // signed-in screen.
        assertTrue(activity.isFinishing() && main.isFinishing());
    }
}
