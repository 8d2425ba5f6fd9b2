/*
 * Runs the saved child's face-photo screen through the parent's screen helpers, which works
 * because both screens use the same view ids. Starting from the child's one photo, it adds a
 * generated picture and waits for a count of two, then deletes that picture and waits for one
 * again, checking the success toast after each step.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.child;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.FaceMainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The saved child's face photos (FaceChildActivity, started by its intent) against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceChildActivityTest extends ServerTest {

    @Test
    public void listsAddsAndDeletesTheChildsPhotos() throws IOException {
        loggedIn("13800138000");
        // Granted here by hand because the @Before method that grants it belongs to the parent's
        // test class and does not run for this one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceChildActivity activity = FaceMainActivityTest.start(FaceChildActivity.class);
        assertEquals("1", FaceMainActivityTest.count(activity));

        FaceMainActivityTest.addPicture(activity, FaceMainActivityTest.picture());
        waitUntil(() -> FaceMainActivityTest.count(activity).equals("2"));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        // Position 1 is the picture just added after the child's one earlier photo, so deleting it
        // brings the count back to "1".
        FaceMainActivityTest.deletePhoto(activity, 1);
        waitUntil(() -> FaceMainActivityTest.count(activity).equals("1"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
