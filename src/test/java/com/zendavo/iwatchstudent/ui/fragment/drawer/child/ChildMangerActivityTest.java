/*
 * Tests unbinding a child from the child manager list. The parent 13800138000 logs in, its
 * NULLE_TOKEN is stored, and the activity waits for two children before the first row is
 * long-pressed and confirmed. The test then checks the snackbar, the list size and the server,
 * where the other guardian still keeps child 101.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/**
 * The child list of the parent page's 孩子管理 row.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildMangerActivityTest extends ServerTest {

    @Test
    public void longPressUnbindsAChild() {
        Store.Parent parent = loggedIn("13800138000");
        // The token goes in under the literal key NULLE_TOKEN, which the list screen needs besides
        // the login.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), "NULLE_TOKEN", server.store.newNulleToken(parent));
        ChildMangerActivity activity = Robolectric.buildActivity(ChildMangerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.childRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Laying out creates the row views, so getChildAt(0) is the first child.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        assertEquals("王小明", ((TextView) list.getChildAt(0).findViewById(R.id.childName)).getText().toString());
        assertEquals("一年级1班", ((TextView) list.getChildAt(0).findViewById(R.id.childClass)).getText().toString());

        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // It waits for both signs: the snackbar and the list dropping to one row.
        waitUntil(() -> "删除成功".equals(snackbarText(activity)) && list.getAdapter().getItemCount() == 1);
        assertEquals(1, server.store.childrenOf(parent).size());
        // Only 102 remains bound to this parent.
        assertEquals(102, server.store.childrenOf(parent).get(0).id);
        // The other guardian of the child keeps it.
        assertTrue(server.store.family(101).stream().anyMatch(m -> m.tel.equals("13700137000")));
    }
}
