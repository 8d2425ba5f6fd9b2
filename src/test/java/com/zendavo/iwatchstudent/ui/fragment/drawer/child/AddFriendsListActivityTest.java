/*
 * Tests the watch friend list of child 101 and the add screen it opens. open() builds the list
 * screen and waits for its first load. openAdd() taps the add button, builds the started
 * AddFriendActivity from that intent and submits a phone and a nickname. The test then reads that
 * screen's snackbar and finishing state. The list is reloaded by pausing and resuming the kept
 * controller, and deleting a friend goes through a long press and a confirm dialog.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerChildTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The watch's friend numbers of the current child (101), opened from the child page's first row.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendsListActivityTest extends DrawerChildTest {

    /**
     * The controller is kept, not just the activity, so a test can pause and resume the list to
     * reload it.
     */
    private ActivityController<AddFriendsListActivity> friends;
    private RecyclerView list;

    @Before
    public void open() {
        friends = Robolectric.buildActivity(AddFriendsListActivity.class).setup();
        list = friends.get().findViewById(R.id.friendRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
    }

    /**
     * Robolectric only records the started intent, so the add screen is built from that intent by
     * hand. Each call opens a new add screen.
     */
    private AddFriendActivity openAdd(String phone, String name) {
        friends.get().findViewById(R.id.cardRight).performClick();
        Intent next = shadowOf(friends.get()).getNextStartedActivity();
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class, next).setup().get();
        ((EditText) add.findViewById(R.id.addFriendPhone)).setText(phone);
        ((EditText) add.findViewById(R.id.addFriendName)).setText(name);
        add.findViewById(R.id.addFriendBut).performClick();
        return add;
    }

    @Test
    public void anAddedFriendIsListed() {
        assertTrue(texts(list, R.id.friendName).contains("同桌小刚"));
        AddFriendActivity add = openAdd("13600136009", "表哥");
        waitUntil(() -> "添加成功".equals(snackbarText(add)));
        // The add screen finishes a short while after its snackbar, so delayed work is run for
        // 1500 ms first.
        later(1500);
        assertTrue(add.isFinishing());

        // The new friend appears only after resume has loaded the list again.
        friends.pause().resume();
        waitUntil(() -> texts(list, R.id.friendName).contains("表哥"));
        assertTrue(texts(list, R.id.friendPhone).contains("13600136009"));
    }

    @Test
    public void anEmptyPhoneOrNameOrARepeatedNumberIsRefused() {
        AddFriendActivity noPhone = openAdd("", "表姐");
        waitUntil(() -> "请输入手机号码".equals(snackbarText(noPhone)));
        AddFriendActivity noName = openAdd("13600136010", "");
        waitUntil(() -> "请输入昵称".equals(snackbarText(noName)));
        // 13600136001 is already among the child's friends, so the server refuses it as a repeat
        // and the screen stays open.
        AddFriendActivity again = openAdd("13600136001", "小刚");
        waitUntil(() -> "重复添加好友号码".equals(snackbarText(again)));
        assertFalse(again.isFinishing());
    }

    @Test
    public void longPressDeletesAFriend() {
        int before = list.getAdapter().getItemCount();
        String name = texts(list, R.id.friendName).get(0);
        // A long press asks for confirmation. The row goes away only after the positive button and
        // the server's answer.
        row(list, 0).performLongClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> list.getAdapter().getItemCount() == before - 1);
        assertFalse(texts(list, R.id.friendName).contains(name));
    }
}
