/*
 * Checks the watch activation flow: scanning a device, confirming its code, entering the student
 * and numbers, and paying. Each screen is built from the intent the one before it started: next
 * waits for that intent, takes it and checks its target class, and scanned prepares the first
 * screen with a scan result. Side tests cover a device that is already in use, choosing a number
 * from the list, and the real-name page loaded in a WebView.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.Store;

/**
 * 校园开卡: scan the watch, fill in the student, open the service; and the steps around it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenCardFlowTest extends ServerTest {

    /**
     * Waits because most screens start the next one only after a server reply; taking the intent
     * also removes it from the queue, so a later call sees the next one.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Takes the scanner intent off the queue and answers it with the device code, so later calls
     * to next see only what the scan result starts.
     */
    private static SchoolSelectPhoneActivity scanned(String device) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SchoolSelectPhoneActivity activity = Robolectric.buildActivity(SchoolSelectPhoneActivity.class).setup().get();
        activity.findViewById(R.id.phoneIvScan).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", device));
        return activity;
    }

    @Test
    public void theFlowActivatesTheWatch() throws Exception {
        loggedIn("13800138000");
        SchoolSelectPhoneActivity select = scanned("860000000000201");
        Intent toOne = next(select, SelectPhoneOneActivity.class);
        // Once the device is found, the select screen starts the next step and closes itself.
        assertTrue(select.isFinishing());

        SelectPhoneOneActivity one = Robolectric.buildActivity(SelectPhoneOneActivity.class, toOne).setup().get();
        assertEquals("设备码:860000000000201", ((TextView) one.findViewById(R.id.oneNum)).getText().toString());
        one.findViewById(R.id.oneNext).performClick();
        Intent toTwo = next(one, SelectPhoneTwoActivity.class);

        SelectPhoneTwoActivity two = Robolectric.buildActivity(SelectPhoneTwoActivity.class, toTwo).setup().get();
        ((EditText) two.findViewById(R.id.twoName)).setText("王小明");
        TextView className = two.findViewById(R.id.twoClass);
        // The class name is filled in from the server after the student's name is entered, so the
        // test waits for it before going on.
        waitUntil(() -> "一年级1班".equals(className.getText().toString()));
        ((EditText) two.findViewById(R.id.twoPhone)).setText("13800138000");
        ((EditText) two.findViewById(R.id.twoPhoneNum)).setText("17000000201");
        two.findViewById(R.id.twoNext).performClick();
        Intent toFour = next(two, SelectPhoneFourActivity.class);
        // The student is looked up as 101, and that id is passed on to the payment screen.
        assertEquals("101", toFour.getStringExtra("stuId"));

        SelectPhoneFourActivity four = Robolectric.buildActivity(SelectPhoneFourActivity.class, toFour).setup().get();
        // The price on the confirm button comes from the flow; here it is 0元.
        assertEquals("确认开通 0元", ((TextView) four.findViewById(R.id.fourNext)).getText().toString());
        four.findViewById(R.id.fourNext).performClick();
        // Paying without choosing a method is refused with a message.
        waitUntil(() -> "请选择支付方式".equals(snackbarText(four)));
        // Tapping the WeChat row ticks its box.
        four.findViewById(R.id.fourWeiXin).performClick();
        assertTrue(((CheckBox) four.findViewById(R.id.wxPay)).isChecked());
        four.findViewById(R.id.fourNext).performClick();
        waitUntil(() -> "开卡成功".equals(snackbarText(four)));
        // Activation writes the scanned device and the chosen phone number to student 101.
        Store.Student student = server.store.student(101);
        assertEquals("860000000000201", student.device);
        assertEquals("17000000201", student.phone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The result code is set only after one second of the main looper's clock has passed.
        assertEquals(Activity.RESULT_OK, shadowOf(four).getResultCode());

        // RESULT_OK closes the screens before it.
        shadowOf(two).receiveResult(toFour, Activity.RESULT_OK, null);
        assertTrue(two.isFinishing());
    }

    @Test
    public void aWatchAlreadyWornIsNotFound() {
        loggedIn("13800138000");
        // This device belongs to child 102, so the lookup fails and the select screen stays open.
        SchoolSelectPhoneActivity select = scanned("860000000000102");
        waitUntil(() -> "未获取到设备信息".equals(snackbarText(select)));
        assertFalse(select.isFinishing());
    }

    @Test
    public void aNumberPickedFromTheListGoesToThePayment() {
        loggedIn("13800138000");
        // Builds the number-choice screen straight from an intent with the extras the flow would
        // pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPhoneThreeActivity.class)
                .putExtra("deviceId", "860000000000202").putExtra("fatherPhone", "13800138000").putExtra("stuId", "102");
        SelectPhoneThreeActivity three = Robolectric.buildActivity(SelectPhoneThreeActivity.class, intent).setup().get();
        RecyclerView list = three.findViewById(R.id.selectRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView only creates its child views once it has been measured and laid out, so
        // getChildAt needs this step.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        // The last free number is one with a yearly fee.
        View last = list.getChildAt(list.getChildCount() - 1);
        assertEquals("17000000203", ((TextView) last.findViewById(R.id.phoneItem)).getText().toString());
        last.findViewById(R.id.phoneSelectIv).performClick();
        three.findViewById(R.id.threeNext).performClick();
        Intent four = next(three, SelectPhoneFourActivity.class);
        // The chosen number is passed as tel, and free is "0" for a number with a yearly fee.
        assertEquals("17000000203", four.getStringExtra("tel"));
        assertEquals("0", four.getStringExtra("free"));
    }

    @Test
    public void theRealNameNoteIsThePageTheServerBuilds() {
        loggedIn("13800138000");
        SchoolSelectPhoneActivity select = Robolectric.buildActivity(SchoolSelectPhoneActivity.class).setup().get();
        select.findViewById(R.id.phoneRight).performClick();
        Intent toWeb = next(select, SchoolRealNameWebActivity.class);
        SchoolRealNameWebActivity web = Robolectric.buildActivity(SchoolRealNameWebActivity.class, toWeb).setup().get();
        WebView view = web.findViewById(R.id.webView);
        // The page is loaded from the server's base URL plus this path, with a Token header that
        // is not empty.
        assertEquals(server.url() + "api/watch/realName.do", shadowOf(view).getLastLoadedUrl());
        assertFalse(shadowOf(view).getLastAdditionalHttpHeaders().get("Token").isEmpty());
    }
}
