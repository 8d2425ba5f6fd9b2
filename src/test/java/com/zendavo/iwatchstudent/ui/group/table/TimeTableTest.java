/*
 * Checks that the timetable screen loads its class's schedule page into a WebView with a token
 * header, and that picking another class in the title popup reloads it.
 */
package com.zendavo.iwatchstudent.ui.group.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/** The class timetable page, served by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TimeTableTest extends ServerTest {

    @Test
    public void timetablePageLoadsWithTheTokenHeader() throws Exception {
        loggedIn("13800138000");
        TimeTableActivity table = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        // The title switching to the class name is the sign the class data has loaded.
        waitUntil(() -> "一年级1班".equals(((TextView) table.findViewById(R.id.cardTitle)).getText().toString()));
        ShadowWebView web = shadowOf((WebView) table.findViewById(R.id.timeWebView));
        // The URL carries the class id and type=1: 11 for the first class, 12 after switching.
        assertEquals(server.url() + "api/class/schedule.do?id=11&type=1", web.getLastLoadedUrl());
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();

        // The WebView shadow only records the load, so the test fetches the same URL itself with
        // the recorded Token header to see the page the server returns.
        HttpURLConnection page = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
        page.setRequestProperty("Token", headers.get("Token"));
        try (InputStream in = page.getInputStream()) {
            // The "\A" delimiter makes the Scanner read the whole stream as one token.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html, html.contains("一年级1班课程表") && html.contains("<td>第1节</td><td>语文</td><td>数学</td>"));
        }

        // The other child's class, chosen in the title popup.
        table.findViewById(R.id.tableTitle).performClick();
        RecyclerView classes = shadowOf(table.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popupRecycler);
        // Robolectric does not lay out the popup's list, so a measure and a fixed-size layout
        // create the child views to click.
        classes.measure(0, 0);
        classes.layout(0, 0, 300, 300);
        // Child 1 is the second class in the popup.
        classes.getChildAt(1).performClick();
        assertEquals("三年级2班", ((TextView) table.findViewById(R.id.cardTitle)).getText().toString());
        assertEquals(server.url() + "api/class/schedule.do?id=12&type=1", web.getLastLoadedUrl());
    }
}
