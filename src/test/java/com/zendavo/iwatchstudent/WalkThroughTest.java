package com.zendavo.iwatchstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.HomeWorkActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.IdesBoxActivity;
import com.zendavo.iwatchstudent.ui.group.leave.LeaveImageActivity;
import com.zendavo.iwatchstudent.ui.login.LoginCodeActivity;
import com.zendavo.iwatchstudent.ui.notice.NoticeMessageActivity;
import com.zendavo.iwatchstudent.ui.repast.RepastActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A parent as a user goes: from the launcher through the log-in to the main screen, then one
 * screen of each area, each opened by tapping what opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class WalkThroughTest extends ServerTest {

    private static final String PHONE = "13900139000";

    /** The screen the tap started, opened as the system would open it. */
    private static Activity opened(Activity from, Class<? extends Activity> expected) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fromTheLauncherThroughLoginToOneScreenOfEachArea() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity login = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        ((EditText) login.findViewById(R.id.loginPhone)).setText(PHONE);
        login.findViewById(R.id.loginBtn).performClick();

        Activity code = opened(login, LoginCodeActivity.class);
        ((EditText) code.findViewById(R.id.edt)).setText(server.store.latestCode(PHONE));
        Activity main = opened(code, MainActivity.class);
        // The drawer saves the parent's first child once the children have loaded.
        waitUntil(() -> "103".equals(SharedPreferencesUtils.getString(main, "childID", "")));

        // Home and notices: the message icon opens the message centre.
        main.findViewById(R.id.homeMsg).performClick();
        assertTrue(opened(main, NoticeMessageActivity.class).findViewById(R.id.noticeGroup).isShown());

        // Leave and health: the home grid's 考勤请假 tile.
        row(main, R.id.recycler, 1).performClick();
        opened(main, LeaveImageActivity.class);

        // The child tab: its first tile, homework.
        main.findViewById(R.id.mainChild).performClick();
        ((MainActivity) main).getSupportFragmentManager().executePendingTransactions();
        View childTab = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("child").getView();
        waitUntil(() -> "李小红".equals(((TextView) childTab.findViewById(R.id.childName)).getText().toString()));
        row(main, R.id.childRecycler, 0).performClick();
        assertEquals("103", opened(main, HomeWorkActivity.class).getIntent().getStringExtra("studentId"));

        // The drawer's parent page: the opinion box, and the meal gate to the duty calendar.
        row(main, R.id.fatherRecycler, 4).performClick();
        opened(main, IdesBoxActivity.class);
        row(main, R.id.fatherRecycler, 7).performClick();
        opened(main, RepastActivity.class);
    }
}
