/*
 * Checks the opinion box: a title without content is refused with a message and starts nothing,
 * and after content is added the submission opens the result screen with an ok result and the 校园意见
 * title. The opinion screen then finishes.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.group.leave.LeaveRequestResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The opinion box of the parent page.
 */
@RunWith(RobolectricTestRunner.class)
public class IdesBoxActivityTest extends ServerTest {

    @Test
    public void anOpinionShowsTheOkPage() {
        loggedIn("13800138000");
        IdesBoxActivity activity = Robolectric.buildActivity(IdesBoxActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.idesTitle)).setText("午餐");
        activity.findViewById(R.id.idesRight).performClick();
        waitUntil(() -> "请输入内容".equals(snackbarText(activity)));
        // Nothing is started while the content is empty, so the later intent belongs to the second
        // submission.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.idesContent)).setText("希望多一些蔬菜");
        activity.findViewById(R.id.idesRight).performClick();
        // Submission waits for the server, so the result screen is awaited before its intent is
        // taken.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaveRequestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("ok", result.getStringExtra("result"));
        assertEquals("校园意见", result.getStringExtra("title"));
        // The opinion screen closes itself once it has started the result screen.
        assertTrue(activity.isFinishing());
    }
}
