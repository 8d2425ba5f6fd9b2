/*
 * Tests the drawer's parent page by adding DrewerLayoutFatherFragment with commitNow to a bare
 * AppCompatActivity, for a parent chosen by phone. tapRow() lays out the menu list, clicks one row
 * and waits until either an activity starts or a new alert dialog appears. It returns the started
 * intent, or null when only a dialog showed. The two parents differ: 13800138000 is not registered
 * as a visitor and has no real name, while 13900139000 has both. This lets the visitor row and the
 * meal row each be checked down both branches.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ChildMangerActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.IdesBoxActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.SchoolSelectPhoneActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.VisitorConfirmActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.VisitorRequestActivity;
import com.zendavo.iwatchstudent.ui.repast.RepastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The drawer's parent page (the drawer's default page) for a logged-in parent.
 */
@RunWith(RobolectricTestRunner.class)
public class DrewerLayoutFatherFragmentTest extends ServerTest {

    /**
     * Replaced on every page() call, so a second call in a test works on a fresh screen for
     * another parent.
     */
    private AppCompatActivity host;

    private AppCompatActivity page(String phone) {
        loggedIn(phone);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DrewerLayoutFatherFragment()).commitNow();
        return host;
    }

    private Intent tapRow(int row) {
        RecyclerView list = host.findViewById(R.id.fatherRecycler);
        // Measuring with unspecified sizes and then laying out creates the row view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        // The dialog shown before the tap is remembered, so the wait can tell a new dialog from an
        // old one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != before);
        return shadowOf(host).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void headerShowsTheProfile() {
        page("13800138000");
        TextView name = host.findViewById(R.id.fatherName);
        waitUntil(() -> "小明妈妈".equals(name.getText().toString()));
        assertEquals("13800138000", ((TextView) host.findViewById(R.id.fatherPhone)).getText().toString());
    }

    @Test
    public void rowsOpenTheirScreens() {
        page("13800138000");
        // Menu positions: 1 child manager, 4 ideas box, 5 school phones, 6 visitor, 7 meals.
        assertEquals(ChildMangerActivity.class.getName(), target(tapRow(1)));
        assertEquals(IdesBoxActivity.class.getName(), target(tapRow(4)));
        assertEquals(SchoolSelectPhoneActivity.class.getName(), target(tapRow(5)));
        // Not yet registered as a visitor: the registration screen; a registered parent asks for a visit.
        assertEquals(VisitorConfirmActivity.class.getName(), target(tapRow(6)));
        page("13900139000");
        assertEquals(VisitorRequestActivity.class.getName(), target(tapRow(6)));
    }

    @Test
    public void mealGateOpensRepastOnlyWithARealName() {
        page("13800138000");
        // Without a real name, row 7 shows a dialog and starts nothing, so tapRow returns null.
        assertEquals(null, tapRow(7));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先补全真实姓名。", shadowOf(dialog).getMessage().toString());
        // The dialog's positive button sends the parent to the profile screen to fill in the real
        // name.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(DrawerInfoSetupActivity.class.getName(), target(shadowOf(host).getNextStartedActivity()));

        page("13900139000");
        // The second parent has a real name, so the same row opens the meal screen directly.
        assertEquals(RepastActivity.class.getName(), target(tapRow(7)));
    }
}
