/*
 * Tests the profile screen of child 101. open() waits for the name to load from the server before
 * each test. enterWatchPhone() opens the phone dialog, types into its etName field and confirms
 * it. The tests check the loaded fields, a saved and a refused watch number, both on screen and in
 * the Store, and the camera path. That path goes from capture through crop to upload, with each
 * result fed back through the activity's shadow.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerChildTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The child's profile, opened from the child page's header for the current child (101).
 */
@RunWith(RobolectricTestRunner.class)
public class ChildInfoSetActivityTest extends DrawerChildTest {

    private ChildInfoSetActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ChildInfoSetActivity.class).setup().get();
        // The name arriving means the profile load has finished, so the other fields are filled
        // too.
        waitUntil(() -> text(R.id.infoName).equals("王小明"));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types the number into the phone dialog and confirms it. */
    private void enterWatchPhone(String phone) {
        activity.findViewById(R.id.setPhone).performClick();
        ((EditText) alert().findViewById(R.id.etName)).setText(phone);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void showsTheProfileAndSavesANewWatchPhone() {
        assertEquals("AU0101", text(R.id.infoAuno));
        assertEquals("男", text(R.id.infoSexTv));
        // This is the watch number the Store holds for 101 at the start.
        assertEquals("17000000101", text(R.id.setPhoneTv));

        enterWatchPhone("17100000101");
        waitUntil(() -> "修改成功".equals(snackbarText(activity)));
        assertEquals("17100000101", text(R.id.setPhoneTv));
        assertEquals("17100000101", student(101).phone);
    }

    @Test
    public void aMalformedWatchPhoneIsRefused() {
        String before = student(101).phone;
        enterWatchPhone("1710");
        // Only the prefix is checked, since the refusal message can carry more text after 参数错误.
        waitUntil(() -> snackbarText(activity) != null && snackbarText(activity).startsWith("参数错误"));
        // Both the server and the screen must still show the old number.
        assertEquals(before, student(101).phone);
        assertEquals(before, text(R.id.setPhoneTv));
    }

    @Test
    public void photoFromTheCameraIsCroppedAndUploaded() throws IOException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.infoRe).performClick();
        // The negative button of the photo dialog picks the camera.
        press(DialogInterface.BUTTON_NEGATIVE);

        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes to a content URI handed out by the app's FileProvider.
        assertEquals("com.zendavo.iwatchstudent.FileProvider", photo.getAuthority());
        // The camera writes to EXTRA_OUTPUT, so its result carries no data intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request reads the same URI the camera wrote to.
        assertEquals(photo, crop.getData());
        // The crop app writes a 150x150 picture where it was told to.
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFF1E88E5);
        // The test writes the cropped JPEG as head.jpg in external storage, where the screen then
        // reads it for upload.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "head.jpg"))) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());

        waitUntil(() -> "上传成功".equals(snackbarText(activity)));
        String head = student(101).head;
        assertTrue(head, head.startsWith(server.url() + "files/"));
    }
}
