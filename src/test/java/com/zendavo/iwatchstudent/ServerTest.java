package com.zendavo.iwatchstudent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.OkHttpUtils;
import com.zendavo.iwatchstudent.net.response.OkHttpUtilsNulle;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.StandInServer;
import standin.Store;

/**
 * Base of the tests that run the app against the stand-in server on this machine: the server is
 * started before the App, and the app's server setting points at it.
 */
public abstract class ServerTest {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StandInServer().start(0);
        System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, server.url());
    }

    /** Runs the main looper until every request of the app has been answered and delivered. */
    protected static void settle() {
        waitUntil(() -> idle(OkHttpUtils.newInstance(RuntimeEnvironment.getApplication()))
                && idle(OkHttpUtilsNulle.newInstance(RuntimeEnvironment.getApplication())));
        // Answers delivered now may have asked for more.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> idle(OkHttpUtils.newInstance(RuntimeEnvironment.getApplication()))
                && idle(OkHttpUtilsNulle.newInstance(RuntimeEnvironment.getApplication())));
    }

    /** Answers still on their way when a test ends would land on the next test's main looper. */
    @After
    public void finishRequests() {
        settle();
    }

    private static boolean idle(OkHttpClient.Builder client) {
        Dispatcher dispatcher = client.build().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(NetWorkConstant.SERVER_ROOT_PROPERTY);
        server.stop();
    }

    /** Runs the main looper until the condition holds; answers arrive from OkHttp's threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A parent who has logged in: the token LoginCodeActivity saves, and the first child as the
     * drawer saves it.
     */
    protected static Store.Parent loggedIn(String phone) {
        Store.Parent parent = server.store.parentByPhone(phone);
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, server.store.newToken(parent));
        List<Store.Student> children = server.store.childrenOf(parent);
        if (!children.isEmpty()) {
            SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childID", String.valueOf(children.get(0).id));
            SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childName", children.get(0).name);
        }
        return parent;
    }

    /** The text of the Snackbar the activity shows, or null. */
    protected static String snackbarText(Activity activity) {
        View view = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** The id of the newest leave in the parent's status list. */
    protected static String newestLeave() throws Exception {
        String list = get("api/approval/leaveList_v2.do?page=1&pagesize=20&stuId=1");
        return list.substring(list.indexOf("\"id\":") + 5, list.indexOf(",", list.indexOf("\"id\":")));
    }

    /** What the server answers the app's token on a path. */
    protected static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestProperty("Token", SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, ""));
        try (InputStream in = connection.getInputStream()) {
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    /**
     * Answers the picker that the activity opened by taking a photo through its 拍照 row: the
     * camera writes a JPEG to the FileProvider uri it is given.
     */
    protected static void takePhoto(Activity activity, ShadowActivity.IntentForResult picker) throws IOException {
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, picker.intent).setup().get();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(matisse).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(matisse).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(activity).receiveResult(picker.intent, shadowOf(matisse).getResultCode(), shadowOf(matisse).getResultIntent());
    }
}
