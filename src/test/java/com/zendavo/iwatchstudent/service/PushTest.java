/*
 * Drives StudentIntentService and the app's push handling through the push SDK's PushManager.
 * push() registers the service, hands the manager a UTF-8 JSON payload, runs each
 * StudentIntentService start that the manager queued and returns the next activity started from
 * the app, or null. The tests check which screen and extras each payload type gives, that a
 * payload with no id opens nothing, that the client id is saved, that notifications raise the
 * badge and opening a screen clears it, that click broadcasts open their screens after a delay,
 * and that an SMS code fills the login-code field and signs in.
 */
package com.zendavo.iwatchstudent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;

import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.LeaveMsgActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.MedalMoreActivity;
import com.zendavo.iwatchstudent.ui.login.LoginCodeActivity;
import com.zendavo.iwatchstudent.ui.notice.NoticeWebViewActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * Pushes from the GeTui and Huawei stand-ins open the screens they name; the badge; the SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ServerTest {

    /**
     * Every started service and activity is read off this application's shadow, which the tests
     * share through this field.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the push intent service for everything the SDK stand-in handed it. */
    private void runPushService() {
        // Drains the whole queue of started services, so starts of any other class are taken off
        // and dropped too; each matching intent is run through create and a single startCommand
        // with start id 1.
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (StudentIntentService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(StudentIntentService.class, started).create().startCommand(0, 1);
            }
        }
    }

    private Intent push(String payload) {
        // Registering first gives the manager a service to start for the payload that follows.
        PushManager.getInstance().registerPushIntentService(app, StudentIntentService.class);
        PushManager.getInstance().deliverPayload(app, payload.getBytes(StandardCharsets.UTF_8));
        runPushService();
        // Null when the payload started no screen, which is what the no-id test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void getuiPayloadOfEachTypeOpensItsScreenInANewTask() {
        Intent notice = push("{\"type\":\"1\",\"data\":{\"id\":\"31\"}}");
        assertEquals(NoticeWebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("31", notice.getStringExtra("id"));
        // The service starts screens from a non-activity context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((notice.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Types 4 and 5 pass the data's id on as studentId rather than id.
        Intent medal = push("{\"type\":\"4\",\"data\":{\"id\":\"101\"}}");
        assertEquals(MedalMoreActivity.class.getName(), medal.getComponent().getClassName());
        assertEquals("101", medal.getStringExtra("studentId"));

        Intent voice = push("{\"type\":\"5\",\"data\":{\"id\":\"102\"}}");
        assertEquals(LeaveMsgActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("102", voice.getStringExtra("studentId"));

        Intent news = push("{\"type\":\"6\",\"data\":{\"id\":\"7\",\"title\":\"运动会\"}}");
        assertEquals(WebViewNewsActivity.class.getName(), news.getComponent().getClassName());
        // Type 6 builds the page address from the server base plus "api/notice/detail.do?id=" and
        // the id, so id 7 gives url() + "api/notice/detail.do?id=7".
        assertEquals(server.url() + "api/notice/detail.do?id=7", news.getStringExtra("key_url"));
        assertEquals("运动会", news.getStringExtra("key_title"));
        assertTrue((news.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void payloadWithoutIdOpensNothingAndTheClientIdIsKept() {
        assertNull(push("{\"type\":\"1\",\"data\":{\"title\":\"无编号\"}}"));

        // The client id reaches the app through the same service, so the queue must be run again
        // before the preference holds "cid-42".
        PushManager.getInstance().deliverClientId(app, "cid-42");
        runPushService();
        assertEquals("cid-42", SharedPreferencesUtils.getString(app, "client_id", ""));
    }

    @Test
    public void notificationRaisesTheBadgeAndOpeningAScreenClearsIt() {
        PushManager.getInstance().registerPushIntentService(app, StudentIntentService.class);
        // Each notification adds one to the badge, so two of them give 2.
        PushManager.getInstance().deliverNotification(app, "新通知");
        PushManager.getInstance().deliverNotification(app, "新通知");
        runPushService();
        assertEquals(2, App.getBadge());

        // Setting up the screen alone, with no further action, brings the badge back to 0.
        Robolectric.buildActivity(WebViewNewsActivity.class, new Intent(app, WebViewNewsActivity.class)
                .putExtra("key_url", server.url() + "servicePotocol/").putExtra("key_title", "用户协议")).setup();
        assertEquals(0, App.getBadge());
    }

    @Test
    public void huaweiClickOpensItsScreenOrTheMainScreenLater() {
        // The click extra is a JSON array whose data field is itself a JSON string, hence the
        // double escaping; type 5 with id 101 should open LeaveMsgActivity and type 9 should end
        // on MainActivity.
        app.sendBroadcast(new Intent("com.huawei.android.push.intent.CLICK").setPackage(app.getPackageName())
                .putExtra("click", "[{\"type\":\"5\",\"data\":\"{\\\"id\\\":\\\"101\\\"}\"}]"));
        app.sendBroadcast(new Intent("com.huawei.android.push.intent.CLICK").setPackage(app.getPackageName())
                .putExtra("click", "[{\"type\":\"9\",\"data\":\"{\\\"id\\\":\\\"0\\\"}\"}]"));
        // Idling runs only what is due now, and nothing has started yet, so the screens come later
        // on timers.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // The array carries the intents between polls, since the lambda cannot assign to locals;
        // each poll takes at most one intent.
        Intent[] opened = new Intent[2];
        waitUntil(() -> {
            if (opened[0] == null) {
                opened[0] = shadowOf(app).getNextStartedActivity();
            } else if (opened[1] == null) {
                opened[1] = shadowOf(app).getNextStartedActivity();
            }
            return opened[1] != null;
        });
        // Each click starts its screen on its own timer, so the two may arrive in either order.
        Intent voice = opened[0].getComponent().getClassName().equals(LeaveMsgActivity.class.getName()) ? opened[0] : opened[1];
        Intent main = voice == opened[0] ? opened[1] : opened[0];
        assertEquals(LeaveMsgActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("101", voice.getStringExtra("studentId"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void smsWithTheCodeFillsTheCodeField() {
        // The code is registered for the phone on the server and wrapped inside ordinary message
        // text, so the screen has to pick it out of the body.
        String code = server.store.newCode("13800138000");
        FakeSms.body = "【空灵智能】您的验证码为" + code + "，5分钟内有效";
        ProviderInfo sms = new ProviderInfo();
        sms.authority = "sms";
        Robolectric.buildContentProvider(FakeSms.class).create(sms);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);

        LoginCodeActivity screen = Robolectric.buildActivity(LoginCodeActivity.class,
                new Intent(app, LoginCodeActivity.class).putExtra("phone", "13800138000")).setup().get();
        // Announcing a change on the inbox plays the part of a new message arriving, and idling
        // runs the screen's reaction to it.
        app.getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(code, ((EditText) screen.findViewById(R.id.edt)).getText().toString());
        // After filling the field the screen signs in and opens MainActivity, which may take a
        // moment, so the test polls.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone's SMS inbox, holding one message. */
    public static class FakeSms extends ContentProvider {
        /**
         * Static so the test can set the message text without holding the provider instance that
         * Robolectric builds.
         */
        static String body;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ignores the address, columns, filter and order and returns the same single unread
            // row (read 0) with the current body.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "address", "read", "body"});
            cursor.addRow(new Object[]{1, "106900000000", 0, body});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations do nothing: no type, nothing inserted, no rows deleted or
            // updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
