/*
 * Checks binding a child from the parent's add screen. The happy path fills the student number
 * from a scan result, submits the number, the name and the relation, and expects the parent to be
 * added to child 101's family. It then expects the screen to close and a newly built child list to
 * show two children. The other test submits three faulty forms in turn and checks that child 102's
 * family does not change.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.Zxing.CaptureActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ChildMangerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.Store;

/**
 * Binding a child from the drawer's add button.
 */
@RunWith(RobolectricTestRunner.class)
public class AddChildActivityTest extends ServerTest {

    private AddChildActivity activity;

    /**
     * Replaces all three fields on every call, so one screen can be submitted several times with
     * different input.
     */
    private void fill(String number, String name, String relation) {
        ((EditText) activity.findViewById(R.id.addNumber)).setText(number);
        ((EditText) activity.findViewById(R.id.addName)).setText(name);
        ((EditText) activity.findViewById(R.id.addFather)).setText(relation);
        activity.findViewById(R.id.addBtn).performClick();
    }

    @Test
    public void aScannedStudentNumberBindsTheChildAndTheListShowsIt() {
        Store.Parent parent = loggedIn("13900139000");
        // The camera permission is granted before the scan button is clicked, so the click starts
        // the scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        activity.findViewById(R.id.addScan).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Feeds a scan result back as the scanner would; the screen copies the result extra into
        // the number field.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "2019010101"));
        assertEquals("2019010101", ((EditText) activity.findViewById(R.id.addNumber)).getText().toString());

        fill("2019010101", "王小明", "姑姑");
        waitUntil(() -> "绑定成功".equals(snackbarText(activity)));
        // The new family member is matched by the logged-in parent's phone and by the relation
        // that was typed.
        assertTrue(server.store.family(101).stream().anyMatch(m -> m.tel.equals(parent.phone) && m.relations.equals("姑姑")));
        // The screen finishes only after the clock moves forward one second, not at the moment of
        // the success message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());

        ChildMangerActivity list = Robolectric.buildActivity(ChildMangerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.childRecycler);
        // The child list now has two rows: the one the parent already had and the newly bound
        // child.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void refusesAnUnknownNumberAWrongNameAndAnEmptyRelation() {
        loggedIn("13900139000");
        activity = Robolectric.buildActivity(AddChildActivity.class).setup().get();
        // An unknown number, then a known number with a name that does not match, then the
        // matching name with an empty relation; each gets its own message.
        fill("2019999999", "王小明", "姑姑");
        waitUntil(() -> "未找到学生信息".equals(snackbarText(activity)));
        fill("860000000000102", "王小明", "姑姑");
        waitUntil(() -> "姓名校验失败".equals(snackbarText(activity)));
        fill("860000000000102", "王小丽", "");
        waitUntil(() -> "请输入与孩子的关系".equals(snackbarText(activity)));
        // None of the refused submissions added anyone; child 102 still has one family member.
        assertEquals(1, server.store.family(102).size());
    }
}
