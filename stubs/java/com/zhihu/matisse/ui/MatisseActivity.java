/*
 * Stand-in for com.zhihu.matisse.ui.MatisseActivity, the picker screen of the Matisse image picker,
 * which no registry serves. It hands the work to Android: the system picker (ACTION_GET_CONTENT,
 * several images when maxSelectable allows) or, when capture is on and chosen, the camera
 * (ACTION_IMAGE_CAPTURE into a FileProvider uri of the CaptureStrategy authority). The Uris go back
 * in the result Intent that Matisse.obtainResult reads.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MatisseActivity extends Activity {

    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_CAPTURE_AUTHORITY = "extra_capture_authority";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAPTURE = 2;
    private static final String STATE_WAITING = "state_waiting";
    private static final String STATE_PHOTO_URI = "state_photo_uri";
    private static final String STATE_PHOTO_PATH = "state_photo_path";

    /** True while the system picker or the camera is open. */
    private boolean mWaiting;
    private Uri mPhotoUri;
    private String mPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean(STATE_WAITING)) {
            mWaiting = true;
            mPhotoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI);
            mPhotoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
            return;
        }
        if (getIntent().hasExtra(EXTRA_CAPTURE_AUTHORITY)) {
            // The choice between camera and gallery is a dialog in this stub, whereas the library
            // shows capture as a cell in its own image grid.
            new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setItems(new CharSequence[]{"拍照", "从相册选择"}, (dialog, which) -> {
                        if (which == 0) {
                            capture();
                        } else {
                            pick();
                        }
                    })
                    .setOnCancelListener(dialog -> finish())
                    .show();
        } else {
            pick();
        }
    }

    private void pick() {
        ArrayList<String> mimeTypes = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable() > 1);
        launch(intent, REQUEST_PICK);
    }

    private void capture() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        mPhotoPath = file.getAbsolutePath();
        mPhotoUri = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_CAPTURE_AUTHORITY), file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        launch(intent, REQUEST_CAPTURE);
    }

    private void launch(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
            mWaiting = true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, requestCode == REQUEST_CAPTURE ? "无法打开相机" : "无法打开相册", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private int maxSelectable() {
        return getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mWaiting = false;
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == REQUEST_CAPTURE) {
            uris.add(mPhotoUri);
        } else if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                // Items past maxSelectable are dropped only after the system picker returns, with
                // a toast, whereas the library's own grid stops the selection at the limit.
                for (int i = 0; i < clip.getItemCount() && uris.size() < maxSelectable(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
                if (clip.getItemCount() > uris.size()) {
                    Toast.makeText(this, "最多只能选择" + maxSelectable() + "张", Toast.LENGTH_SHORT).show();
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        } else if (requestCode == REQUEST_CAPTURE && mPhotoPath != null) {
            new File(mPhotoPath).delete();
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            // The read grant this screen got from the system picker is passed on to the caller.
            ClipData clip = ClipData.newRawUri(null, uris.get(0));
            for (int i = 1; i < uris.size(); i++) {
                clip.addItem(new ClipData.Item(uris.get(i)));
            }
            // Only the Uri list goes back here, whereas the library's picker also returns the file
            // paths of the selection, which this stub never sets.
            Intent result = new Intent()
                    .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            result.setClipData(clip);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_WAITING, mWaiting);
        outState.putParcelable(STATE_PHOTO_URI, mPhotoUri);
        outState.putString(STATE_PHOTO_PATH, mPhotoPath);
    }
}
