/*
 * Checks the child's home-school remarks screen: how expired remarks are marked, adding a remark
 * with an end date, refusing one without a date, and deleting one. Every test starts from open(),
 * which builds the list for the current child and waits for rows from the server. openAdd goes
 * from the list's add button to the add screen, which is built from the intent that button
 * started. The controller is kept so that a test can pause and resume the list to reload it.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerChildTest;
import com.zendavo.iwatchstudent.ui.group.leave.LeaveRequestResultActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The home-school remarks of the current child (101), opened from the child page's fourth row.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolRemarkActivityTest extends DrawerChildTest {

    private ActivityController<SchoolRemarkActivity> remarks;
    private RecyclerView list;

    @Before
    public void open() {
        remarks = Robolectric.buildActivity(SchoolRemarkActivity.class).setup();
        list = remarks.get().findViewById(R.id.idesRecycler);
        // Waits for any rows, since each test finds the rows it needs by title or by position 0.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
    }

    /**
     * Opens the add screen, accepts the dialog it shows on opening with the positive button, and
     * fills both fields; the end date is left for the caller.
     */
    private SchoolRemarkAddActivity openAdd(String title, String content) {
        remarks.get().findViewById(R.id.cardRight).performClick();
        Intent next = shadowOf(remarks.get()).getNextStartedActivity();
        SchoolRemarkAddActivity add = Robolectric.buildActivity(SchoolRemarkAddActivity.class, next).setup().get();
        press(DialogInterface.BUTTON_POSITIVE);
        ((EditText) add.findViewById(R.id.idesTitle)).setText(title);
        ((EditText) add.findViewById(R.id.idesContent)).setText(content);
        return add;
    }

    @Test
    public void expiredRemarksAreMarked() {
        // Positions are looked up by title, so the tests do not depend on the order in which the
        // server returns remarks.
        int expired = texts(list, R.id.itemRemarkTitle).indexOf("上学期过敏");
        int valid = texts(list, R.id.itemRemarkTitle).indexOf("体育课");
        assertEquals(View.VISIBLE, row(list, expired).findViewById(R.id.itemRemarkStatus).getVisibility());
        assertEquals(View.GONE, row(list, valid).findViewById(R.id.itemRemarkStatus).getVisibility());
        // The label has two spaces after 有效至, and the date has no zero padding.
        assertEquals("有效至  2099-7-1", ((TextView) row(list, valid).findViewById(R.id.itemRecordTime)).getText().toString());
    }

    @Test
    public void anAddedRemarkIsListedFirst() {
        SchoolRemarkAddActivity add = openAdd("午睡", "中午请让孩子午睡。");
        add.findViewById(R.id.requestD).performClick();
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // DatePicker months count from zero, so month 5 is June and the field shows 2099-6-30.
        picker.updateDate(2099, 5, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper by the date listener before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2099-6-30", ((TextView) add.findViewById(R.id.idesTime)).getText().toString());
        add.findViewById(R.id.cardRight).performClick();

        // Saving is asynchronous; the screen finishes only after the server answers, and only then
        // is the started result screen inspected.
        waitUntil(add::isFinishing);
        Intent result = shadowOf(add).getNextStartedActivity();
        assertEquals(LeaveRequestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("ok", result.getStringExtra("result"));
        // The new remark only appears after the list screen is paused and resumed.
        remarks.pause().resume();
        waitUntil(() -> texts(list, R.id.itemRemarkTitle).get(0).equals("午睡"));
        assertEquals("中午请让孩子午睡。", texts(list, R.id.itemRemarkContent).get(0));
    }

    @Test
    public void aRemarkWithoutEndDateIsNotSent() {
        SchoolRemarkAddActivity add = openAdd("接送", "周三奶奶接。");
        add.findViewById(R.id.cardRight).performClick();
        waitUntil(() -> "请选择截至时间".equals(snackbarText(add)));
        assertFalse(add.isFinishing());
    }

    @Test
    public void theDeleteIconRemovesARemark() {
        // Makes 102 the current child and reruns open(), which replaces the screen opened for 101
        // by the @Before method.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childID", "102");
        open();
        assertEquals("接送", texts(list, R.id.itemRemarkTitle).get(0));
        row(list, 0).findViewById(R.id.itemRemarkDel).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // With no rows left, the empty-state view is shown.
        assertEquals(View.VISIBLE, remarks.get().findViewById(R.id.noDate).getVisibility());
    }
}
