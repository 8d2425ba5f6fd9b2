/*
 * Shows the stored student's profile, lets the user change the phone number, and replaces the
 * avatar. For the avatar, an album pick (request 1) or a camera capture (request 2, after
 * permission request 100 when needed) goes to cropPhoto. cropPhoto asks a crop activity to write a
 * 150 by 150 square into uritempFile, and that result comes back as request 3. onActivityResult
 * then decodes the file into head, and addChildService uploads it as multipart form data. Every
 * server call needs stuid, read once from "childID", and is skipped when it is empty; the phone
 * update also closes the screen in that case.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityChildSetBinding;
import com.zendavo.iwatchstudent.net.response.GetChildInfoResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChildInfoSetActivity extends BaseActivity {
    private MainViewModel viewModel;
    /**
     * Holds the most recently decoded cropped avatar; addChildService compresses this field.
     */
    private Bitmap head;
    /**
     * The fixed file the crop activity writes to and the request 3 branch reads back, so both ends
     * depend on this one Uri.
     */
    private Uri uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/head.jpg");
    private String stuid;
    private ProgressDialogUtils dialogUtils;
    private ActivityChildSetBinding setBinding;
    private static final String TAG = "child";

    @Override
    public void setContentLayout() {
        setBinding = DataBindingUtil.setContentView(this,R.layout.activity_child_set);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        setBinding.cardBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        stuid = SharedPreferencesUtils.getString(ct, "childID", "");
        setBinding.infoRe.setOnClickListener(view -> showCameraDialog());
        setBinding.setPhone.setOnClickListener(view -> upDatePhone());
        getChildInfo();
    }

    //学生详情
    private void getChildInfo() {
        if(TextUtils.isEmpty(stuid))return;
        // Runs once from initData; the profile is not reloaded after a phone or avatar change,
        // which instead update their own views.
        viewModel.getChildInfo(Long.parseLong(stuid)).observe(this, childInfoBeanResource -> {
            switch (childInfoBeanResource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    GetChildInfoResponse data = childInfoBeanResource.data;
                    setBinding.setPhoneTv.setText(data.phone);
                    setBinding.infoName.setText(data.name);
                    setBinding.infoAuno.setText(data.auNo);
                    RequestOptions options = RequestOptions
                            .bitmapTransform(new RoundedCorners(6))
                            .override(40, 40);
                    // The avatar is loaded from data.head and cut to a circle; if loading fails,
                    // child_icon is shown instead.
                    GlideApp.with(ct).load(data.head).error(R.drawable.child_icon).transform(new CropCircleTransformation()).into(setBinding.infoIcon);
                    // Gender 0 shows the first label and any other value shows the second.
                    if (data.gender == 0) {
                        setBinding.infoSexTv.setText("女");
                    } else {
                        setBinding.infoSexTv.setText("男");
                    }
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,childInfoBeanResource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    /**
     * 修改手机号码
     */
    private void upDatePhone(){
        AlertDialog.Builder builder = new AlertDialog.Builder(ct, R.style.dialog_soft_input)
                .setTitle("请输入手机号");
        View view1=LayoutInflater.from(ct).inflate(R.layout.dialog_edit, null);
        EditText editText=view1.findViewById(R.id.etName);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
        });
        // A null listener here, replaced after show, keeps the dialog open when the entry is empty
        // instead of letting the button dismiss it automatically.
        builder.setPositiveButton("确定", null);
        AlertDialog dialog=builder.setView(view1, 0, 20, 0, 0).show();
        // getButton returns the button only once show has created the dialog, which is why this
        // comes after show.
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setOnClickListener(v -> {
            if(TextUtils.isEmpty(editText.getText())){
                SnackbarUtils.make(activity,"请输入手机号");
                return;
            }
            // The dialog closes as soon as the request starts; the displayed phone changes only on
            // SUCCESS.
            upDatePhoneService(editText.getText().toString());
            dialog.dismiss();
        });
    }
    private void upDatePhoneService(String phone){
        // Unlike the other calls, an empty id here closes the screen rather than just returning.
        if(TextUtils.isEmpty(stuid)){
            finish();
            return;
        }
        viewModel.upDateChildPhone(Long.parseLong(stuid),phone).observe(this,result -> {
            switch (result.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // The value shown is the phone the user typed, not one read back from the
                    // server.
                    setBinding.setPhoneTv.setText(phone);
                    SnackbarUtils.make(activity,"修改成功");
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,result.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }
    /**
     * 头像选择方式对话框
     */
    private void showCameraDialog() {
        new AlertDialog.Builder(ct)
                .setMessage(getString(R.string.select_upload_function))
                .setNegativeButton(getString(R.string.camera),
                        (dialog, which) -> isOpenCamera())
                .setPositiveButton(getString(R.string.album),
                        (dialog, which) -> {
                            // The picked image comes back as request code 1, with its content Uri
                            // in the result intent.
                            Intent intent = new Intent(Intent.ACTION_PICK, null);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, 1);
                        }).show();
    }

    private void isOpenCamera() {
        // Runtime camera permission applies from API 23; below that, the camera starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(ct, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is handled in onRequestPermissionsResult, which starts the
                // camera only if the permission was granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
            } else {
                startCamera();
            }
        } else {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first entry is checked because only CAMERA was requested; an empty
                // result array, as when the request is interrupted, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    SnackbarUtils.make(activity,"摄像头权限没有打开");
                }
        }
    }

    private void startCamera() {
        // On N and above the photo goes to head.jpg in the app's files directory. The request 2
        // branch rebuilds the same path under the same version check, so the two places must stay
        // in step.
        File file = new File(getFilesDir(), "head.jpg");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // 判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //通过FileProvider创建一个content类型的Uri，进行封装
            Uri uri = FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            File file1 = new File(Environment.getExternalStorageDirectory(), "head.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file1));
        }
        // The captured photo comes back as request code 2; the intent's data is not used, only the
        // file chosen above.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The picked image's Uri goes straight to the crop step.
                    cropPhoto(data.getData());
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    Log.e(TAG, "onActivityResult: "+getFilesDir().getAbsolutePath() );
                    Log.e(TAG, "onActivityResult: "+Environment.getExternalStorageDirectory().getAbsolutePath() );
                    // Chooses the same location startCamera wrote to, using the same version
                    // split, and wraps it through the same FileProvider authority.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = new File(getFilesDir()+"/head.jpg");
                        Uri inputUri = FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", file);
                        cropPhoto(inputUri);
                    } else {
                        cropPhoto(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/head.jpg")));
                    }
                }
                break;
            case 3:
                // Only a successful crop is read. The image is read from uritempFile, not from
                // the returned intent, and a failed decode gives null, so nothing is uploaded.
                if (resultCode == RESULT_OK) {
                    try (InputStream in = getContentResolver().openInputStream(uritempFile)) {
                        head = BitmapFactory.decodeStream(in);
                        if (null != head) {
                            addChildService(head);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(ct, "找不到图片文件", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    //上传头像
    private void addChildService(Bitmap bitmap) {
        if (TextUtils.isEmpty(stuid)) return;
        // Created before the request because this observer has no LOADING case; it is dismissed
        // only on SUCCESS or ERROR.
        ProgressDialogUtils utils = new ProgressDialogUtils(activity, "请稍等...");
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        head.compress(Bitmap.CompressFormat.PNG, 100, bos);
        RequestBody body = RequestBody.create(MediaType.parse("image"), bos.toByteArray());
        // The form carries two fields, stuId and a file part named head; only the parts list is
        // passed on to setChildHead.
        MultipartBody multipartBody = new MultipartBody.Builder().addFormDataPart("stuId", stuid).addFormDataPart("head", "heade.png", body).build();
        List<MultipartBody.Part> parts = multipartBody.parts();
        viewModel.setChildHead(parts).observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                utils.dismissDialog();
                Result result = (Result) listResource.data;
                // A result code of 0 loads result.data as the new circular avatar; any other code
                // shows result.msg.
                if (result.code == 0) {
                    GlideApp.with(ct).load(result.data).transform(new CropCircleTransformation()).into(setBinding.infoIcon);
                    SnackbarUtils.make(activity, "上传成功");
                } else {
                    SnackbarUtils.make(activity, result.msg);
                }
            } else if (listResource.status == Status.ERROR) {
                utils.dismissDialog();
                SnackbarUtils.errMake(activity, listResource.errorCode);
            }
        });
    }

    public void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From N on, the input may be a FileProvider content Uri, so the crop app is given read
        // and write grants on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio with a 150 by 150 output gives a square avatar, which is then shown
        // as a circle.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        // The crop is written to uritempFile, and the request 3 branch decodes it from there even
        // though return-data is also set.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }
}
