package com.zendavo.iwatchstudent.ui.fragment.drawer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.Store;

/**
 * Base of the tests of the drawer's child page and its screens: the mother of 王小明 (101) and
 * 王小丽 (102) is logged in to both backends, with 101 as the current child.
 */
public abstract class DrawerChildTest extends ServerTest {

    protected Store.Parent parent;

    @Before
    public void logIn() {
        parent = loggedIn("13800138000");
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), Constants.USER_NULLE_TOKEN,
                server.store.newNulleToken(parent));
    }

    /** A child as the server holds it. */
    protected static Store.Student student(long id) {
        try {
            return server.store.student(id);
        } catch (StandInServer.Failure e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out as on a phone screen and gives each row's text of the view id. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog shown last, as an AppCompat AlertDialog. */
    protected static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the last dialog, as a tap does. */
    protected static void press(int which) {
        alert().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lets delayed work (a finish after a snackbar, the refresh spinner) run. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
