/*
 * Drives MainActivity's child tab under Robolectric against the server inherited from ServerTest,
 * and checks what the tab shows and which screens it starts. childTab builds the activity, clicks
 * the tab and waits until the first child's data is on screen, so every test that uses it starts
 * from a loaded state; text, chart and tile read views back by id. The tests cover switching child
 * through the popup picker, the call flow with its confirm dialog and CALL_PHONE permission, and
 * the six grid tiles with the intents they send. They also cover the failure path with no login,
 * where the wait dialog must come down.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.capability.CapabilityModel;
import com.zendavo.iwatchstudent.capability.CapabilityView;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The child tab of MainActivity: the first child's chart, medal counts and name, the child
 * picker, the call, and the six tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildrenFragmentTest extends ServerTest {

    /** MainActivity with the child tab chosen, once getChild has answered. */
    private Activity childTab() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mainChild).performClick();
        // The header count reaching this value marks that the child list answer has been bound;
        // the other header views are read only after it.
        waitUntil(() -> "X23".equals(text(main, R.id.hNum)));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<CapabilityModel> chart(Activity activity) {
        // Returns the list behind the capability chart, so tests compare data values rather than
        // anything drawn.
        return ((CapabilityView) activity.findViewById(R.id.capabilityView)).getList();
    }

    private static View tile(Activity activity, int position) {
        RecyclerView grid = activity.findViewById(R.id.childRecycler);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // .itemView would then throw; callers reach it only once the grid is showing.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsFirstChildAndPickerSwitchesChild() {
        // The account chosen here decides which children the server returns, and so every expected
        // value below.
        loggedIn("13800138000");
        Activity main = childTab();

        assertEquals("王小明", text(main, R.id.childName));
        assertEquals("X6", text(main, R.id.jNum));
        assertEquals("X1", text(main, R.id.cupNum));
        // The chart fills after the header, so its first value is waited for rather than asserted
        // at once.
        waitUntil(() -> chart(main).get(0).getValue() == 86);
        assertEquals("德", chart(main).get(0).getName());
        // Index 4 is the fifth capability in the chart's order.
        assertEquals(71, chart(main).get(4).getValue());

        main.findViewById(R.id.childLine).performClick();
        // The picker is a PopupWindow, not part of the activity's view tree, so it is fetched
        // through the application shadow.
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        RecyclerView names = popup.getContentView().findViewById(R.id.popupRecycler);
        // Robolectric does not lay out the popup's content by itself; measuring at 600 wide and at
        // most 600 high, then laying out, creates the view holders the click below needs.
        names.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        names.layout(0, 0, 600, 600);
        assertEquals(2, names.getAdapter().getItemCount());
        // Position 1 is the second child; choosing it changes the name at once, while the counts
        // and chart come from a new request.
        names.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("王小丽", text(main, R.id.childName));
        waitUntil(() -> "X4".equals(text(main, R.id.hNum)) && chart(main).get(0).getValue() == 80);
        // Tile 0 now starts its screen with the second child's id, showing the picker changed the
        // id the tiles use and not only the label.
        tile(main, 0).performClick();
        assertEquals("102", shadowOf(main).getNextStartedActivity().getStringExtra("studentId"));
    }

    @Test
    public void callAsksForPermissionThenDialsTheWatch() {
        loggedIn("13800138000");
        Activity main = childTab();

        main.findViewById(R.id.childCallPhone).performClick();
        // The dialog appears after a request, so the wait checks both its type and that it is
        // showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message carries the watch number from the child's data.
        assertEquals("确定拨打17000000101此号码", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With CALL_PHONE not yet granted, confirming requests the permission instead of dialling.
        waitUntil(() -> shadowOf(main).getLastRequestedPermission() != null);

        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // After the grant, the same click takes the other branch: a new dialog whose confirm
        // starts the call.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.findViewById(R.id.childCallPhone).performClick();
        // Comparing against the first dialog makes the wait end on the new one, not on the
        // dismissed one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is the same one shown in the dialog's message.
        assertEquals("tel:17000000101", call.getDataString());
    }

    @Test
    public void tilesOpenTheirScreensForTheChild() throws Exception {
        loggedIn("13800138000");
        Activity main = childTab();
        // Array order is the tiles' adapter order: clicking tile i must start screens[i].
        Class<?>[] screens = {HomeWorkActivity.class, TestResultActivity.class, ChildWebViewActivity.class,
                HeartTestActivity.class, StepCountActivity.class, LeaveMsgActivity.class};

        for (int i = 0; i < screens.length; i++) {
            tile(main, i).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop step reads only
            // the intent of its own click.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Tile 2 is the web screen, which carries a title and URL in place of a student id.
            if (i != 2) {
                assertEquals("101", intent.getStringExtra("studentId"));
            }
        }

        // 健康码: the page the web view is sent to is the stand-in's page for this child.
        tile(main, 2).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("健康码", web.getStringExtra("key_title"));
        String url = web.getStringExtra("key_url");
        // The URL is the server's health-code endpoint with the login token and the first child's
        // id, 101.
        assertTrue(url, url.startsWith(server.url() + "api/student/getHealthCode.do?userType=1&token=") && url.endsWith("&stuId=101"));
        // Starting the web screen from that same intent checks it shows the title and loads
        // exactly that URL.
        Activity screen = Robolectric.buildActivity(ChildWebViewActivity.class, web).setup().get();
        assertEquals("健康码", text(screen, R.id.cardTitle));
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.childWebView)).getLastLoadedUrl());
        // The shadow WebView renders nothing, so the page is fetched over HTTP and checked for the
        // child's name and the code status.
        try (BufferedReader page = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
            String html = page.lines().collect(Collectors.joining());
            assertTrue(html, html.contains("王小明") && html.contains("绿码"));
        }
    }

    @Test
    public void failedChildListTakesTheWaitDialogDown() {
        // No token: the server answers 3001, and the app goes back to log-in. The tab alone, in a
        // host as MainActivity hosts it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its wait dialog is already up on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChildrenFragment()).commitNow();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // The start of LoginActivity is the visible end of the failed request, so waiting on it
        // means the error branch has run.
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // The wait dialog is dismissed on this failure path too.
        assertFalse(wait.isShowing());
        // With no children loaded, a tile click shows a prompt to add a student instead of
        // starting a screen.
        tile(host, 0).performClick();
        waitUntil(() -> "请先添加学生".equals(snackbarText(host)));
    }
}
