/*
 * Opens the message centre as a logged-in parent and checks what its three tabs list, the marks on
 * each row, opening a notice, and the empty state. start logs in, builds the activity and settles
 * so loads finish, keeping the controller so a test can pause and resume the same screen. Rows are
 * read from the RecyclerView's attached child views, so a row that is not laid out is missing from
 * the result.
 */
package com.zendavo.iwatchstudent.ui.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.AppNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import standin.Store;

/**
 * The message centre as the home tab's bell opens it (no extras), and a notice opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeMessageActivityTest extends ServerTest {

    /**
     * Set by start and used after a notice is opened, to pause and resume the same message centre.
     */
    private ActivityController<NoticeMessageActivity> controller;

    private NoticeMessageActivity start(String phone) {
        loggedIn(phone);
        controller = Robolectric.buildActivity(NoticeMessageActivity.class).setup();
        settle();
        return controller.get();
    }

    private static RecyclerView list(NoticeMessageActivity activity) {
        return activity.findViewById(R.id.noticeRecycle);
    }

    /**
     * Reads attached children rather than adapter items, in their on-screen order.
     */
    private static List<String> titles(NoticeMessageActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.notice_item_title));
        }
        return titles;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tab(NoticeMessageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // settle after the tab tap lets the reload reach the list before it is read.
        settle();
    }

    @Test
    public void tabsListTheirNoticesWithMarks() {
        NoticeMessageActivity activity = start("13800138000");
        // First the important notices of every month, newest first.
        assertEquals(List.of("一年级1班家长会通知", "关于调整冬季作息时间的通知", "上月校园安全检查结果公示"), titles(activity));
        View first = list(activity).getChildAt(0);
        // The first row carries both the alarm icon and the combined urgent-and-reply label.
        assertEquals(View.VISIBLE, first.findViewById(R.id.notice_item_alarm).getVisibility());
        assertEquals("紧急需回复", text(first, R.id.notice_item_back));
        assertEquals("紧急", text(list(activity).getChildAt(1), R.id.notice_item_back));
        // The third row has no label at all.
        assertEquals(View.GONE, list(activity).getChildAt(2).findViewById(R.id.notice_item_back).getVisibility());
        tab(activity, R.id.notice_school);
        assertEquals(List.of("校园开放日报名", "学校食堂本月菜谱"), titles(activity));
        assertEquals("需回复", text(list(activity).getChildAt(0), R.id.notice_item_back));
        // The row that showed 紧急 before shows the plain unread icon now.
        ImageView plain = list(activity).getChildAt(1).findViewById(R.id.notice_item_alarm);
        // The drawable is identified by the resource id it was created from.
        assertEquals(R.drawable.inform_icon_unread, shadowOf(plain.getDrawable()).getCreatedFromResId());
        tab(activity, R.id.notice_class);
        assertEquals(List.of("三年级2班春游回执", "一年级1班本周作业安排"), titles(activity));
        // Back on 重要, the notices of earlier months are still listed.
        tab(activity, R.id.notice_important);
        assertEquals(List.of("一年级1班家长会通知", "关于调整冬季作息时间的通知", "上月校园安全检查结果公示"), titles(activity));
    }

    @Test
    public void openingANoticeShowsItAndMarksItRead() throws Exception {
        NoticeMessageActivity activity = start("13800138000");
        list(activity).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The id extra is passed as a String.
        assertEquals("402", next.getStringExtra("id"));

        NoticeWebViewActivity notice = Robolectric.buildActivity(NoticeWebViewActivity.class, next).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) notice.findViewById(R.id.webView));
        assertEquals(server.url() + "api/inform/detail.do?id=402&type=1", web.getLastLoadedUrl());
        // The loaded page's content, not just its URL, is checked for the reply request.
        assertTrue(AppNet.load(notice.findViewById(R.id.webView)).contains("请家长回复是否参加"));

        // After opening the notice, the message centre is paused and resumed to show its rows
        // again.
        controller.pause().resume();
        settle();
        // Only the opened notice loses its mark; the second row keeps its alarm icon.
        assertEquals(View.GONE, list(activity).getChildAt(0).findViewById(R.id.notice_item_alarm).getVisibility());
        assertEquals(View.VISIBLE, list(activity).getChildAt(1).findViewById(R.id.notice_item_alarm).getVisibility());
    }

    @Test
    public void emptyTabShowsNoDate() {
        // A new parent with no notices is added to the store before logging in as that phone.
        Store.Parent parent = new Store.Parent();
        parent.id = 9;
        parent.phone = "13600136000";
        parent.name = "新家长";
        server.store.parents.add(parent);
        NoticeMessageActivity activity = start("13600136000");
        tab(activity, R.id.notice_class);

        // An empty tab has no items and shows the no-data view and a snackbar.
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDate).getVisibility());
        assertEquals("暂无数据", snackbarText(activity));
    }
}
