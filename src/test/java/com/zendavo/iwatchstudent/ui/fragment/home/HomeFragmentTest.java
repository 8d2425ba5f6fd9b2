/*
 * Builds the main screen for a logged-in parent and checks the home tab against the server's data:
 * the banner pager with its timed advance and dot indicators, the unread-notice icon, the feature
 * grid with its health badge and its refusals when no child is bound, the canteen tile's child
 * picker, and the news sections with their more, article and link pages. Records a test needs are
 * added to server.store before the screen is built, since the screen asks for them on start. Web
 * pages the tab opens are built from the started intent and checked by the content AppNet.load
 * returns for their web view.
 */
package com.zendavo.iwatchstudent.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.AppNet;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.ChildWebViewActivity;
import com.zendavo.iwatchstudent.ui.group.table.TimeTableActivity;
import com.zendavo.iwatchstudent.ui.notice.NoticeMessageActivity;
import com.zendavo.iwatchstudent.ui.notice.NoticeWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import standin.Store;

/**
 * The home tab of the main screen, as a logged-in parent sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends ServerTest {

    /**
     * Logs in before building, so the first requests carry the account, and settles so the tab's
     * requests have been answered before any assertion.
     */
    private MainActivity start(String phone) {
        loggedIn(phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * The drawable resource id an ImageView's icon was created from, read through Robolectric's
     * shadow, so icons can be compared against R.drawable ids.
     */
    private static int icon(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bannerAdvancesItsDotsAndOpensTheBannerLink() throws Exception {
        MainActivity activity = start("13800138000");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        ViewGroup dots = activity.findViewById(R.id.viewpagerShape);
        // Three dots for three banners, with dot 1 lit at first.
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(1).isEnabled());

        // Every 3 s the next banner, past the last one round to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // idleFor moves the main looper's clock on 3 s, running the advance posted on it: item 2
        // lights dot 2, then item 3 lights dot 0 and darkens dot 2, so the item number keeps
        // rising while the lit dot wraps over the three banners.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(dots.getChildAt(2).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, pager.getCurrentItem());
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(2).isEnabled());

        // The pager keeps only some pages as children, in no fixed order, so the page is found by
        // its title text, not by index.
        View page = pageShowing(pager, "校园开放日报名开始啦");
        page.findViewById(R.id.mode_page_iv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewNewsActivity.class.getName(), next.getComponent().getClassName());
        // The banner's link, notice 301's detail URL, travels in key_url; the news page is then
        // built from that same intent.
        assertEquals(server.url() + "api/notice/detail.do?id=301", next.getStringExtra("key_url"));
        WebViewNewsActivity news = Robolectric.buildActivity(WebViewNewsActivity.class, next).setup().get();
        assertEquals("校园开放日报名开始啦", ((TextView) news.findViewById(R.id.cardTitle)).getText().toString());
        assertTrue(AppNet.load(news.findViewById(R.id.webView)).contains("每位学生限两位家长"));
    }

    /**
     * Searches only the laid-out pages; when none shows the title it throws AssertionError naming
     * it, so a miss reads as a test failure.
     */
    private static View pageShowing(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (title.equals(((TextView) page.findViewById(R.id.viewpagerTitle)).getText().toString())) {
                return page;
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void unreadIconTurnsPlainOnceEveryNoticeIsOpened() throws Exception {
        // The controller is kept so the screen can be paused and resumed later; logging in before
        // setup is enough because no lifecycle method has run yet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        loggedIn("13900139000");
        MainActivity activity = controller.setup().get();
        settle();
        ImageView msg = activity.findViewById(R.id.homeMsg);
        // This account has unread notices, shown by the nav_message_visited icon.
        assertEquals(R.drawable.nav_message_visited, icon(msg));

        msg.performClick();
        assertEquals(NoticeMessageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening and loading each notice 401 to 407 on the server marks it read; these are the
        // notices this account is expected to have.
        for (int id = 401; id <= 407; id++) {
            NoticeWebViewActivity notice = Robolectric.buildActivity(NoticeWebViewActivity.class,
                    new Intent().putExtra("id", String.valueOf(id))).setup().get();
            AppNet.load(notice.findViewById(R.id.webView));
        }
        // Pausing and resuming makes the tab ask for the unread state again; after it settles the
        // plain nav_message icon must show.
        controller.pause().resume();
        settle();
        assertEquals(R.drawable.nav_message, icon(msg));
    }

    @Test
    public void gridShowsTheHealthBadgeAndOpensTheTimetable() {
        // A health report for student 102 dated today, stored before the screen starts, makes the
        // third tile show ment_message_no; with no child bound the next test sees ment_message
        // there.
        Store.HealthReport report = new Store.HealthReport();
        report.studentId = 102;
        report.date = LocalDate.now().toString();
        server.store.healthReports.add(report);
        MainActivity activity = start("13800138000");
        RecyclerView grid = activity.findViewById(R.id.recycler);
        assertEquals(R.drawable.ment_schedule, icon(grid.getChildAt(0).findViewById(R.id.gridImage)));
        assertEquals(R.drawable.ment_message_no, icon(grid.getChildAt(2).findViewById(R.id.gridImage)));

        // The first tile, with the timetable icon, opens the timetable screen.
        grid.getChildAt(0).performClick();
        assertEquals(TimeTableActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridTilesRefuseWhileNoChildIsBound() {
        // A parent with no child is added to the store and logged in, so the child-dependent tiles
        // must refuse.
        Store.Parent parent = new Store.Parent();
        parent.id = 9;
        parent.phone = "13600136000";
        parent.name = "新家长";
        parent.realName = "";
        parent.head = "";
        server.store.parents.add(parent);
        MainActivity activity = start("13600136000");
        RecyclerView grid = activity.findViewById(R.id.recycler);
        assertEquals(R.drawable.ment_message, icon(grid.getChildAt(2).findViewById(R.id.gridImage)));

        // The first tile answers with a snackbar, shown once the looper idles, the fourth with a
        // toast, and neither starts an activity.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先添加学生", snackbarText(activity));
        grid.getChildAt(3).performClick();
        assertEquals("请选择孩子", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void canteenAsksWhichChildThenOpensTheBookingPage() throws Exception {
        MainActivity activity = start("13800138000");
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // The fourth tile is the canteen; for an account with two children it first shows a dialog
        // listing their names in a wheel list.
        grid.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.wheelRecycler);
        assertEquals(2, names.getChildCount());
        assertEquals("王小丽", ((TextView) names.getChildAt(1).findViewById(R.id.wheelName)).getText().toString());
        // Picking the second name must open the booking page with that child's id, as tpxx-102,
        // and the token in its URL; the page then pairs that id with the name.
        names.getChildAt(1).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("食堂预约", next.getStringExtra("key_title"));
        String url = next.getStringExtra("key_url");
        // The URL is passed as the message so a failure shows it.
        assertTrue(url, url.startsWith(server.url() + "h5/#/pages/canteen_booking/canteen_booking?Token="));
        assertTrue(url, url.contains("&studentId=tpxx-102&"));
        ChildWebViewActivity canteen = Robolectric.buildActivity(ChildWebViewActivity.class, next).setup().get();
        assertTrue(AppNet.load(canteen.findViewById(R.id.childWebView)).contains("'tpxx-102':'王小丽'"));
    }

    /**
     * Three sections; the first, school news, holds three items. Its more button opens the paged
     * list with code "school" and its first item opens the article page; the third section's more
     * button and the linkWeb view must both open the same links page.
     */
    @Test
    public void newsSectionsOpenTheirListsArticlesAndLinks() throws Exception {
        MainActivity activity = start("13800138000");
        RecyclerView sections = activity.findViewById(R.id.recyclerNews);
        assertEquals(3, sections.getChildCount());
        View school = sections.getChildAt(0);
        assertEquals("校园信息", ((TextView) school.findViewById(R.id.newsTitle)).getText().toString());
        RecyclerView items = school.findViewById(R.id.newsRecycler);
        assertEquals(3, items.getChildCount());

        school.findViewById(R.id.newsMore).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeNewsMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("school", more.getStringExtra("code"));

        items.getChildAt(0).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals("校园开放日报名开始", article.getStringExtra("key_title"));
        WebViewNewsActivity news = Robolectric.buildActivity(WebViewNewsActivity.class, article).setup().get();
        assertTrue(AppNet.load(news.findViewById(R.id.webView)).contains("每位学生限两位家长"));

        sections.getChildAt(2).findViewById(R.id.newsMore).performClick();
        assertLinksPage(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.linkWeb).performClick();
        assertLinksPage(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Both ways into the links page must give the same title extra and load a page with the
     * expected entry.
     */
    private static void assertLinksPage(Intent intent) throws Exception {
        assertEquals("友情链接", intent.getStringExtra("key_title"));
        WebViewNewsActivity links = Robolectric.buildActivity(WebViewNewsActivity.class, intent).setup().get();
        assertTrue(AppNet.load(links.findViewById(R.id.webView)).contains("教育部"));
    }
}
