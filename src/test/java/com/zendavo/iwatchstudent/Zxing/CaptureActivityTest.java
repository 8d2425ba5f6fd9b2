/*
 * Feeds the scan screen a picture and checks what it returns. scan() writes a PNG into the app's
 * cache folder, starts CaptureActivity, taps its album button and answers the picker intent that
 * the tap started with RESULT_OK and the file's URI, as a gallery app would. One test draws a real
 * QR code from ZXing's encoder and expects the screen to finish with the encoded text under the
 * "result" extra. The other sends a picture with no code and expects a toast while the screen
 * stays open.
 */
package com.zendavo.iwatchstudent.Zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * The scan screen that AddChildActivity and SchoolSelectPhoneActivity open, fed a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest extends ServerTest {

    /**
     * The picture is delivered at once through receiveResult, but the screen finishes or shows its
     * toast only after decoding, so callers poll for that outcome rather than asserting straight
     * away.
     */
    private static CaptureActivity scan(BufferedImage image) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.png");
        ImageIO.write(image, "png", file);
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        activity.findViewById(R.id.captureAlbum).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return activity;
    }

    @Test
    public void aQrPictureReturnsItsText() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("860000000000201", BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // The encoder returns a 300x300 matrix in which true marks a dark module; each true cell
        // becomes a black pixel (0x000000) and each false one a white pixel (0xFFFFFF), giving a
        // plain black-on-white code.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        CaptureActivity activity = scan(image);
        // The screen finishes only once decoding is done, so the result code and extra are read
        // after that.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("860000000000201", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aPictureWithoutACodeReturnsNothing() throws Exception {
        // A new TYPE_INT_RGB image starts with every pixel zero, so this picture is solid black
        // with no code in it.
        CaptureActivity activity = scan(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB));
        waitUntil(() -> "未识别到二维码".equals(ShadowToast.getTextOfLatestToast()));
        // Without a code the screen keeps running, so it sets no result.
        assertFalse(activity.isFinishing());
    }
}
