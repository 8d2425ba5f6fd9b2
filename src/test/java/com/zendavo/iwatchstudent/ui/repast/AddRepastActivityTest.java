/*
 * Files meal summaries through AddRepastActivity and follows one into RepastListActivity and
 * RepastDetailActivity, as a logged-in parent with the camera permission granted. The date extra
 * decides whether the day is a duty day: in these tests day 1 of the current month is, and day 2
 * is not. Photos are added by tapping the last tile of the photo list and answering the picker
 * with FaceMainActivityTest's picture helpers. Validation is checked in order: after-meal
 * reaction, then photo, then remark.
 */
package com.zendavo.iwatchstudent.ui.repast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.FaceMainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Calendar;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Filing a meal summary (AddRepastActivity, started as RepastActivity starts it) and finding it
 * in the list (RepastListActivity) and its detail (RepastDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AddRepastActivityTest extends ServerTest {

    @Before
    public void login() {
        loggedIn("13900139000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Day 1 of this month, one of the parent's duty days, as RepastActivity writes it. */
    private static String dutyDay() {
        // Built from the current calendar; Calendar.MONTH is 0-based, so a MONTH of 6 is written
        // as 7, with no zero padding.
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-1";
    }

    private static AddRepastActivity start(String date) {
        return Robolectric.buildActivity(AddRepastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddRepastActivity.class).putExtra("repastDate", date)).setup().get();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // The lists fill asynchronously, so the holder at a position is waited for before it is
        // used.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the "add photo" tile (the last one) and answers the picker with a picture file. */
    private static void addPhoto(AddRepastActivity activity) throws IOException {
        RecyclerView photos = activity.findViewById(R.id.imgRecyclerView);
        // The last position of the photo list is the add tile.
        row(photos, photos.getAdapter().getItemCount() - 1).itemView.performClick();
        FaceMainActivityTest.addPicture(activity, FaceMainActivityTest.picture());
    }

    @Test
    public void filedSummaryShowsInTheListAndItsDetail() throws IOException {
        AddRepastActivity add = start(dutyDay());
        assertEquals(dutyDay() + " 陪餐小结", text(add, R.id.cardTitle));
        add.findViewById(R.id.chooseLayout).performClick();
        add.findViewById(R.id.recycleLayout).performClick();
        RecyclerView symptoms = add.findViewById(R.id.advRecyclerView);
        // Positions 0 and 3 of the symptom list are ticked; the list and detail show them joined
        // by a comma in that order.
        row(symptoms, 0).itemView.performClick();
        row(symptoms, 3).itemView.performClick();
        addPhoto(add);
        ((TextView) add.findViewById(R.id.remarkContent)).setText("饭菜新鲜，分量足");
        add.findViewById(R.id.dutySure).performClick();
        // Submission is asynchronous; the screen finishing marks success.
        waitUntil(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        RepastListActivity list = Robolectric.buildActivity(RepastListActivity.class).setup().get();
        RecyclerView.ViewHolder first = row(list.findViewById(R.id.recyclerView), 0);
        // The expected title's spacing must match exactly, three spaces between name and label.
        assertEquals("李建国   陪餐小结", ((TextView) first.itemView.findViewById(R.id.nameText)).getText().toString());
        assertEquals("否", ((TextView) first.itemView.findViewById(R.id.numEdit)).getText().toString());
        assertEquals("头晕,腹泻", ((TextView) first.itemView.findViewById(R.id.afterEdit)).getText().toString());
        assertEquals("饭菜新鲜，分量足", ((TextView) first.itemView.findViewById(R.id.remarkText)).getText().toString());

        first.itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        RepastDetailActivity detail = Robolectric.buildActivity(RepastDetailActivity.class, open).setup().get();
        waitUntil(() -> text(detail, R.id.remarkContent).equals("饭菜新鲜，分量足"));
        assertEquals("否", text(detail, R.id.chooseText));
        assertEquals("头晕,腹泻", text(detail, R.id.afterText));

        // Tapping a detail photo opens the image preview library's activity.
        row(detail.findViewById(R.id.photoRecycler), 0).itemView.findViewById(R.id.imageView).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps 提交 and gives the screen its turn; returns the snackbar it shows. */
    /** Taps submit and waits for the message; a Snackbar shown before gives way to it first. */
    private static void submit(AddRepastActivity add, String message) {
        add.findViewById(R.id.dutySure).performClick();
        waitUntil(() -> message.equals(snackbarText(add)));
    }

    @Test
    public void anIncompleteSummaryIsNotSent() throws IOException {
        AddRepastActivity add = start(dutyDay());
        add.findViewById(R.id.recycleLayout).performClick();
        // With the reaction section open and nothing ticked, the first refusal asks for a
        // reaction.
        submit(add, "请选择餐后异常反应");

        // A second tap on the same layout drops the reaction requirement, so validation moves on
        // to the photo.
        add.findViewById(R.id.recycleLayout).performClick();
        submit(add, "请添加陪餐图片");

        addPhoto(add);
        submit(add, "请输入备注内容");
        assertFalse(add.isFinishing());
    }

    @Test
    public void theAddTileGoesAtThreePhotosAndComesBackOnDelete() throws IOException {
        AddRepastActivity add = start(dutyDay());
        RecyclerView photos = add.findViewById(R.id.imgRecyclerView);
        for (int i = 1; i <= 3; i++) {
            addPhoto(add);
            // An effectively final copy of i for the lambda.
            int count = i;
            // The child count is photos plus the add tile, capped at three, so after the third
            // photo the add tile is gone.
            waitUntil(() -> photos.getChildCount() == Math.min(count + 1, 3) && !photos.hasPendingAdapterUpdates());
        }
        assertEquals(3, photos.getAdapter().getItemCount());
        // The third tile is now a photo with its own delete control.
        assertNotNull(row(photos, 2).itemView.findViewById(R.id.photoDelete));

        // Deleting the first photo brings the add tile back at position 2, which has no delete
        // control.
        row(photos, 0).itemView.findViewById(R.id.photoDelete).performClick();
        waitUntil(() -> photos.getChildCount() == 3 && !photos.hasPendingAdapterUpdates());
        assertEquals(3, photos.getAdapter().getItemCount());
        assertNull(row(photos, 2).itemView.findViewById(R.id.photoDelete));
    }

    @Test
    public void aDayWithoutDutyIsRefused() throws IOException {
        Calendar today = Calendar.getInstance();
        // Day 2 of the current month has no duty for this parent.
        AddRepastActivity add = start(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-2");
        addPhoto(add);
        ((TextView) add.findViewById(R.id.remarkContent)).setText("无异常");
        add.findViewById(R.id.dutySure).performClick();
        // The screen finishes after the refusal, and its snackbar text is still read afterwards.
        waitUntil(add::isFinishing);

        assertEquals("没有陪餐计划", snackbarText(add));
    }
}
