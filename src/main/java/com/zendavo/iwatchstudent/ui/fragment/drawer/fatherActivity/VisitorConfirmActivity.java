/*
 * Collects a visitor's name, an 18-character ID number and one photo, then uploads them as a
 * multipart form through MainViewModel.addFaceCard. The photo slot is a one-item RecyclerView.
 * Tapping its image checks camera permission and launches the camera (request 2) into a randomly
 * named file. That result goes to the system cropper (request 3), which writes a 350x350 JPEG to
 * uritempFile. onActivityResult then shows the image in the tapped view and stores its Uri in
 * list, and only list's first entry is uploaded.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityVisitorConfirmBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VisitorConfirmActivity extends BaseActivity {

    private static final String TAG = "VisitorConfirmActivity";

    private ActivityVisitorConfirmBinding confirmBinding;

    private MyAdapter adapter;

    private ProgressDialogUtils dialogUtils;
    private MainViewModel viewModel;
    /**
     * Set in the crop-result branch; a null value there means the cropped file could not be
     * decoded, which decides whether the Uri is stored.
     */
    private Bitmap head;

    /**
     * Photo Uris chosen so far: addConfirm refuses to submit while it is empty and sends element
     * 0, and the row's delete button clears it.
     */
    private List<Uri> list = new ArrayList<>();
    /**
     * File-name stem for the camera output; it must stay unchanged between startCamera and the
     * request-2 result, because that branch rebuilds the same Uri from it.
     */
    private int random;
    /**
     * Result code whose branch reads Matisse picks; codes 1, 2 and 3 are literal numbers elsewhere
     * in this class.
     */
    private static final int REQUEST_CODE_CHOOSE = 0;
    /**
     * Fixed crop output location; every crop overwrites the same file, which is why Glide's memory
     * and disk caches are skipped when it is shown.
     */
    private Uri uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/head.jpg");
    /**
     * Views of the row last tapped, set in showCameraDialog before any result arrives; the result
     * branches write the image and delete-button visibility through them.
     */
    private ImageView camera;
    private ImageView delete;

    @Override
    public void setContentLayout() {
        confirmBinding = DataBindingUtil.setContentView(this,R.layout.activity_visitor_confirm);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {

        confirmBinding.visitorBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        adapter = new MyAdapter();
        confirmBinding.confirmRecycler.setAdapter(adapter);
        confirmBinding.visitorBut.setOnClickListener(v -> addConfirm());
    }

    /**
     * Checks run in order: name, ID present, ID length exactly 18, then a photo. The first failure
     * shows a snackbar and stops, so a 17-character ID stops at the third check.
     */
    private void addConfirm() {
        if (TextUtils.isEmpty(confirmBinding.visitorName.getText().toString())) {
            SnackbarUtils.make(this, "请输入认证者名字");
            return;
        }
        if (TextUtils.isEmpty(confirmBinding.visitorCard.getText().toString())) {
            SnackbarUtils.make(this, "请输入认证者身份证");
            return;
        }
        if (confirmBinding.visitorCard.getText().toString().length()!=18){
            SnackbarUtils.make(this, "身份证格式不正确");
            return;
        }
        if (list.size() == 0) {
            SnackbarUtils.make(this, "请上传相关照片");
            return;
        }
        addConfirmService(confirmBinding.visitorName.getText().toString(),confirmBinding.visitorCard.getText().toString(),list.get(0));
    }

    /**
     * Builds the two text fields in a throwaway MultipartBody only to get its parts, then copies
     * them into a new ArrayList so the image part can be appended. The image is sent as field
     * "image" with file name "visitor.jpg", read from the Uri's path.
     */
    private void addConfirmService(String name, String idCard,Uri img) {
        File file = new File(img.getPath());
        MultipartBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("name", name)
                .addFormDataPart("idCard",idCard)
                .build();
        List<MultipartBody.Part> parts = requestBody.parts();

        List<MultipartBody.Part> newPost = new ArrayList<>(parts);
        newPost.add(MultipartBody.Part.createFormData("image", "visitor.jpg", RequestBody.create(MediaType.parse("image/*"), file)));
        // dialogUtils is only assigned in the LOADING branch, so the SUCCESS, ERROR and default
        // branches rely on a LOADING emission having come first.
        viewModel.addFaceCard(newPost).observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    Toast.makeText(ct, "上传成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, listResource.errorCode);
                    break;
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "上传中...");
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }


    /**
     * Records the tapped row's image and delete views so the later activity results can update
     * them, then starts the permission and camera flow.
     */
    private void showCameraDialog(ImageView horizontal_camera,ImageView delete) {
        this.camera = horizontal_camera;
        this.delete = delete;

        isOpenCamera();
    }

    /**
     * Runtime permission exists only from API 23 (M); below that the camera permission is granted
     * at install, so the camera starts directly. Request code 100 is matched in
     * onRequestPermissionsResult.
     */
    private void isOpenCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(ct, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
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
        // Other request codes are ignored; only the first grant result is checked because exactly
        // one permission was requested.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                SnackbarUtils.make(activity, "摄像头权限没有打开");
            }
        }
    }

    private void startCamera() {
        // A new name on every launch; nextInt can be negative, giving a file such as "-123.jpg" in
        // the app's private files directory.
        random = new Random().nextInt();
        File outputImage = new File(getFilesDir(), random + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 下面这句指定调用相机拍照后的照片存储的路径,待会那么这个照片要出来就是放在这个路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", outputImage));
        } else {
            // Before N, the output goes to a fixed ".jpg" file on external storage and the random
            // name is not used.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), ".jpg")));
        }
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes: 0 for Matisse picks, 1 for a gallery pick, 2 for the camera and 3 for the
        // cropper.
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                // 从相册返回的数据
                if (resultCode == RESULT_OK) {
                    // Shows only the first picked Uri but stores all of them; an empty pick hides
                    // the delete button and leaves list as it was.
                    List<Uri> mListUri = Matisse.obtainResult(data);
                    if (mListUri.size()!=0){
                        GlideApp.with(this)
                                .load(mListUri.get(0))
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.drawable.ico_lose)
                                .into(camera);
                        list.clear();
                        list.addAll(mListUri);
                        delete.setVisibility(View.VISIBLE);
                    }else {
                        delete.setVisibility(View.GONE);
                    }

                }
                break;
            case 1:
                // A gallery result passes its data Uri straight to the cropper.
                if (resultCode == RESULT_OK) {
                    // 如果是直接从相册获取
                    cropPhoto(data.getData());
                }
                break;
            case 2:
                // 用相机返回的照片去调用剪裁也需要对Uri进行处理
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Rebuilds the exact Uri given to the camera in startCamera, using the
                        // same random stem and FileProvider authority.
                        File outputImage = new File(getFilesDir(), random + ".jpg");
                        cropPhoto(FileProvider.getUriForFile(ct, getApplicationContext().getPackageName() + ".FileProvider", outputImage));
                    } else {
                        cropPhoto(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), ".jpg")));
                    }
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // The cropped file is decoded here only to verify that it holds an image;
                    // Glide loads the same Uri separately with caching off because the path is
                    // reused for every crop.
                    try (InputStream in = getContentResolver().openInputStream(uritempFile)) {
                        head = BitmapFactory.decodeStream(in);
                        GlideApp.with(this)
                                .load(uritempFile)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.drawable.ico_lose)
                                .into(camera);
                        // If decoding yields null, list is not cleared, so an earlier selection
                        // stays in place while the delete button is hidden.
                        if (head != null) {
                            list.clear();
                            list.add(uritempFile);
                            delete.setVisibility(View.VISIBLE);
                        } else {
                            delete.setVisibility(View.GONE);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(ct, "找不到图片文件", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    //调用系统裁剪图片
    public void cropPhoto(Uri uri) {
        Log.i(TAG, "UriUriUriUriUriUri: uri:::" + uri);
        // Square output, 350 pixels per side, written to uritempFile. return-data false makes the
        // cropper deliver the image through that file rather than in the result intent, and
        // request 3 reads it back.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra("noFaceDetection", false);
            // On N and later, the cropper gets read and write access to the content Uri it is
            // given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");

        // aspectX,aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 350);
        intent.putExtra("outputY", 350);
        intent.putExtra("scale", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);

        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("return-data", false);

        startActivityForResult(intent, 3);
        Log.i(TAG, "uritempFileuritempFile: uri:::" + uritempFile);

    }




    /**
     * Always exactly one row. Its image click starts the capture flow, and its delete button
     * resets the placeholder and discards the chosen file.
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_visitor_confirm, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.findViewById(R.id.visitor_imageView);
            ImageView delete = (ImageView) holder.findViewById(R.id.delete);

            imageView.setOnClickListener(v -> {
                showCameraDialog(imageView,delete);
            });

            delete.setOnClickListener(view -> {
                delete.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.visitor_ico_photograph);
                File file = new File(list.get(0).getPath());
                // Removes the MediaStore entry whose _data column equals the file path, deletes
                // the file itself, then empties list so addConfirm asks for a photo again.
                getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{list.get(0).getPath()});
                file.delete();
                list.clear();
            });
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

}
