/*
 * Files 21 meal summaries straight to the server as the logged-in user, then opens the summary
 * list and checks that it pages through them newest first, with a footer row at the end. file()
 * posts a multipart summary form carrying the saved token and requires a reply starting with code
 * 0. footer() reads the hint text of the last adapter row once that row is laid out. Scrolling the
 * list to the footer is what fetches the next page.
 */
package com.zendavo.iwatchstudent.ui.repast;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The list of meal summaries (RepastListActivity) pages through the stand-in server's summaries,
 * 20 at a time, with a footer that tells whether more are coming.
 */
@RunWith(RobolectricTestRunner.class)
public class RepastListActivityTest extends ServerTest {

    /** Files a summary as another phone of the parent would, straight to the server. */
    private static void file(String remark) throws IOException {
        Calendar today = Calendar.getInstance();
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("date", today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-1")
                .addFormDataPart("countSame", "1").addFormDataPart("food", "4").addFormDataPart("adv", "0,")
                .addFormDataPart("sc", "5").addFormDataPart("remark", remark)
                .addFormDataPart("image", "meal.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        // Read from the preference key the app uses for its token; if nothing is saved, the empty
        // default is sent as the Token header.
        String token = SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "");
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "api/repast/addLog.do").header("Token", token).post(body).build()).execute()) {
            // try-with-resources closes the response; the check only looks at the start of the
            // JSON reply, so it depends on code being the first field.
            assertEquals(true, response.body().string().startsWith("{\"code\":0"));
        }
    }

    private static String footer(RecyclerView list) {
        // The last position is the footer; its holder is null until that row is laid out, so
        // footer() gives null while the footer is off-screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.hint)).getText().toString();
    }

    @Test
    public void loadsTheNextPageAtTheFooter() throws IOException {
        loggedIn("13900139000");
        // 21 filings are one more than a page of 20, so exactly one row is left for the second
        // page.
        for (int i = 1; i <= 21; i++) {
            file("第" + i + "次");
        }
        RepastListActivity activity = Robolectric.buildActivity(RepastListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 20 rows of page 1 and the footer
        waitUntil(() -> list.getAdapter().getItemCount() == 21 && list.findViewHolderForAdapterPosition(0) != null);
        TextView newest = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remarkText);
        // Newest first: the top row carries the remark built with i = 21.
        assertEquals("第21次", newest.getText().toString());
        assertEquals("无", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.afterEdit)).getText().toString());

        // Bringing the footer at position 20 into view loads page 2, whose one row makes 22 items:
        // the 21 summaries plus the footer.
        list.scrollToPosition(20);
        waitUntil(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(21);
        // Once the second page holds fewer than 20 rows, the footer switches to its end-of-data
        // text; row 20 then holds the oldest remark, built with i = 1.
        waitUntil(() -> "没有更多数据！".equals(footer(list)));
        assertEquals("第1次", ((TextView) list.findViewHolderForAdapterPosition(20).itemView.findViewById(R.id.remarkText)).getText().toString());
    }
}
