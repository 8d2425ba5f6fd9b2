/*
 * Drives the parent's face-photo screen through Robolectric against the test server: the photo
 * count label, the grid of photos with their preview, the add menu action that opens the Matisse
 * picker, and the delete icon with its confirming dialog. The static helpers are public so the
 * child's face-photo test can run them on a screen with the same view ids. Each test logs in as an
 * account whose photos on the server fix the expected numbers: two for one account, three, the
 * limit, for the other. Uploads and deletes answer asynchronously, so the tests wait on the count
 * label or a toast before asserting.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.ImagePreviewActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The parent's own face photos (FaceMainActivity, started by its intent) against the stand-in
 * server: list and preview, add from the picker, delete after confirming, the limit of 3.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceMainActivityTest extends ServerTest {

    /**
     * Grants the camera permission on the Robolectric application before each test, so every
     * screen built here starts with it held.
     */
    @Before
    public void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Starts the screen as its intent would and waits for the list of the server's photos. */
    public static <T extends Activity> T start(Class<T> screen) {
        // The explicit intent names the screen the way the app starts it; setup takes the activity
        // through create, start and resume and makes it visible.
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // A non-empty count label is taken as the sign that the server's list has been shown, so
        // callers can read the count at once.
        waitUntil(() -> !count(activity).isEmpty());
        return activity;
    }

    /**
     * Returns the count as text, such as "2", which is why the tests compare strings or parse it.
     */
    public static String count(Activity activity) {
        return ((TextView) activity.findViewById(R.id.numNow)).getText().toString();
    }

    /**
     * The grid has one item per photo; deletePhoto and the tests pick photos by adapter position
     * in it.
     */
    public static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.faceImageRecycler);
    }

    /** A picture file on this machine, as the picker hands it back. */
    public static Uri picture() throws IOException {
        // The temporary file is removed when the JVM exits, so repeated runs leave nothing behind.
        File file = File.createTempFile("face", ".png");
        file.deleteOnExit();
        // A 64 by 80 RGB image, all black since a new BufferedImage starts zeroed, written as a
        // real PNG so the screen can decode it, unlike the missing file in the unreadable-picture
        // test.
        ImageIO.write(new BufferedImage(64, 80, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /** Taps the add action and answers the picker that it opens with the picture. */
    public static void addPicture(Activity activity, Uri picture) {
        shadowOf(activity).clickMenuItem(R.id.add);
        // The menu tap must have started an activity for result; this takes that recorded request
        // so its result can be fed back.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Fails early if the add action opened anything but the Matisse picker.
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Answers RESULT_OK with the picture in Matisse's selection extra, which is a parcelable
        // list, hence the one-element ArrayList.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(picture))));
    }

    /** Taps the delete icon of a photo and confirms. */
    public static void deletePhoto(Activity activity, int position) {
        // Items are laid out only after the list loads, so the holder at this position may not
        // exist yet; reading it straight away could give null.
        waitUntil(() -> grid(activity).findViewHolderForAdapterPosition(position) != null);
        grid(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.faceDelete).performClick();
        // The tap is expected to open the confirming dialog; the latest recorded dialog is cast to
        // the AppCompat AlertDialog to reach its positive button, which sends the delete.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * The account has two photos: tapping the second, position 1, must open the preview at index 1
     * over both images, each served under the server's files/ path.
     */
    @Test
    public void listsTheServersPhotosAndPreviewsTheTappedOne() {
        loggedIn("13800138000");
        FaceMainActivity activity = start(FaceMainActivity.class);

        assertEquals("2", count(activity));
        waitUntil(() -> grid(activity).findViewHolderForAdapterPosition(1) != null);
        grid(activity).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.faceImageView).performClick();

        // The preview's index and image list are read from the ImagePreview singleton, which holds
        // them once the tap has started the preview activity.
        assertEquals(ImagePreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ImagePreview.getInstance().getIndex());
        assertEquals(2, ImagePreview.getInstance().getImageList().size());
        assertTrue(ImagePreview.getInstance().getImageList().get(1).startsWith(server.url() + "files/"));
    }

    /**
     * Uploads and then deletes on one account, so the count ends where it began; the starting
     * count is read from the screen, not assumed.
     */
    @Test
    public void addedPictureIsUploadedListedAndDeletedAgain() throws IOException {
        loggedIn("13800138000");
        FaceMainActivity activity = start(FaceMainActivity.class);
        int before = Integer.parseInt(count(activity));

        shadowOf(activity).clickMenuItem(R.id.add);
        takePhoto(activity, shadowOf(activity).getNextStartedActivityForResult());
        // With before = 2, the label must reach "3" once the upload has been answered and the list
        // shown again.
        waitUntil(() -> count(activity).equals(String.valueOf(before + 1)));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // The new photo is expected last in the grid, at position before (2 when there were two),
        // so that is the one deleted.
        deletePhoto(activity, before);
        waitUntil(() -> count(activity).equals(String.valueOf(before)));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * This account already holds three photos: tapping add must start no activity and show a
     * dialog with the limit message instead.
     */
    @Test
    public void aFourthPhotoIsRefused() {
        loggedIn("13900139000");
        FaceMainActivity activity = start(FaceMainActivity.class);
        assertEquals("3", count(activity));

        shadowOf(activity).clickMenuItem(R.id.add);

        // getNextStartedActivity returns null when nothing was started, which proves the picker
        // never opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // android.R.id.message is the message view of a standard alert dialog.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("照片上传已达上限", message.getText().toString());
    }

    @Test
    public void aDeleteTheServerRefusesShowsItsMessage() throws IOException {
        loggedIn("13800138000");
        // The request below deletes the first photo on the server with the saved token and the id
        // from arrayList, so the screen still lists a photo the server no longer has.
        FaceMainActivity activity = start(FaceMainActivity.class);
        // Another phone deletes the first photo meanwhile.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "api/face/delete/" + activity.arrayList.get(0))
                .header("Token", SharedPreferencesUtils.getString(activity, Constants.USER_TOKEN, "")).delete().build()).execute().close();

        // Deleting position 0 now fails on the server; the toast must carry the server's reason.
        deletePhoto(activity, 0);
        // The answer arrives asynchronously, so the test waits for any toast before comparing its
        // text.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("数据删除失败：照片不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A file Uri that does not exist must raise the read-failure toast and leave the count
     * unchanged.
     */
    @Test
    public void aPictureThatCannotBeReadIsNotUploaded() {
        loggedIn("13800138000");
        FaceMainActivity activity = start(FaceMainActivity.class);
        String before = count(activity);

        addPicture(activity, Uri.fromFile(new File("/nonexistent/face.png")));

        // Checked without waiting, so the failure is reported before any request is made.
        assertEquals("图片读取失败", ShadowToast.getTextOfLatestToast());
        assertEquals(before, count(activity));
    }
}
