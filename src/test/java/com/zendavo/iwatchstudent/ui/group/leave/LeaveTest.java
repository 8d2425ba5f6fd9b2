/*
 * Drives the leave and attendance screens through Robolectric as a logged-in parent, checking
 * results in views, started intents, dialogs and the server's own replies. Each test builds an
 * activity, taps or types into real views, then waits on the main looper until asynchronous
 * replies reach the views before asserting. The shared helpers answer date and half-day dialogs
 * directly and add a photo by granting the camera permission and answering the picker intent the
 * tap starts. The list tests find rows by their content rather than a fixed position, and pause
 * and resume the same list controller before checking that an edit shows.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Leave and attendance, against the stand-in server: the hub, attendance records, a
 * personal and a sick leave, their status list, and editing rejected ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LeaveTest extends ServerTest {

    /**
     * Runs before every test, so each screen starts with a stored login for the same parent; the
     * names, counts and rows asserted below all depend on that parent's server data.
     */
    @Before
    public void logIn() {
        loggedIn("13800138000");
    }

    @Test
    public void hubOpensTheFourScreens() {
        LeaveImageActivity hub = Robolectric.buildActivity(LeaveImageActivity.class).setup().get();
        // The two arrays are parallel: the button at index i must open the screen at index i, so
        // reordering one without the other fails the test.
        int[] buttons = {R.id.sick, R.id.leave, R.id.status, R.id.record};
        Class<?>[] screens = {LeaveRequestSickActivity.class, LeaveRequestMatterActivity.class, LeaveRequestListActivity.class, LeaveActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop reads
            // only the start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void attendanceRecordsPerType() {
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class).setup().get();
        RecyclerView rows = leave.findViewById(R.id.allRecycler);
        // The unfiltered view lists every record; the counts 20, then 4 and 3 after the two
        // filters, come from the server's data for this parent.
        waitUntil(() -> rows.getAdapter().getItemCount() == 20);
        assertEquals("王小明考勤", text(leave, R.id.cardTitle));

        // Each filter tap reloads the same RecyclerView, so the wait on the item count is what
        // shows the new rows have arrived.
        leave.findViewById(R.id.leave_class).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        assertEquals("迟到", rowText(rows, 0, R.id.allSchoolStatus));

        leave.findViewById(R.id.leave_school).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Row 2 is the last of the three records left after the leave-school filter.
        assertEquals("早退", rowText(rows, 2, R.id.allLeaveSchoolStatus));
    }

    @Test
    public void personalLeaveIsPendingThenWithdrawn() {
        LeaveRequestMatterActivity matter = openMatter();
        // Months are passed 1-based here; pickDate turns them into the picker's 0-based months.
        fillMatter(matter, 2024, 7, 1, 2024, 7, 2, "去外婆家");
        matter.findViewById(R.id.cardRight).performClick();
        // Submission is asynchronous, so the test waits for the screen to finish before reading
        // the intent it started on success.
        waitUntil(() -> matter.isFinishing());
        Intent result = shadowOf(matter).getNextStartedActivity();
        assertEquals("ok", result.getStringExtra("result"));
        assertEquals("请假", result.getStringExtra("title"));

        // A fresh list screen is built after the submit, and the new request is expected at row 0.
        LeaveRequestListActivity list = Robolectric.buildActivity(LeaveRequestListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.listRecycle);
        // rowText returns null while row 0 has no view holder yet; putting the literal first keeps
        // the equals call from failing on that null.
        waitUntil(() -> "去外婆家".equals(rowText(rows, 0, R.id.listContent)));
        assertEquals("待回复", rowText(rows, 0, R.id.listResult));

        // The delete control raises a confirmation AlertDialog; only its positive button withdraws
        // the request, after which row 0's status text changes.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listDel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "已撤回".equals(rowText(rows, 0, R.id.listResult)));
    }

    @Test
    public void rejectedPersonalLeaveEditedIsPendingAgain() {
        // The controller is kept so the same list screen can be paused and resumed after the edit.
        ActivityController<LeaveRequestListActivity> screen = Robolectric.buildActivity(LeaveRequestListActivity.class).setup();
        LeaveRequestListActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.listRecycle);
        // The row is found by its content, since its position depends on the order the server
        // returns.
        int row = waitForRow(rows, "家中有事");
        assertEquals("已驳回", rowText(rows, row, R.id.listResult));
        // Tapping the whole row, not one of its controls, opens the edit screen; its intent is
        // reused below to build that screen with the same extras.
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();

        LeaveRequestMatterDetailActivity detail = Robolectric.buildActivity(LeaveRequestMatterDetailActivity.class, edit).setup().get();
        // Waits until the saved request has been loaded into the form before its reason is
        // changed.
        waitUntil(() -> "家中有事".equals(text(detail, R.id.requestContent)));
        assertEquals("王小明的事假", text(detail, R.id.leaveType));
        assertEquals("下午", text(detail, R.id.amAndPmBottom));
        ((EditText) detail.findViewById(R.id.requestContent)).setText("外婆生日，全家聚会");
        detail.findViewById(R.id.cardRight).performClick();
        waitUntil(() -> detail.isFinishing());

        // After the pause and resume, the same row index is expected to show the new reason and
        // the pending status again.
        screen.pause().resume();
        waitUntil(() -> "外婆生日，全家聚会".equals(rowText(rows, row, R.id.listContent)));
        assertEquals("待回复", rowText(rows, row, R.id.listResult));
    }

    @Test
    public void sickLeaveWithAPhoto() throws Exception {
        LeaveRequestSickActivity sick = Robolectric.buildActivity(LeaveRequestSickActivity.class).setup().get();
        RecyclerView conditions = sick.findViewById(R.id.sickRecycler);
        // Both the condition list and the title load asynchronously, so the wait requires both
        // before any input is given.
        waitUntil(() -> conditions.getAdapter().getItemCount() > 0 && "王小明的请假".equals(text(sick, R.id.requestTitleSelect)));
        // A lone decimal point is no temperature yet.
        ((EditText) sick.findViewById(R.id.healthTemperRight)).setText(".");
        // With only a decimal point in the temperature field, the submit is refused with a toast
        // before any request is sent.
        sick.findViewById(R.id.sickRight).performClick();
        assertEquals("请输入体温度数", ShadowToast.getTextOfLatestToast());
        // A fever locks "发热" on; a disease is ticked like a parent does.
        ((EditText) sick.findViewById(R.id.healthTemperRight)).setText("38.6");
        // Idling lets the temperature change take effect on the main looper before the disease
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView diseases = sick.findViewById(R.id.sickRecyclerReport);
        diseases.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.health_title).performClick();
        ((EditText) sick.findViewById(R.id.healthHosAdress)).setText("幸福路8号");
        ((EditText) sick.findViewById(R.id.healthHosPhone)).setText("13800138000");
        ((EditText) sick.findViewById(R.id.healthFatherName)).setText("王芳");
        // The sick leave screen uses its own date field ids, different from the personal leave
        // screen's.
        pickDate(sick, R.id.sickRequestTime, 2024, 7, 8);
        pickDate(sick, R.id.sickBackTime2, 2024, 7, 9);
        // Row 0 of the half-day dialog is the first half, row 1 the second.
        pickHalfDay(sick, R.id.amAndPmTop, 0);
        pickHalfDay(sick, R.id.amAndPmBottom, 1);
        RecyclerView photos = sick.findViewById(R.id.replyRecycler);
        // The photo list starts with a single add cell at position 0; one photo makes it two
        // items.
        addPhoto(sick, photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addIcon));
        assertEquals(2, photos.getAdapter().getItemCount());
        // The former add cell now shows the photo, without the add icon over it.
        assertEquals(View.GONE, photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addIcon).getVisibility());

        // The second submit has every field filled, so it goes through and the screen finishes.
        sick.findViewById(R.id.sickRight).performClick();
        waitUntil(() -> sick.isFinishing());
        assertEquals("请假", shadowOf(sick).getNextStartedActivity().getStringExtra("title"));

        // The server's stored details show what was sent: the type locked on by the fever, the
        // ticked disease, the start date unpadded as month 7 day 8, and an uploaded file path.
        String details = get("api/approval/getSickLeaveDetails.do?id=" + newestLeave());
        assertTrue(details, details.contains("\"type\":\"发热\"") && details.contains("\"disease\":\"感冒\""));
        assertTrue(details, details.contains("\"startTime\":\"2024-7-8\"") && details.contains("/files/"));
    }

    @Test
    public void rejectedSickLeaveGetsAProofPhotoAndKeepsItWhenResubmitted() throws Exception {
        ActivityController<LeaveRequestListActivity> screen = Robolectric.buildActivity(LeaveRequestListActivity.class).setup();
        LeaveRequestListActivity list = screen.get();
        RecyclerView rows = list.findViewById(R.id.listRecycle);
        // The row is found by content; its listAdd control opens a dialog for a proof photo.
        int row = waitForRow(rows, "在家休息");
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.listAdd).performClick();
        AlertDialog proof = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView tiles = proof.findViewById(R.id.replyRecycler);
        // Idling lays out the dialog's tile list so its first view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        // The list activity is passed because the picker is started from it, not from the dialog.
        addPhoto(list, tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addIcon));
        proof.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !proof.isShowing());
        // The server record with id 502 is the one read before and after the resubmit.
        assertTrue(get("api/approval/getSickLeaveDetails.do?id=502").contains("/files/"));

        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        AgainLeaveRequestSickActivity again = Robolectric.buildActivity(AgainLeaveRequestSickActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView saved = again.findViewById(R.id.replyRecycler);
        // Waits until the resubmit screen shows exactly one saved photo item before submitting it
        // unchanged.
        waitUntil(() -> saved.getAdapter().getItemCount() == 1);
        assertEquals("38.2", text(again, R.id.healthTemperRight));
        again.findViewById(R.id.sickRight).performClick();
        waitUntil(() -> again.isFinishing());

        screen.pause().resume();
        waitUntil(() -> "待回复".equals(rowText(rows, row, R.id.listResult)));
        // The file path is still in the record after the resubmit, so the proof photo was kept.
        assertTrue(get("api/approval/getSickLeaveDetails.do?id=502").contains("/files/"));
    }

    @Test
    public void overlappingLeaveShowsItsDialogAndAnEmptyReasonIsRefused() {
        LeaveRequestMatterActivity matter = openMatter();
        // The dates are the same day on both ends, and the reason is empty so the first submit is
        // refused.
        fillMatter(matter, 2024, 6, 3, 2024, 6, 3, "");
        matter.findViewById(R.id.cardRight).performClick();
        // Idling lets the snackbar show before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入请假内容", snackbarText(matter));

        ((EditText) matter.findViewById(R.id.requestContent)).setText("看病");
        matter.findViewById(R.id.cardRight).performClick();
        // isShowing is checked too, since the latest dialog may still be the half-day AlertDialog
        // until the overlap dialog appears.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请假时间重复,请修改后重新提交",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The overlap dialog leaves the form open for correction.
        assertTrue(!matter.isFinishing());
    }

    private LeaveRequestMatterActivity openMatter() {
        LeaveRequestMatterActivity matter = Robolectric.buildActivity(LeaveRequestMatterActivity.class).setup().get();
        // Waits for the name to load so the later date and reason input lands on a ready form.
        waitUntil(() -> "王小明".equals(text(matter, R.id.requestName)));
        return matter;
    }

    /** Dates through the date pickers, 上午 to 下午, and the reason. */
    private void fillMatter(Activity matter, int y1, int m1, int d1, int y2, int m2, int d2, String reason) {
        // Start date, return date, then the two half-days, each through its own dialog.
        pickDate(matter, R.id.requestTime, y1, m1, d1);
        pickDate(matter, R.id.requestBackTime, y2, m2, d2);
        pickHalfDay(matter, R.id.amAndPmTop, 0);
        pickHalfDay(matter, R.id.amAndPmBottom, 1);
        ((EditText) matter.findViewById(R.id.requestContent)).setText(reason);
    }

    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, so month 7 arrives as 6; the listener is called directly
        // instead of through the dialog's buttons.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, month - 1, day);
    }

    /** DialogAmShow's rows: 0 上午, 1 下午. */
    private static void pickHalfDay(Activity activity, int field, int which) {
        activity.findViewById(field).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // which is passed as both the position and the id of the list item.
        dialog.getListView().performItemClick(null, which, which);
    }

    /** Taps an add tile and takes a photo through the picker that it opens. */
    private static void addPhoto(Activity activity, View addTile) throws Exception {
        // The camera permission is granted before the tap that opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        addTile.performClick();
        // The add tap starts an activity for result; that intent is handed to takePhoto to answer.
        takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult());
        // Idling runs the result handling before callers count or inspect the tiles.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int waitForRow(RecyclerView rows, String content) {
        // A one-element array lets the lambda record the index; -1 is returned only if waitUntil
        // returns without a match.
        int[] found = {-1};
        waitUntil(() -> {
            // Positions are scanned in order, so the first matching row wins on duplicates; rows
            // without a view holder give null and never match.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                if (content.equals(rowText(rows, i, R.id.listContent))) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static String rowText(RecyclerView rows, int position, int id) {
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        // Null when the position has no view holder, which callers tolerate by comparing with the
        // literal first.
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
