/*
 * Binds a child to the account. The user types a device or student number, or fills it from a QR
 * scan, and enters the child's name and relation. An avatar can be taken with the camera or picked
 * from the album; the system crop intent trims it to 150×150 and it is shown with a circular crop.
 * Request codes link the steps: 100 and 101 ask for camera permission for a photo or a scan, 0 is
 * the scan, 1 the album pick, 2 the photo and 3 the crop. The head field carries the chosen bitmap
 * into a multipart upload with the text fields. A second bind call with the same text fields only
 * logs its result.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.Zxing.CaptureActivity;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityAddChildBinding;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddChildActivity extends BaseActivity {
    private static final String TAG = "AddChildActivity:::::::";
    private ActivityAddChildBinding addChildBinding;
    private MainViewModel viewModel;
    /**
     * Set from the crop result, or at submit time from the avatar view; it stays null until one of
     * these happens.
     */
    private Bitmap head;//头像Bitmap
    private int i = 0;
    /**
     * Destination for the cropped image: cropPhoto passes it as the crop output, and request code
     * 3 reads the image back from this same URI.
     */
    private Uri uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/head.jpg");

    @Override
    public void setContentLayout() {
        addChildBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_child);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        addChildBinding.addBack.setOnClickListener(view -> finish());// 返回上页
        //调用相机页面
        addChildBinding.addScan.setOnClickListener(view -> {
            // Argument 1 takes the QR-scan branch of isOpenCamera; 0 would take a photo instead.
            isOpenCamera(1);
        });
        addChildBinding.addUserIcon.setOnClickListener(view -> {
            showCameraDialog();
        });
    }

    @Override
    public void initData() {
        //绑定学生信息
        addChildBinding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check stops at the first empty field, so the two bind calls below run only
                // with all three values present.
                if (TextUtils.isEmpty(addChildBinding.addNumber.getText().toString())) {
                    SnackbarUtils.make(activity, "请输入设备号或学号");
                    return;
                }
                if (TextUtils.isEmpty(addChildBinding.addName.getText().toString())) {
                    SnackbarUtils.make(activity, "请输入孩子姓名");
                    return;
                }
                if (TextUtils.isEmpty(addChildBinding.addFather.getText().toString())) {
                    SnackbarUtils.make(activity, "请输入与孩子的关系");
                    return;
                }
                String childNo = addChildBinding.addNumber.getText().toString();
                String childName = addChildBinding.addName.getText().toString();
                String relation = addChildBinding.addFather.getText().toString();
                // Both requests are sent one after the other with the same values. Only this first
                // one drives the progress dialog, messages and closing.
                addChildService(childNo, childName, relation);
                addChildNulleService(childNo, childName, relation);
            }
        });
    }

    private void addChildNulleService(final String childNo, String childName, String relation) {
        // Only SUCCESS and ERROR are handled, and both only log; any other status is ignored.
        viewModel.bindNulleStudent(childNo,childName,relation).observe(this, r -> {
            switch (r.status) {
                case SUCCESS:
                    Log.e("AddChildActivity","addChildNulleService=="+r.toString());
                    break;
                case ERROR:
                    Log.e("AddChildActivity","addChildNulleService=="+r.toString());
                    break;
            }
        });
    }

    //绑定学生服务
    private void addChildService(String childNo, String childName, String relation) {
        // The progress dialog opens right away and is dismissed only when the request reports
        // SUCCESS or ERROR.
        ProgressDialogUtils progressDialogUtils = new ProgressDialogUtils(activity, "请稍等...");
        // With no picked avatar, the bitmap currently shown in addUserIcon is uploaded. The cast
        // needs that drawable to be a BitmapDrawable, or it throws ClassCastException.
        if (head==null){
            BitmapDrawable addUserIcon = (BitmapDrawable) addChildBinding.addUserIcon.getDrawable();
             head =addUserIcon.getBitmap();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        head.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), byteArrayOutputStream.toByteArray());
        // Form part names "no", "name", "relation" and the "head" file part make up the request
        // the bind call sends.
        MultipartBody body = new MultipartBody.Builder().addFormDataPart("no", childNo).addFormDataPart("name", childName).addFormDataPart("relation", relation).addFormDataPart("head", "heade.png", requestFile).build();
        viewModel.bind(body.parts()).observe(this, result -> {
            if (result.status == Status.SUCCESS) {
                progressDialogUtils.dismissDialog();
                Result data = (Result) result.data;
                // Code 0 means the binding was accepted, so the avatar is shown and the screen
                // closes. Any other code resets the avatar to the default icon and shows the
                // server's msg.
                if (data.code == 0) {
                    GlideApp.with(ct).load(byteArrayOutputStream.toByteArray()).transform(new CropCircleTransformation()).into(addChildBinding.addUserIcon);
                    SnackbarUtils.make(activity, "绑定成功");
                    // The one-second delay keeps the success snackbar visible before the activity
                    // closes.
                    new Handler().postDelayed(() -> {
                        finish();
                    }, 1000);
                }else{
                    addChildBinding.addUserIcon.setImageResource(R.drawable.child_icon);
                    SnackbarUtils.make(activity, data.msg);
                }

                progressDialogUtils.dismissDialog();
            } else if (result.status == Status.ERROR) {
                progressDialogUtils.dismissDialog();
                SnackbarUtils.errMake(activity, result.errorCode);
            }
        });
    }

    // 打开相机还是相册
    private void showCameraDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(ct);
        dialog.setMessage(getString(R.string.select_upload_function));
        // The negative button takes a photo and the positive button opens the album. The album
        // result comes back as request 1 and goes through cropPhoto.
        dialog.setNegativeButton(getString(R.string.camera), (dialogInterface, i) -> {
            isOpenCamera(0);
        });
        dialog.setPositiveButton(getString(R.string.album), (dialog1, which) -> {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 1);
        }).show();
    }

    // 拍照或扫描
    private void isOpenCamera(int camera) {
        // 0 means an avatar photo; anything else means a QR scan. From Android M on, the camera
        // permission is checked at run time. If it is missing, request code 100 or 101 lets
        // onRequestPermissionsResult resume the matching action.
        if (camera == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(ct, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
                } else {
                    this.startCamera();
                }
            } else {
                startCamera();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(ct, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
                } else {
                    startActivityForResult(new Intent(ct, CaptureActivity.class), 0);
                }
            }else {
                startActivityForResult(new Intent(ct, CaptureActivity.class), 0);
            }

        }
    }

    /**
     * Continues the action that was waiting for the permission. Case 100 builds the same capture
     * intent as startCamera, and a denial shows a snackbar instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    File file = new File(getFilesDir(), "head.jpg");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", file));
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
                    }
                    startActivityForResult(intent, 2);
                } else {
                    SnackbarUtils.make(this, "摄像头权限没有打开");
                }
                break;
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(ct, CaptureActivity.class), 0);
                } else {
                    SnackbarUtils.make(this, "摄像头权限没有打开");
                }
                break;
        }
    }

    // 开启相机
    private void startCamera() {
        // Asks the camera app to write the photo to head.jpg; the result arrives as request 2,
        // whose handler rebuilds the same path to find the file.
        File file = new File(getFilesDir(), "head.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", file));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "head.jpg")));
        }
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case matches a request code that this class starts with startActivityForResult.
        switch (requestCode) {
            // 扫描二维码
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner hands back its text in the "result" extra, which replaces the
                    // number field.
                    String result = data.getStringExtra("result");
                    addChildBinding.addNumber.setText(result);
                }
                break;
            // 打开选择图相册
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    cropPhoto(uri);
                }
                break;
            // 用相机拍摄头像
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Log.e(TAG, "onActivityResult: " + getFilesDir().getAbsolutePath());
                    Log.e(TAG, "onActivityResult: " + Environment.getExternalStorageDirectory().getAbsolutePath());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Points at the same file that was given to the camera as EXTRA_OUTPUT,
                        // because the photo is read from that file rather than from the returned
                        // intent.
                        File file = new File(getFilesDir() + "/"+"head.jpg");
                        Log.e(TAG, "onActivityResult: "+file );
                        cropPhoto(FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", file));
                    } else {
                        cropPhoto(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/head.jpg")));
                    }
                }
                break;
            // 剪裁头像
            case 3:
                // The image is read from uritempFile, not from the intent, once the crop
                // succeeded.
                if (resultCode == RESULT_OK) {
                    // Try-with-resources closes the stream. If opening or decoding fails, head
                    // keeps its previous value, which may be an earlier avatar or null.
                    try (InputStream in = getContentResolver().openInputStream(uritempFile)) {
                        head = BitmapFactory.decodeStream(in);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(ct, "找不到图片文件", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // decodeStream returns null when the data cannot be decoded, so nothing is
                    // shown in that case.
                    if (head != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        head.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        // Re-encodes to PNG bytes so Glide can load the image and apply the
                        // circular crop to the avatar view.
                        GlideApp.with(ct).load(baos.toByteArray()).transform(new CropCircleTransformation()).into(addChildBinding.addUserIcon);
                    }
                }
                break;
        }
    }

    /**
     * Starts the crop with a 1:1 frame and a 150×150 JPEG output written to uritempFile; the
     * result comes back as request code 3.
     */
    public void cropPhoto(Uri uri) {
        // 调用系统中自带的图片剪裁
        Log.i(TAG, "UriUriUriUriUriUri: uri:::"+uri);
        // This action is handled by whichever app on the device registers for it.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Lets the crop app read a FileProvider URI, such as the camera photo's.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        // 开启剪裁
        intent.putExtra("crop", "true");
        // 剪裁框比例1:1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Lets the crop app write its output to the target URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
        Log.i(TAG, "uritempFileuritempFile: uri:::"+uritempFile);

    }
}
