/*
 * Covers the location features through Robolectric: the map page the location tab loads in a web
 * view with the login token as a header, the JavaScript bridge named Location that the page calls,
 * the records screen listing one location's positions by type, and the route page for one watch
 * and day. The bridge's record call starts the records screen at once, while its route call comes
 * from another thread and must reach the main thread to show a date picker whose choice starts the
 * route page. Records tests also point the network layer at a closed port to check the no-network
 * state.
 */
package com.zendavo.iwatchstudent.ui.fragment.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.AppNet;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The location tab's map page and its bridge, the records list and the route page it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest extends ServerTest {

    /**
     * Watch id of the student on the map page, used for the route calls and the route page's
     * intent.
     */
    private static final String WATCH = "860000000000101";

    @Test
    public void mapPageBridgeOpensRecordsAndTheRouteOfAPickedDay() throws Exception {
        loggedIn("13800138000");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab tap adds the fragment in a transaction; executing pending transactions makes its
        // web view exist and load before the checks.
        activity.findViewById(R.id.mainLocation).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        WebView web = activity.findViewById(R.id.webView);
        // The map page URL carries a fixed os=1 query and its request sends the saved login token
        // in a Token header.
        assertEquals(server.url() + "api/system/location.do?os=1", shadowOf(web).getLastLoadedUrl());
        assertEquals(SharedPreferencesUtils.getString(activity, Constants.USER_TOKEN, ""),
                shadowOf(web).getLastAdditionalHttpHeaders().get("Token"));
        String page = AppNet.load(web);
        // The page must name the student and offer a record call keyed by location id 101 and a
        // route call keyed by the watch id.
        assertTrue(page, page.contains("王小丽") && page.contains("window.Location.startLocation('101')")
                && page.contains("window.Location.startRouteLocation('" + WATCH + "')"));

        // What the page's buttons call; the route button calls from the bridge's own thread.
        LocationFragment.JavaFuckJSInterface bridge = (LocationFragment.JavaFuckJSInterface) shadowOf(web).getJavascriptInterface("Location");
        // Called on the test thread, this starts the records screen with the id in its locationId
        // extra.
        bridge.startLocation("101");
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("101", records.getStringExtra("locationId"));

        // Anything thrown in the other thread is kept and checked after join, since an exception
        // there would not fail the test by itself.
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                bridge.startRouteLocation(WATCH);
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        thread.start();
        thread.join();
        assertNull(failure.get());
        // The route call posts its date picker to the main looper; idling runs it so the dialog
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog months start at zero, hence the minus one.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationWebViewActivity.class.getName(), route.getComponent().getClassName());
        assertEquals(WATCH, route.getStringExtra("watchId"));
        // The date extra has no zero padding: month 3 and day 5 give year-3-5.
        assertEquals(yesterday.getYear() + "-" + yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth(), route.getStringExtra("date"));
    }

    @Test
    public void routePageLoadsWithTheTokenAndShowsThatDaysPoints() throws Exception {
        loggedIn("13800138000");
        // The route page for today is expected to list three points, the classroom among them,
        // once loaded with the token.
        LocalDate today = LocalDate.now();
        Intent intent = new Intent().putExtra("watchId", WATCH)
                .putExtra("date", today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth());
        LocationWebViewActivity activity = Robolectric.buildActivity(LocationWebViewActivity.class, intent).setup().get();

        String page = AppNet.load(activity.findViewById(R.id.locationWebView));
        assertTrue(page, page.contains("共 3 个位置点") && page.contains("阳光小学一年级1班教室"));
    }

    /**
     * Builds the records screen for one location id and settles so its first list has arrived.
     */
    private static LocationRecordActivity records(String locationId) {
        LocationRecordActivity activity = Robolectric.buildActivity(LocationRecordActivity.class,
                new Intent().putExtra("locationId", locationId)).setup().get();
        settle();
        return activity;
    }

    /**
     * row is an index among laid-out children, not an adapter position.
     */
    private static String address(LocationRecordActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recordRecycler);
        return ((TextView) list.getChildAt(row).findViewById(R.id.itemRecordAddress)).getText().toString();
    }

    @Test
    public void recordsListEachTypeNewestFirst() {
        loggedIn("13800138000");
        LocationRecordActivity activity = records("101");
        RecyclerView list = activity.findViewById(R.id.recordRecycler);
        assertEquals(2, list.getChildCount());
        assertEquals("阳光小学操场东侧（SOS 求助）", address(activity, 0));
        assertEquals(LocalDate.now() + " 12:10",
                ((TextView) list.getChildAt(0).findViewById(R.id.itemRecordTime)).getText().toString());

        activity.findViewById(R.id.record_class).performClick();
        settle();
        assertEquals(2, list.getChildCount());
        assertEquals("阳光小学一年级1班教室", address(activity, 1));
    }

    @Test
    public void recordsShowNoDateForAnEmptyTypeAndNoNetWithoutServer() {
        loggedIn("13800138000");
        // Location 102 has nothing of the class type, so the empty-data view shows.
        LocationRecordActivity activity = records("102");
        activity.findViewById(R.id.record_class).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDate).getVisibility());

        // Same closed-port setup as in the news test: a fresh records screen for 102 must show
        // no-network and keep no-data hidden.
        System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, "http://127.0.0.1:1/");
        ApiServiceFac.init(RuntimeEnvironment.getApplication());
        System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, server.url());
        LocationRecordActivity offline = records("102");
        assertEquals(View.VISIBLE, offline.findViewById(R.id.noNet).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.noDate).getVisibility());
    }
}
