/*
 * Checks the campus visitor screens: registering with an ID number and a photo, asking for a
 * visit, the record list, and a request without a date. request fills in the visit screen with
 * today's date from the picker and submits it, leaving it to the caller to wait for the result.
 * laidOut measures and lays out a list so that its row views can be reached.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

/**
 * 校园访客: registering as a visitor, asking for a visit, and the list of requests.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorTest extends ServerTest {

    /**
     * A RecyclerView has no child views until it is measured and laid out; a 600 by 1000 area
     * gives room for the rows these tests read.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        return list;
    }

    /** Asks for a visit today; returns the screen, finished once the server accepted it. */
    private static VisitorRequestActivity request(String content) {
        VisitorRequestActivity activity = Robolectric.buildActivity(VisitorRequestActivity.class).setup().get();
        activity.findViewById(R.id.visitorTime).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        TextView date = activity.findViewById(R.id.visitorTime);
        waitUntil(() -> date.length() > 0);
        ((EditText) activity.findViewById(R.id.visitorContent)).setText(content);
        activity.findViewById(R.id.visitorBut).performClick();
        return activity;
    }

    @Test
    public void registeringNeedsAnEighteenCharacterIdAndAPhoto() throws Exception {
        loggedIn("13800138000");
        VisitorConfirmActivity activity = Robolectric.buildActivity(VisitorConfirmActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.visitorName)).setText("王芳");
        ((EditText) activity.findViewById(R.id.visitorCard)).setText("11010119850101002");
        activity.findViewById(R.id.visitorBut).performClick();
        waitUntil(() -> "身份证格式不正确".equals(snackbarText(activity)));
        ((EditText) activity.findViewById(R.id.visitorCard)).setText("110101198501010021");
        activity.findViewById(R.id.visitorBut).performClick();
        waitUntil(() -> "请上传相关照片".equals(snackbarText(activity)));

        // The photo slot asks for the camera; the cropped shot lands where the screen asked the cropper to put it.
        View slot = laidOut(activity, R.id.confirmRecycler).getChildAt(0);
        slot.findViewById(R.id.visitor_imageView).performClick();
        File shot = new File(Environment.getExternalStorageDirectory(), "head.jpg");
        // The parent folder may not exist yet, and ImageIO.write needs the folder to exist.
        shot.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(350, 350, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        // The result is delivered by calling onActivityResult directly with request code 3 and an
        // empty intent; the delete mark becoming visible shows that the slot now holds a picture.
        activity.onActivityResult(3, Activity.RESULT_OK, new Intent());
        assertEquals(View.VISIBLE, slot.findViewById(R.id.delete).getVisibility());

        activity.findViewById(R.id.visitorBut).performClick();
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // Registered now: a visit request is accepted.
        VisitorRequestActivity request = request("接孩子看牙医");
        // After registering, the visit request is accepted and its screen finishes.
        waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(request.isFinishing());
    }

    @Test
    public void aVisitRequestShowsInTheRecords() {
        loggedIn("13900139000");
        VisitorRequestActivity activity = request("参加运动会");
        waitUntil(activity::isFinishing);

        VisitorRecordActivity records = Robolectric.buildActivity(VisitorRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recordRecycler);
        // Three rows: the new request and two records that already exist for this parent.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        laidOut(records, R.id.recordRecycler);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added; the screen pads neither the month nor
        // the day.
        String date = today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        assertEquals("参加运动会", ((TextView) list.getChildAt(0).findViewById(R.id.content)).getText().toString());
        // Status and date are separated by two tab characters, and the newest request comes first.
        assertEquals("申请中\t\t" + date, ((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString());
        assertEquals("已经开门\t\t2026-4-15", ((TextView) list.getChildAt(1).findViewById(R.id.time)).getText().toString());
        assertEquals("审核通过\t\t2026-3-2", ((TextView) list.getChildAt(2).findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void aVisitRequestNeedsADate() {
        loggedIn("13900139000");
        VisitorRequestActivity activity = Robolectric.buildActivity(VisitorRequestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.visitorContent)).setText("参加运动会");
        activity.findViewById(R.id.visitorBut).performClick();
        // Without a date the request is refused with a message.
        waitUntil(() -> "请输入到访时间".equals(snackbarText(activity)));
    }
}
