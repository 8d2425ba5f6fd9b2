/*
 * Checks that reordering a child's emergency contacts by drag both changes the list on screen and
 * is saved on the server. The drag is not a real gesture: the screen's ItemTouchHelper callback is
 * driven directly through selection, one move per adjacent row, and release. Each on-screen order
 * is compared with the store's family of child 101, read back as relation names. Reopening the
 * screen at the end shows that the saved order is the one loaded next time.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerChildTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.Store;

/**
 * The emergency contacts of the current child (101) in calling order, opened from the child
 * page's last row; a long-press drag moves a contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPeopleActivityTest extends DrawerChildTest {

    private ContactPeopleActivity activity;
    private RecyclerView list;

    private void open(int contacts) {
        activity = Robolectric.buildActivity(ContactPeopleActivity.class).setup().get();
        list = activity.findViewById(R.id.contactRecycler);
        // The adapter fills from the server after setup returns, so reaching the expected count,
        // not setup, marks the load as done.
        waitUntil(() -> list.getAdapter().getItemCount() == contacts);
    }

    /** What ItemTouchHelper does when a row is held and dragged over the rows to the target. */
    private void drag(int from, int to) {
        RecyclerView.ViewHolder held = list.findViewHolderForAdapterPosition(from);
        activity.callback.onSelectedChanged(held, ItemTouchHelper.ACTION_STATE_DRAG);
        // Sends one onMove per neighbouring row, stepping by the sign of the distance; for drag(0,
        // 2) the held holder moves over position 1 and then position 2.
        for (int at = from; at != to; at += Integer.signum(to - from)) {
            row(list, at);
            activity.callback.onMove(list, held, list.findViewHolderForAdapterPosition(at + Integer.signum(to - from)));
        }
        // clearView ends the drag; the server order is only checked after this call.
        activity.callback.clearView(list, held);
    }

    private static List<String> serverOrder() {
        return server.store.family(101).stream().map(m -> m.relations).collect(Collectors.toList());
    }

    @Test
    public void draggedContactsKeepTheirNewOrderOnTheServer() {
        // With orderNum 5 the added contact loads last: the screen starts as 妈妈, 爸爸, 奶奶, which is
        // why three rows are awaited.
        Store.Member grandma = new Store.Member();
        grandma.id = server.store.nextId();
        grandma.studentId = 101;
        grandma.tel = "13300133000";
        grandma.relations = "奶奶";
        grandma.header = "";
        grandma.orderNum = 5;
        server.store.members.add(grandma);
        open(3);
        row(list, 0);

        // Moving row 0 to the end turns 妈妈, 爸爸, 奶奶 into 爸爸, 奶奶, 妈妈.
        drag(0, 2);
        List<String> moved = Arrays.asList("爸爸", "奶奶", "妈妈");
        assertEquals(moved, texts(list, R.id.contactItemName));
        waitUntil(() -> serverOrder().equals(moved));

        // Moving row 1 to the top turns 爸爸, 奶奶, 妈妈 into 奶奶, 爸爸, 妈妈.
        drag(1, 0);
        List<String> again = Arrays.asList("奶奶", "爸爸", "妈妈");
        assertEquals(again, texts(list, R.id.contactItemName));
        waitUntil(() -> serverOrder().equals(again));

        // A new activity loads its list from the server again, so this checks the stored order
        // rather than the adapter's.
        open(3);
        assertEquals(again, texts(list, R.id.contactItemName));
    }
}
