/*
 * Tests the watch alarm screen for the child id held in the childID preference. open() sets that
 * id, builds the screen and waits for an exact alarm count. Child 101 starts with four alarms and
 * 102 with one. The tests add a fifth alarm and see a sixth refused without a dialog. They also
 * switch an alarm off, which a fresh screen then shows, delete it to reach the empty view, and
 * show an empty id ending with a message and no open dialog.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerChildTest;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The watch's alarms, opened from the child page's third row.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockManageActivityTest extends DrawerChildTest {

    private ClockManageActivity activity;

    /**
     * The screen reads childID when it is built, so the preference must be written first. The
     * exact count confirms the load has finished.
     */
    private RecyclerView open(String childId, int alarms) {
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childID", childId);
        activity = Robolectric.buildActivity(ClockManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.clockRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == alarms);
        return list;
    }

    @Test
    public void anAddedAlarmIsListedAndASixthIsRefused() {
        RecyclerView list = open("101", 4);
        activity.findViewById(R.id.cardRight).performClick();
        Dialog sheet = latestDialog();
        TimePicker picker = sheet.findViewById(R.id.clockTimePicker);
        // Hour 7 and minute 5 are listed as 07:05, zero-padded.
        picker.setHour(7);
        picker.setMinute(5);
        ((EditText) sheet.findViewById(R.id.clockDialogName)).setText("上学");
        sheet.findViewById(R.id.clockDialogSure).performClick();

        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(texts(list, R.id.clockItemTime).contains("07:05"));
        assertTrue(texts(list, R.id.clockItemContent).contains("上学"));

        // The sheet is remembered so assertSame can show that no new dialog opened for a sixth
        // alarm.
        Dialog last = latestDialog();
        activity.findViewById(R.id.cardRight).performClick();
        waitUntil(() -> "闹钟最多添加5个".equals(snackbarText(activity)));
        assertSame(last, latestDialog());
    }

    @Test
    public void anAlarmIsSwitchedOffAndDeleted() {
        RecyclerView list = open("102", 1);
        SwitchCompat on = row(list, 0).findViewById(R.id.clockSwitch);
        assertTrue(on.isChecked());
        on.setPressed(true);
        on.performClick();
        waitUntil(() -> "操作成功".equals(snackbarText(activity)));
        // A new screen is opened to show what the server stored, and the switch must now read off.
        SwitchCompat reloaded = row(open("102", 1), 0).findViewById(R.id.clockSwitch);
        assertFalse(reloaded.isChecked());

        // activity now refers to the screen opened on the line above, so its list is used.
        RecyclerView again = activity.findViewById(R.id.clockRecycler);
        row(again, 0).performLongClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> again.getAdapter().getItemCount() == 0);
        // When no alarms remain, the noDate view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDate).getVisibility());
    }

    @Test
    public void withoutACurrentChildNothingIsLoadedAndTheWaitEnds() {
        // An empty childID means no child is selected.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childID", "");
        activity = Robolectric.buildActivity(ClockManageActivity.class).setup().get();
        waitUntil(() -> "学生id不存在".equals(snackbarText(activity)));
        // The screen shows its message and closes its waiting dialog instead of loading.
        assertFalse(latestDialog().isShowing());
    }
}
