/*
 * Lets the signed-in parent view and edit their own profile: nickname, real name, gender and a
 * round avatar. initData fills the screen from values cached in shared preferences. Each edit
 * dialog sends all three text fields together through upInfo to MainViewModel.setFatherInfo, and
 * the labels change only when the server answers with code 0. The avatar path chains activity
 * results: request 1 (gallery) or request 2 (camera, reached after the CAMERA permission request
 * 100) feeds cropPhoto. cropPhoto's request 3 writes a 150x150 image to uritempFile, which is then
 * decoded and uploaded as multipart data by addChildService.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityInfoSettingBinding;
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

/**
 * 个人信息
 */
public class DrawerInfoSetupActivity extends BaseActivity {
    private static final String TAG = "DrawerInfoSetupActivity";
    /**
     * Fixed location for the cropped image, shared by cropPhoto (passed as EXTRA_OUTPUT) and the
     * request-3 branch of onActivityResult, which reads the image back from it; both sides must
     * keep using this same Uri.
     */
    private Uri uritempFile=Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/head.jpg");
    private ActivityInfoSettingBinding settingBinding;
    /**
     * Gender code as sent to the server: 0 is shown as "女" and every other value as "男". It is
     * loaded from preferences with default 1, then rebuilt from the gender label before each name
     * edit.
     */
    private int sex;
    /**
     * Last decoded cropped image; addChildService compresses this field for upload.
     */
    private Bitmap head;
    private String name;
    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        // settingBinding is assigned here and every other method of the activity reads views
        // through it.
        settingBinding= DataBindingUtil.setContentView(this,R.layout.activity_info_setting);
        viewModel=new MainViewModel();
    }

    @Override
    public void initView() {
        settingBinding.cardBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // These keys are the ones DrawerLayoutFragment.getUserInfo stores after each profile
        // fetch; missing keys fall back to empty strings and to gender 1, which displays as male.
        String phone = SharedPreferencesUtils.getString(ct, "phone", "");
        String realName = SharedPreferencesUtils.getString(ct, "realName", "");
        name = SharedPreferencesUtils.getString(ct, "name", "");
        sex = SharedPreferencesUtils.getInt(ct, "gender", 1);
        String headUrl = SharedPreferencesUtils.getString(ct, "head", "");
        // A failed load of the stored head URL shows child_icon instead; the image is cropped to a
        // circle.
        GlideApp.with(ct).
                load(headUrl).
                error(R.drawable.child_icon).
                transform(new CropCircleTransformation()).
                into(settingBinding.infoIcon);
        settingBinding.infoNameTv.setText(name);
        settingBinding.infoPhoneTv.setText(phone);
        settingBinding.infoRealNameTv.setText(realName);
        // Only 0 maps to "女", so an unexpected code such as 2 is displayed as "男".
        if (sex==0){
            settingBinding.infoSexTv.setText("女");
        }else {
            settingBinding.infoSexTv.setText("男");
        }
        settingBinding.infoRe.setOnClickListener(view -> showCameraDialog());
        settingBinding.infoName.setOnClickListener(view -> upDateName());//呢称
        //性别
        settingBinding.infoSex.setOnClickListener(view -> setupSex());
        //真实姓名
        settingBinding.infoRealName.setOnClickListener(view -> upDateRealName());
    }

    /**
     * The positive button is registered with a null listener and replaced after show(), because
     * getButton returns the button only once the dialog is shown, and a custom listener keeps the
     * dialog open when the input is empty instead of closing it automatically.
     */
    private void upDateRealName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ct, R.style.dialog_soft_input).setTitle("请输入真实姓名");
        View inflate = LayoutInflater.from(ct).inflate(R.layout.dialog_edit, null);
        EditText nameEt = (EditText) inflate.findViewById(R.id.etName);
        builder.setNegativeButton("取消", (dialogInterface, i) -> { });
        builder.setPositiveButton("确定", null);
        AlertDialog dialog = builder.setView(inflate, 0, 20, 0, 0).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (TextUtils.isEmpty(nameEt.getText())){
                SnackbarUtils.make(activity,"请输入真实姓名");
                return;
            }
            // The server call takes gender, nickname and real name together, so the current gender
            // is rebuilt from its label and resent unchanged.
            if (settingBinding.infoSexTv.getText().toString().equals("男")){
                sex=1;
            }else {
                sex=0;
            }
            // Flag 0 tells upInfo to refresh the nickname and real-name labels on success; the
            // nickname is resent from its label.
            upInfo(sex, settingBinding.infoNameTv.getText().toString(),0,nameEt.getText().toString());
            dialog.dismiss();
        });
    }

    /**
     * Positive button means male (1) and negative means female (0). Flag 100 makes upInfo update
     * only the gender label, while nickname and real name are resent from their labels.
     */
    private void setupSex() {
        new AlertDialog.Builder(ct)
                .setTitle("请选择性别")
                .setPositiveButton("男",(dialogInterface, i) -> {
                    upInfo(1, settingBinding.infoNameTv.getText().toString(),100,settingBinding.infoRealNameTv.getText().toString());
                })
                .setNegativeButton("女",(dialogInterface, i) -> {
                    upInfo(0, settingBinding.infoNameTv.getText().toString(),100,settingBinding.infoRealNameTv.getText().toString());
                }).show();
    }

    //修改昵称
    private void upDateName() {
        // Same dialog pattern as upDateRealName; only the nickname argument comes from the input,
        // the real name is resent from its label.
        AlertDialog.Builder builder = new AlertDialog.Builder(ct, R.style.dialog_soft_input).setTitle("请输入昵称");
        View inflate = LayoutInflater.from(ct).inflate(R.layout.dialog_edit, null);
        EditText nameEt = (EditText) inflate.findViewById(R.id.etName);
        builder.setNegativeButton("取消", (dialogInterface, i) -> { });
        builder.setPositiveButton("确定", null);
        AlertDialog dialog = builder.setView(inflate, 0, 20, 0, 0).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            if (TextUtils.isEmpty(nameEt.getText())){
                SnackbarUtils.make(activity,"请输入昵称");
                return;
            }
            if (settingBinding.infoSexTv.getText().toString().equals("男")){
                sex=1;
            }else {
                sex=0;
            }
            upInfo(sex,nameEt.getText().toString(),0,settingBinding.infoRealNameTv.getText().toString());
            dialog.dismiss();
        });
    }

    /**
     * 修改父z个人信息
     * @param gender 性别
     * @param name 昵称
     * @param flag 区分修改 0 昵称 100 性别
     * @param realName 真实姓名
     */
    private void upInfo(int gender, String name, int flag, String realName){
        // The LiveData is observed with the activity as lifecycle owner. SUCCESS with code 0
        // updates labels, where flag 0 sets the name labels and any other flag sets the gender
        // label. For example, choosing male in setupSex gives gender 1 and flag 100, so the label
        // becomes "男". A non-zero code shows the server's msg, ERROR shows a message for
        // errorCode, and any other status is ignored. Preferences are not written here.
        viewModel.setFatherInfo(gender,name,realName).observe(this,responseResource -> {
            if (responseResource.status==Status.SUCCESS){
                Result result = responseResource.data;
                if (result.code==0){
                    SnackbarUtils.make(activity,"更改成功");
                    if (flag==0){
                        settingBinding.infoNameTv.setText(name);
                        settingBinding.infoRealNameTv.setText(realName);
                    }else {
                        if (gender==0){
                            settingBinding.infoSexTv.setText("女");
                        }else {
                            settingBinding.infoSexTv.setText("男");
                        }
                    }
                }else {
                    SnackbarUtils.make(activity,result.msg);
                }
            }else if (responseResource.status==Status.ERROR){
                SnackbarUtils.errMake(activity, responseResource.errorCode);
            }
        });
    }

    /**
     * The negative button opens the camera and the positive button picks from the image gallery;
     * both paths end in cropPhoto through onActivityResult.
     */
    private void showCameraDialog() {
        new AlertDialog.Builder(ct).setMessage(getString(R.string.select_upload_function))
                .setNegativeButton(getString(R.string.camera),(dialog, which) -> isOpenCamera())
                .setPositiveButton(getString(R.string.album),(dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    // Request code 1 is handled by the gallery branch of onActivityResult, which
                    // crops the picked Uri.
                    startActivityForResult(intent, 1);
                }).show();
    }

    private void isOpenCamera() {
        // Runtime permission checks exist from API 23 (M); below that the permission is granted at
        // install, so the camera starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ct, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult, which starts the
                // camera once access is granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA}, 100);
            }else {
                startCamera();
            }
        } else {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case 100:{
                // An empty grantResults array, which the platform delivers when the request is
                // interrupted, is treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    startCamera();
                }else {
                    SnackbarUtils.make(activity,"摄像头权限没有打开");
                }
            }
            break;
        }
    }

    private void
    startCamera() {
        File file = new File(getFilesDir(), "head.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT>=24){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(
                    ct, getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,uriForFile);
        }else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(
                    new File(Environment.getExternalStorageDirectory(),"head.jpg")));
        }
        // Request code 2; with EXTRA_OUTPUT set, the camera writes to the file and the result
        // intent carries no image, so onActivityResult rebuilds the same Uri.
        startActivityForResult(intent,2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 gallery pick, 2 camera capture, 3 crop result.
        switch (requestCode){
            case 1:{
                // A canceled pick leaves the avatar unchanged; on success the picked content Uri
                // goes straight to cropping.
                if (resultCode==RESULT_OK){
                    //相册
                    cropPhoto(data.getData());
                }
                break;
            }
            case 2:{
                if (resultCode==RESULT_OK){
                    //相机请求码
                    Log.e(TAG, "onActivityResult: "+getFilesDir().getAbsolutePath() );
                    Log.e(TAG, "onActivityResult: "+Environment.getExternalStorageDirectory().getAbsolutePath() );
                    // Rebuilds exactly the file and Uri chosen in startCamera for the same API
                    // level; if either path changes, both places must change together.
                    if (Build.VERSION.SDK_INT>=24){
                        File file = new File(getFilesDir() + "/head.jpg");
                        Uri uriForFile = FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", file);
                        cropPhoto(uriForFile);
                    }else {
                        cropPhoto(Uri.fromFile(new File(Environment.getExternalStorageDirectory()+"/head.jpg")));
                    }
                }
                break;
            }
            case 3:{
                // This runs only when the crop succeeded. The image itself is read from
                // uritempFile because return-data is false.
                if (resultCode == RESULT_OK){
                    // try-with-resources closes the stream even if decoding throws. decodeStream
                    // returns null for data it cannot decode, and in that case nothing is
                    // uploaded.
                    try (InputStream in = getContentResolver().openInputStream(uritempFile)) {
                        head = BitmapFactory.decodeStream(in);
                        if (head!=null){
                            addChildService(head);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(ct,"找不到图片文件",Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Encodes head as PNG and posts it as multipart form data with field "type" set to "1" and a
     * file part named "head". The progress dialog created here is dismissed on both SUCCESS and
     * ERROR, and on code 0 the icon is reloaded from result.data.
     */
    private void addChildService(Bitmap bitmap) {
        ProgressDialogUtils utils = new ProgressDialogUtils(activity, "请稍等...");
        MultipartBody multipartBody;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        head.compress(Bitmap.CompressFormat.PNG, 100, os);
        byte[] bytes = os.toByteArray();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), bytes);
        multipartBody= new MultipartBody.Builder()
                .addFormDataPart("type","1")
                .addFormDataPart("head","heade.png", requestBody).build();
        List<MultipartBody.Part> parts = multipartBody.parts();
        viewModel.setHead(parts).observe(this,responseResource -> {
            if (responseResource.status==Status.SUCCESS){
                utils.dismissDialog();
                Result result = responseResource.data;
                if (result.code==0){
                    // result.data is used as the image source for the new avatar, cropped to a
                    // circle like the initial load.
                    GlideApp.with(ct).load(result.data).transform(new CropCircleTransformation()).into(settingBinding.infoIcon);
                    SnackbarUtils.make(activity,"修改成功");
                }else {
                    SnackbarUtils.make(activity,result.msg);
                }
            }else if (responseResource.status==Status.ERROR){
                utils.dismissDialog();
                SnackbarUtils.errMake(activity, responseResource.errorCode);
            }
        });
    }

    /**
     * 裁剪图片 的具体代码
     *
     * @param uri URI
     */
    public void cropPhoto(Uri uri) {
        // Sends the image to the system crop action with a 1:1 aspect ratio and a 150x150 JPEG
        // output written to uritempFile. return-data is false, so the result intent carries no
        // bitmap, and request 3 reads the file instead. The read and write grants let the cropping
        // app open a FileProvider input Uri and write the output.
        Log.i(TAG, "UriUriUriUriUriUri: uri:::"+uri);
        final Intent intent = new Intent("com.android.camera.action.CROP");//系统裁剪

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri,"image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop","true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY",1);

        // outputX outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Output target shared with the request-3 branch of onActivityResult.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,uritempFile);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data",false);
        startActivityForResult(intent,3);
        Log.i(TAG, "uritempFileuritempFile: uri:::"+uritempFile);
    }
}
