/*
 * Tests the child page the way a user reaches it: MainActivity starts, the drawer's avatar list
 * loads, and one avatar is tapped. openChild() waits first for both children's avatars and then
 * for the tapped child's family list, and returns the drawer frame, so every test begins on a
 * fully loaded page. The tests check the header and family rows, the screen each settings row and
 * button starts, the class-time switch saving its state and flipping back when the server refuses,
 * and the confirmed call to the watch. Started activities are read from the Robolectric shadow of
 * the kept activity.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.LeaveMsgActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.AddFriendsListActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ChildInfoSetActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ClockManageActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ContactPeopleActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.SchoolRemarkActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.FamilyManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import standin.Store;

/**
 * The child page, opened as the drawer opens it: by tapping the child's avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class DrewerLayoutChildFragmentTest extends DrawerChildTest {

    /**
     * Kept so tests can read the started intents and snackbars of the screen that hosts the page.
     */
    private MainActivity activity;

    /** Starts the app's main screen and taps the avatar of the child at the position. */
    private View openChild(int position) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView avatars = activity.findViewById(R.id.drawRecycler);
        // Two avatars: position 0 is child 101 and position 1 is child 102, as the header and
        // studentId checks below show.
        waitUntil(() -> avatars.getAdapter().getItemCount() == 2);
        row(avatars, position).performClick();
        // The page counts as ready only once the tapped child's family list has rows.
        // childRecycler may not exist before the tap takes effect, hence the null check.
        waitUntil(() -> {
            RecyclerView family = activity.findViewById(R.id.childRecycler);
            return family != null && family.getAdapter().getItemCount() > 0;
        });
        // The drawer frame hosts the child page, so callers look up its views inside it.
        return activity.findViewById(R.id.drawFrame);
    }

    @Test
    public void showsTheTappedChildWithItsFamily() {
        View page = openChild(0);

        assertEquals("王小明", ((TextView) page.findViewById(R.id.childName)).getText().toString());
        assertEquals("一年级1班", ((TextView) page.findViewById(R.id.childClass)).getText().toString());
        // The expected battery text comes from the server's record, so it follows whatever power
        // the Store holds.
        assertEquals(student(101).power + "%", ((TextView) page.findViewById(R.id.childPower)).getText().toString());
        RecyclerView family = page.findViewById(R.id.childRecycler);
        // The mother comes before the father, in the order the server returns the family of 101.
        assertEquals(Arrays.asList("妈妈", "爸爸"), texts(family, R.id.settingChildName));
        assertEquals(Arrays.asList("13800138000", "13700137000"), texts(family, R.id.settingChildPhone));
    }

    @Test
    public void everyRowOpensItsScreen() {
        View page = openChild(1);
        ShadowActivity shadow = shadowOf(activity);
        RecyclerView rows = page.findViewById(R.id.childSettingRecycler);
        // null stands for row 1, which carries the class-time switch and starts no screen, so the
        // loop expects no intent for it.
        Class<?>[] screens = {AddFriendsListActivity.class, null, ClockManageActivity.class,
                SchoolRemarkActivity.class, ContactPeopleActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(rows, i).performClick();
            Intent next = shadow.getNextStartedActivity();
            // The "row i" message names the row whose target is wrong.
            assertEquals("row " + i, screens[i] == null ? null : screens[i].getName(),
                    next == null ? null : next.getComponent().getClassName());
        }
        page.findViewById(R.id.childLL).performClick();
        assertEquals(ChildInfoSetActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.childSetting).performClick();
        assertEquals(FamilyManageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.childRecord).performClick();
        Intent record = shadow.getNextStartedActivity();
        assertEquals(LeaveMsgActivity.class.getName(), record.getComponent().getClassName());
        // The page acts on the child that was tapped.
        assertEquals("102", record.getStringExtra("studentId"));
    }

    @Test
    public void classTimeSwitchIsSavedAndFlipsBackWhenRefused() {
        View page = openChild(0);
        // Row 1 holds the switch. row() lays the list out first so its view holder exists.
        SwitchCompat lock = row(page.findViewById(R.id.childSettingRecycler), 1).findViewById(R.id.childSettingSwitch);
        assertEquals(View.VISIBLE, lock.getVisibility());

        // Pressed first, as a real tap leaves the view pressed when the click fires.
        lock.setPressed(true);
        lock.performClick();
        // disturb 1 in the server's record means the switch was saved as on.
        waitUntil(() -> student(101).disturb == 1);
        waitUntil(() -> "设置成功".equals(snackbarText(activity)));

        // Meanwhile this parent was taken out of the child's family: the server refuses.
        Store.Member self = server.store.family(101).get(0);
        // The first family member of 101 is this parent (妈妈 is listed first). Removing it makes
        // the next update fail.
        server.store.members.remove(self);
        try {
            lock.performClick();
            // Right after the click the switch reads off. When the refusal arrives it turns back
            // on, and the server still holds disturb 1.
            assertFalse(lock.isChecked());
            waitUntil(lock::isChecked);
            assertEquals(1, student(101).disturb);
        } finally {
            server.store.members.add(self);
        }
    }

    @Test
    public void callsTheWatchAfterConfirming() {
        View page = openChild(0);
        // CALL_PHONE is granted so the page can start ACTION_CALL without asking for the
        // permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        page.findViewById(R.id.childCall).performClick();
        // The confirmation dialog can appear after the click returns, so the test waits until one
        // is showing.
        waitUntil(() -> latestDialog() != null && latestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialed URI must end with the watch phone of child 101.
        assertTrue(call.getData().toString().endsWith(student(101).phone));
    }
}
