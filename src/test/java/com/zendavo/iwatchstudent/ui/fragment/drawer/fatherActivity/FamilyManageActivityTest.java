/*
 * Checks the family screen of the current child: listing members, adding one with an SMS code,
 * refusing a bad phone or code, and removing members by long press. openFamilyOf stores the child
 * id in preferences, builds the list screen and waits for the expected member count. openAdd opens
 * the add screen from the intent that the list's add button started. The add controller is kept so
 * that @After can destroy that screen and end its countdown timer.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerChildTest;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The child's family, opened from the child page: list, remove, and add with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyManageActivityTest extends DrawerChildTest {

    /**
     * Kept as a controller so that a test can pause and resume the list to reload it after an add.
     */
    private ActivityController<FamilyManageActivity> manage;

    /**
     * Stays null in tests that never open the add screen; JUnit creates a new instance for each
     * test.
     */
    private ActivityController<FamilyAddActivity> add;

    /** The family screen of the child the drawer made current. */
    private RecyclerView openFamilyOf(String childId, int members) {
        // The screen reads the current child from the childID preference, so it has to be written
        // before the activity is built.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "childID", childId);
        manage = Robolectric.buildActivity(FamilyManageActivity.class).setup();
        RecyclerView list = manage.get().findViewById(R.id.familyRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == members);
        return list;
    }

    private FamilyAddActivity openAdd() {
        manage.get().findViewById(R.id.familyRight).performClick();
        Intent next = shadowOf(manage.get()).getNextStartedActivity();
        add = Robolectric.buildActivity(FamilyAddActivity.class, next).setup();
        return add.get();
    }

    /** The code button's countdown runs on a timer thread until its screen is destroyed. */
    @After
    public void closeAdd() {
        if (add != null) {
            add.pause().stop().destroy();
        }
    }

    /**
     * Replaces the text of one EditText on the add screen.
     */
    private static void type(FamilyAddActivity add, int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    /**
     * Matches by prefix, because the full log line carries more of the response than the test
     * checks.
     */
    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void aMemberAddedWithTheSmsCodeIsListed() {
        openFamilyOf("102", 1);
        FamilyAddActivity add = openAdd();
        type(add, R.id.addPhone, "13500135000");
        add.findViewById(R.id.addCodeBut).performClick();
        // The code is read from the store only after the send succeeded, so a code has been issued
        // for this phone.
        waitUntil(() -> "验证码发送成功".equals(snackbarText(add)));

        type(add, R.id.addCode, server.store.latestCode("13500135000"));
        type(add, R.id.addFather, "爸爸");
        add.findViewById(R.id.addBut).performClick();
        waitUntil(() -> "添加成功".equals(snackbarText(add)));
        // The family library gets the child's "tpxx-" id.
        waitUntil(() -> logged("FamilyAddActivity", "FamilyAddActivity==Resource{status=SUCCESS"));

        // Closes the add screen, then pauses and resumes the list so that it loads the new member.
        add.finish();
        manage.pause().resume();
        RecyclerView list = manage.get().findViewById(R.id.familyRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The new member comes after the existing one, in both names and phones.
        assertEquals(Arrays.asList("妈妈", "爸爸"), texts(list, R.id.familyName));
        assertEquals(Arrays.asList("13800138000", "13500135000"), texts(list, R.id.familyPhone));
    }

    @Test
    public void aWrongCodeOrPhoneIsRefused() {
        openFamilyOf("102", 1);
        FamilyAddActivity add = openAdd();
        type(add, R.id.addPhone, "1350013");
        add.findViewById(R.id.addCodeBut).performClick();
        // A phone that is too short is refused with a message starting 参数错误, and no dialog is left
        // showing.
        waitUntil(() -> snackbarText(add) != null && snackbarText(add).startsWith("参数错误"));
        assertFalse(latestDialog().isShowing());

        type(add, R.id.addPhone, "13400134000");
        add.findViewById(R.id.addCodeBut).performClick();
        waitUntil(() -> "验证码发送成功".equals(snackbarText(add)));
        // A leading x keeps the issued code but makes the submitted value wrong.
        type(add, R.id.addCode, "x" + server.store.latestCode("13400134000"));
        type(add, R.id.addFather, "舅舅");
        add.findViewById(R.id.addBut).performClick();
        waitUntil(() -> "短信验证码无效".equals(snackbarText(add)));
        // The refused add did not reach the store.
        assertFalse(server.store.family(102).stream().anyMatch(m -> m.tel.equals("13400134000")));
    }

    @Test
    public void longPressRemovesAMemberButNotYourself() {
        // Child 101 has two members; row 0 is the logged-in parent, which the screen refuses to
        // remove.
        RecyclerView list = openFamilyOf("101", 2);
        row(list, 0).performLongClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> "不能删除自己".equals(snackbarText(manage.get())));

        row(list, 1).performLongClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Removing row 1 leaves one row on screen and one member in the store.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("妈妈"), texts(list, R.id.familyName));
        assertEquals(1, server.store.family(101).size());
        // The family library is told which child, by its "tpxx-" id, loses the number.
        waitUntil(() -> logged("FamilyManageActivity", "deleteNulleFamily==Resource{status=SUCCESS"));
    }
}
