/*
 * Gets a device code from the user and returns it to the calling activity. Typed text goes from
 * the confirm button straight to returnResult. A picked image goes out through the system content
 * picker and comes back in onActivityResult. ZXing decodes it on a worker thread, and the text is
 * handed back to the UI thread. Both paths end in returnResult, which sets the result and finishes
 * the screen.
 */
package com.zendavo.iwatchstudent.Zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.Zxing.camera.CameraManager;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.BitmapUtils;

import java.io.IOException;
import java.util.Collections;

/**
 * 获取设备码：输入或粘贴，或者从相册选一张二维码/条码图片识别（不使用摄像头）。
 * 结果以 RESULT_OK 和字符串 extra "result" 返回
 */
public class CaptureActivity extends BaseActivity {

    /**
     * Request code that lets onActivityResult tell the image-picker return apart from any other
     * result.
     */
    private static final int REQUEST_IMAGE = 1;

    private EditText input;

    @Override
    public void setContentLayout() {
        // ViewfinderView 绘制时要用到扫描框
        CameraManager.init(this);
        setContentView(R.layout.activity_capture);
    }

    @Override
    public void initView() {
        input = findViewById(R.id.captureInput);
        findViewById(R.id.captureBack).setOnClickListener(v -> finish());
        findViewById(R.id.captureSure).setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty, so it shows the
            // prompt instead of returning.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入设备码", Toast.LENGTH_SHORT).show();
            } else {
                returnResult(text);
            }
        });
        findViewById(R.id.captureAlbum).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_IMAGE);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a return without a content URI, is ignored and the screen stays
        // open.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Loading and scanning a full-size image runs on a plain background thread. The
            // outcome is posted back with runOnUiThread so the toast and the result are handled on
            // the main thread.
            new Thread(() -> {
                String text = decode(uri);
                runOnUiThread(() -> {
                    if (text == null) {
                        Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
                    } else {
                        returnResult(text);
                    }
                });
            }).start();
        }
    }

    /**
     * @return 识别出的文字，识别不了时为 null
     */
    private String decode(Uri uri) {
        try {
            Bitmap bitmap = BitmapUtils.getBitmapFormUri(this, uri);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Holds one ARGB int per pixel, copied row by row with a stride equal to the width; a
            // 1000×800 image needs 800,000 ints, about 3.2 MB.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            // TRY_HARDER makes the reader search longer. A decode failure surfaces as a
            // ReaderException and, like an unreadable URI, yields null.
            return new MultiFormatReader().decode(binaryBitmap,
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (IOException | ReaderException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void returnResult(String text) {
        // The caller reads the code from the "result" string extra.
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }
}
