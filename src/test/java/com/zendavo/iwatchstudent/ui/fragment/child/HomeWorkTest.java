/*
 * Exercises the homework screens against the server: HomeWorkActivity lists a child's homework,
 * HomeWorkInfoActivity shows one with its attachments and replies, and HomeWorkSendActivity posts
 * a reply. The tests chain them as the app does, taking the intent one screen starts and building
 * the next screen from it, so the extras passed between them are checked on the way. detail waits
 * for the loading indicator to go before anything is read, and row waits for a list position to be
 * bound. The reply test changes what the server holds, which the detail screen and a second send
 * then show.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Homework: the list, a homework's detail with its attachments and reply, and sending a reply.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkTest extends ServerTest {

    private static View row(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        // Lists fill after a network answer, so the holder can be null at first; waiting avoids
        // reading an unbound row.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The detail screen as the list starts it, loaded. */
    private static Activity detail(Intent intent) {
        Activity info = Robolectric.buildActivity(HomeWorkInfoActivity.class, intent).setup().get();
        // The progress view turning GONE is taken as the point at which the detail answer has been
        // applied.
        waitUntil(() -> info.findViewById(R.id.progress).getVisibility() == View.GONE);
        return info;
    }

    @Test
    public void listShowsTheClassHomeworkAndOpensTheDetail() {
        loggedIn("13800138000");
        // The studentId extra is the id the list is loaded for.
        Activity list = Robolectric.buildActivity(HomeWorkActivity.class,
                new Intent().putExtra("studentId", "101")).setup().get();

        View first = row(list, R.id.workRecycler, 0);
        assertEquals("口算练习第三页", text(first, R.id.workTitle));
        assertEquals("张老师", text(first, R.id.workTeacher));
        // The status text follows each homework's reply state: the first is unreplied, the second
        // replied.
        assertEquals("未回复", text(first, R.id.workStatus));
        assertEquals("已回复", text(row(list, R.id.workRecycler, 1), R.id.workStatus));
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.workRecycler)).getAdapter().getItemCount());

        first.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HomeWorkInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("hpId"));
        assertEquals("101", intent.getStringExtra("studentId"));
        // The default 10 matches neither 0 nor 1, so a missing extra fails the check rather than
        // passing by chance.
        assertEquals(0, intent.getIntExtra("isReply", 10));

        // The detail: the content with its two attachments, which open full screen.
        Activity info = detail(intent);
        assertEquals("未回复", ((TextView) info.findViewById(R.id.workStatus)).getText().toString());
        View content = row(info, R.id.workRecycler, 0);
        assertEquals("完成练习册第三页的口算题，拍照上传。", text(content, R.id.infoText));
        // The attachments are a list nested inside the content row.
        RecyclerView images = content.findViewById(R.id.infoRecycler);
        assertEquals(2, images.getAdapter().getItemCount());
        // The nested list binds apart from the outer one, so its second holder is waited for as
        // well.
        waitUntil(() -> images.findViewHolderForAdapterPosition(1) != null);
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // The preview library gets full image URLs, the server base plus a file path; index 1 is
        // the attachment that was clicked.
        assertTrue(cc.shinichi.library.ImagePreview.getInstance().getImageList().get(1).startsWith(server.url() + "api/homework/file/"));

        // The send button opens the reply screen for the same homework and child.
        info.findViewById(R.id.infoSend).performClick();
        Intent send = shadowOf(info).getNextStartedActivity();
        assertEquals(HomeWorkSendActivity.class.getName(), send.getComponent().getClassName());
        assertEquals("1001", send.getStringExtra("hpId"));
        assertEquals("101", send.getStringExtra("studentId"));
    }

    @Test
    public void repliedHomeworkShowsReplyAndCorrection() {
        loggedIn("13800138000");
        // Built directly with the extras the list would pass, for a homework that already has a
        // reply.
        Activity info = detail(new Intent().putExtra("hpId", "1002").putExtra("studentId", "101").putExtra("isReply", 1));

        assertEquals("已回复", ((TextView) info.findViewById(R.id.workStatus)).getText().toString());
        // A replied homework hides the send button.
        assertEquals(View.GONE, info.findViewById(R.id.infoSend).getVisibility());
        assertEquals("已背诵并默写，家长已签字。", text(row(info, R.id.replyRecycler, 0), R.id.replyContent));
        // Row 1 of the reply list is the teacher's correction, after the child's reply in row 0.
        View correction = row(info, R.id.replyRecycler, 1);
        assertEquals("背得很熟练，字迹再工整些。", text(correction, R.id.replyContent));
        assertEquals("李老师", text(correction, R.id.replyTeacher));
    }

    @Test
    public void replyWithPhotoIsSentAndShownInTheDetail() throws Exception {
        loggedIn("13800138000");
        // The same intent is reused for the detail screen and the second send below, so all three
        // refer to one homework.
        Intent intent = new Intent().putExtra("studentId", "102").putExtra("hpId", "1201");
        Activity send = Robolectric.buildActivity(HomeWorkSendActivity.class, intent).setup().get();

        // Nothing written and no photo: the reply is not sent.
        send.findViewById(R.id.sendBut).performClick();
        // An empty reply with no photo is refused before sending and reported in a snackbar.
        waitUntil(() -> "请输入回复内容或添加图片".equals(snackbarText(send)));

        // A real 40 by 30 PNG is written to the cache so the picked URI points at a decodable
        // image.
        File photo = new File(send.getCacheDir(), "moon.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The add button starts the picker; its intent is answered with a result holding the
        // photo's URI under Matisse's selection key.
        send.findViewById(R.id.sendAdd).performClick();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        ((EditText) send.findViewById(R.id.sendContent)).setText("画好了三天的月亮");
        send.findViewById(R.id.sendBut).performClick();
        // The screen finishing marks the end of a successful send.
        waitUntil(send::isFinishing);

        Activity info = detail(intent);
        assertEquals("已回复", ((TextView) info.findViewById(R.id.workStatus)).getText().toString());
        View reply = row(info, R.id.replyRecycler, 0);
        assertEquals("画好了三天的月亮", text(reply, R.id.replyContent));
        // The reply carries one image, the uploaded photo.
        assertEquals(1, ((RecyclerView) reply.findViewById(R.id.replyReView)).getAdapter().getItemCount());

        // A second reply to the same homework is refused.
        Activity again = Robolectric.buildActivity(HomeWorkSendActivity.class, intent).setup().get();
        ((EditText) again.findViewById(R.id.sendContent)).setText("再交一次");
        // The server refuses a second reply to the same homework, and its message shows in a
        // snackbar.
        again.findViewById(R.id.sendBut).performClick();
        waitUntil(() -> "回复已存在".equals(snackbarText(again)));
    }
}
