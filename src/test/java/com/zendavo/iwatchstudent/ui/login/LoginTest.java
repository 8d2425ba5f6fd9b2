/*
 * Walks log-in from the launcher entry through the phone screen and the code screen, using the
 * server's store to read issued codes and check tokens and push details. Each test starts from
 * launch or builds the code screen directly with a phone extra, then waits for either a started
 * intent or a snackbar. The successful path also checks that the saved push client id and the
 * device brand reach the stored parent.
 */
package com.zendavo.iwatchstudent.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Log-in by phone and SMS code against the stand-in server, as a user does it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    /**
     * A phone the server's store knows as a parent.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void grantPermissions() {
        // Granted before each test, ahead of any screen being built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Activity launch() throws Exception {
        // The launch intent is taken from the package manager, so the test follows whatever
        // activity the manifest marks as launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws if the launcher class is not an Activity.
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    /** Types a phone and asks for the code; returns the phone screen. */
    private static Activity askCode(String phone) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.loginPhone)).setText(phone);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    @Test
    public void launcherOpensOnThePhoneScreen() throws Exception {
        Activity first = launch();
        assertTrue(first instanceof LoginActivity);
        assertEquals(View.VISIBLE, first.findViewById(R.id.loginPhone).getVisibility());
        // The clear button shows only once a phone is typed.
        assertEquals(View.GONE, first.findViewById(R.id.login_delete).getVisibility());
    }

    @Test
    public void knownPhoneWithTheServersCodeLandsOnMainScreen() throws Exception {
        Activity login = askCode(PHONE);
        // peekNextStartedActivity does not consume the intent, so it is still there for the
        // getNextStartedActivity call below.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toCode = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), toCode.getComponent().getClassName());
        assertEquals(PHONE, toCode.getStringExtra("phone"));

        // The push client id the GeTui service handed over before login.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), Constants.CLIENT_ID, "cid-7");
        // The client id is saved before the code screen is built, so it is in place when the code
        // is entered.
        Activity code = Robolectric.buildActivity(LoginCodeActivity.class, toCode).setup().get();
        ((EditText) code.findViewById(R.id.edt)).setText(server.store.latestCode(PHONE));
        // Typing the code alone triggers the log-in; no button is tapped.
        waitUntil(() -> shadowOf(code).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        String token = SharedPreferencesUtils.getString(code, Constants.USER_TOKEN, "");
        // assertSame checks that the stored token maps back to the very parent object the phone
        // maps to.
        assertSame(server.store.parentByPhone(PHONE), server.store.parentByToken(token));
        assertFalse(SharedPreferencesUtils.getString(code, "NULLE_TOKEN", "").isEmpty());
        // settle lets the push registration reach the server before the parent's push fields are
        // read.
        settle();
        assertEquals("cid-7", server.store.parentByPhone(PHONE).pushClient);
        assertEquals(Build.BRAND, server.store.parentByPhone(PHONE).pushBrand);
    }

    @Test
    public void badlyFormedPhoneShowsTheFormatMessageAndSendsNothing() throws Exception {
        // Ten digits, one short of the known phone's length.
        Activity login = askCode("1380013800");
        waitUntil(() -> snackbarText(login) != null);
        assertEquals("手机格式不正确", snackbarText(login));
        // No code was issued for the malformed phone.
        assertNull(server.store.latestCode("1380013800"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongCodeStaysOnTheCodeScreenWithTheServersMessage() throws Exception {
        server.store.newCode(PHONE);
        // Picks a six-digit code that is sure to differ from the one just issued.
        String wrong = server.store.latestCode(PHONE).equals("000000") ? "111111" : "000000";
        Activity code = Robolectric.buildActivity(LoginCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class).putExtra("phone", PHONE)).setup().get();
        ((EditText) code.findViewById(R.id.edt)).setText(wrong);
        waitUntil(() -> snackbarText(code) != null);

        assertEquals("短信验证码无效", snackbarText(code));
        assertFalse(code.isFinishing());
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void unknownPhoneClosesTheSpinnerAndSaysWhy() throws Exception {
        Activity login = askCode("13600136000");
        waitUntil(() -> snackbarText(login) != null);
        // The latest dialog is the progress spinner, which must be closed once the error shows.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertFalse(spinner.isShowing());
        assertEquals("未找到学生信息", snackbarText(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
