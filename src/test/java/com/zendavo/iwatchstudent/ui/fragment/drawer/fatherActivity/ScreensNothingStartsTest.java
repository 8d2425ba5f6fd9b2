/*
 * Checks three screens that are started straight from their own intents: the password change
 * screen's code button countdown, the loss request screen's child list and location choice, and
 * the guardian explanation dialog. The countdown test also destroys its screen and cancels the
 * screen's private Timer through reflection.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.RemarkPeopleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Timer;

/**
 * Screens that no other screen opens, started by their own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensNothingStartsTest extends ServerTest {

    @Test
    public void passChangeCountsDownTheCodeButton() throws Exception {
        ActivityController<PassChangeActivity> controller = Robolectric.buildActivity(PassChangeActivity.class).setup();
        PassChangeActivity activity = controller.get();
        assertEquals("密码更改", ((TextView) activity.findViewById(R.id.cardTitle)).getText().toString());
        Button code = activity.findViewById(R.id.passCodeBut);
        code.performClick();
        // After the first tick the button reads 59S and stays disabled while it counts down.
        waitUntil(() -> "59S".equals(code.getText().toString()));
        assertFalse(code.isEnabled());
        // onDestroy stops the countdown but leaves the Timer's thread to the garbage collector;
        // end it here so that the test JVM can exit.
        controller.destroy();
        // The Timer is in a private field, so reflection is the only way for the test to reach it.
        Field timer = PassChangeActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        ((Timer) timer.get(activity)).cancel();
    }

    @Test
    public void lossRequestShowsTheChildrenAndTakesTheLocation() {
        LossRequestActivity activity = Robolectric.buildActivity(LossRequestActivity.class).setup().get();
        RecyclerView children = activity.findViewById(R.id.lossRecyclerChild);
        activity.findViewById(R.id.lossPeople).performClick();
        assertEquals(View.VISIBLE, children.getVisibility());
        // Tapping the people row shows the child list with two entries.
        assertEquals(2, children.getAdapter().getItemCount());

        activity.findViewById(R.id.lossLocation).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TextView location = activity.findViewById(R.id.lossLocation);
        waitUntil(() -> "校内".equals(location.getText().toString()));
    }

    @Test
    public void remarkPeopleExplainsGuardians() {
        RemarkPeopleActivity activity = Robolectric.buildActivity(RemarkPeopleActivity.class).setup().get();
        assertEquals("监护成员", ((TextView) activity.findViewById(R.id.cardTitle)).getText().toString());
        activity.findViewById(R.id.cardRight).performClick();
        // The right-hand title button opens a dialog that is showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
