/*
 * Checks the paged news list of one category and the banner web page. The list screen takes a
 * category code from its intent, loads a first page of ten, and fetches the next page when
 * scrolled to its end; for school news the second page brings the total to twelve. Another test
 * points the network layer at a closed port to see the no-network state, and the last builds the
 * banner page from a link extra.
 */
package com.zendavo.iwatchstudent.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.AppNet;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The paged news of one category, as a section header of the home tab opens it; and the banner
 * page, which nothing in the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsMoreActivityTest extends ServerTest {

    /**
     * The category code the home tab's school section passes; each test builds its own activity
     * from this intent.
     */
    private static final Intent SCHOOL = new Intent().putExtra("code", "school");

    @Test
    public void listsTenNewsAndLoadsTheNextPageAtTheEnd() {
        HomeNewsMoreActivity activity = Robolectric.buildActivity(HomeNewsMoreActivity.class, SCHOOL).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.moreRecycler);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("校园信息", ((TextView) activity.findViewById(R.id.cardTitle)).getText().toString());

        // Scrolls to the tenth item, the last of the first page; two seconds of looper time let
        // the scroll end so the end-of-list load fires, and settle waits for its answer.
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        // Ten from the first page plus the two remaining school items give 12.
        assertEquals(12, list.getAdapter().getItemCount());

        // Item 11 is the last of the second page; scrolling to it first makes its holder exist
        // before the click.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewNewsActivity.class.getName(), article.getComponent().getClassName());
        // The twelfth item links to notice 312.
        assertEquals(server.url() + "api/notice/detail.do?id=312", article.getStringExtra("key_url"));
    }

    @Test
    public void showsNoNetWhenTheServerCannotBeReached() {
        // The property holds the unreachable address only while ApiServiceFac.init runs, so the
        // client it sets up aims at port 1 on the local host, where connections are refused, and
        // the property is back to the server's address afterwards.
        System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, "http://127.0.0.1:1/");
        ApiServiceFac.init(RuntimeEnvironment.getApplication());
        System.setProperty(NetWorkConstant.SERVER_ROOT_PROPERTY, server.url());
        HomeNewsMoreActivity activity = Robolectric.buildActivity(HomeNewsMoreActivity.class, SCHOOL).setup().get();
        settle();

        // A refused connection must show the no-network view, keep the empty-data view hidden and
        // show the connection-failure snackbar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noNet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.noDate).getVisibility());
        assertEquals("连接服务器失败", snackbarText(activity));
    }

    /**
     * The banner page loads the URL from its link extra; notice 302 is expected to hold the
     * sports-day title.
     */
    @Test
    public void bannerPageShowsItsLink() throws Exception {
        String link = server.url() + "api/notice/detail.do?id=302";
        BannerViewActivity activity = Robolectric.buildActivity(BannerViewActivity.class, new Intent().putExtra("link", link)).setup().get();

        assertTrue(AppNet.load(activity.findViewById(R.id.bannerView)).contains("秋季运动会圆满落幕"));
    }
}
