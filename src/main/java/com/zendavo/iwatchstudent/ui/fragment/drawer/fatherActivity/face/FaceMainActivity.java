/*
 * Shows the stored face photos in a grid and lets the user preview, delete and add them, uploading
 * new picks for face detection. The list comes from FaceViewModel.faceLiveData. Each successful
 * load fills the adapter, the count label and two parallel arrays of picture paths and face
 * tokens, which the preview uses to find its start index. Deleting and uploading go through
 * FaceRepo, and on success they call refresh on the view model so FaceRepo.faceList runs again.
 * Adding creates a fresh fileKeeperOne and opens the Matisse picker, and onActivityResult decodes
 * the chosen URIs into bitmaps before uploading them.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import cc.shinichi.library.ImagePreview;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityFaceMainBinding;
import com.zendavo.iwatchstudent.net.repo.FaceRepo;
import com.zendavo.iwatchstudent.ui.BasicActivity;
import com.zendavo.iwatchstudent.utils.BitmapUtils;
import com.zendavo.iwatchstudent.utils.ExternalFileProvider;
import com.zendavo.iwatchstudent.utils.MyGlideEngine;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.StatusBarHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import timber.log.Timber;

public class FaceMainActivity extends BasicActivity {
    /**
     * Created on each LOADING status and dismissed on the SUCCESS or ERROR that follows, so those
     * branches rely on LOADING having arrived first.
     */
    private ProgressDialogUtils dialogUtils;
    /**
     * Replaced by a new instance on each tap of the add menu item and read back in
     * onActivityResult, so the picker result is merged into the keeper of the latest add.
     */
    private fileKeeperOne mFileKeeperOne;
    private ImageViewFaceAdapter imageAdapter;
    ActivityFaceMainBinding binding;
    FaceViewModel mFaceViewModel;
    FaceRepo mFaceRepo = FaceRepo.newInstance();
    /**
     * Request code that ties the Matisse picker result back to onActivityResult.
     */
    public static final int FACE_MAIN = 204;
    /**
     * Picture paths of the loaded faces, in the same order as tokenArray, so an index found in one
     * selects the matching entry of the other.
     */
    private String[] fileArray;
    private String[] tokenArray;
    /**
     * Token list searched when a photo is clicked; it is empty until the first successful load
     * replaces it with a fixed-size list view of tokenArray.
     */
    List<String> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setStatusBarTextColor(getWindow(), true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_main);
        mFaceViewModel = ViewModelProviders.of(this).get(FaceViewModel.class);
        setSupportActionBar(binding.toolbar);
        //开启标题栏的返回键
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Captured by the listener lambdas below to reach this activity's fields.
        FaceMainActivity activity = this;
        imageAdapter = new ImageViewFaceAdapter(this);
        binding.faceImageRecycler.setAdapter(imageAdapter);
        // Registers the list observer. The two listeners are set afterwards but before any row is
        // created, which matters because the adapter hands them to a binding only when that
        // binding is inflated.
        initFaceData();
        imageAdapter.setDeleteClickListener(info -> {
            Timber.i("faceToken= %s",info);
            // Asks for confirmation first; only the positive button sends the delete request for
            // the item's face token.
            new AlertDialog.Builder(Objects.requireNonNull(activity))
                    .setTitle("确认")
                    .setMessage("是否删除该照片？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // LOADING is ignored here, SUCCESS reloads the list through refresh, and
                        // ERROR shows the server message.
                        activity.mFaceRepo.deleteFace(info.faceToken).observe(activity,resource -> {
                            if (resource.status == Status.SUCCESS) {
                                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                                activity.mFaceViewModel.refresh();
                            } else if (resource.status == Status.ERROR) {
                                Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    })
                    .setNegativeButton("取消", null)
                    .show();
        });
        imageAdapter.setOnClickListener(info -> {
            Timber.i("faceToken %s",info.faceToken);
            // Linear search over the loaded tokens. If several match, the last index wins, and
            // with no match the preview opens at 0. Example: tokens [a, b, c] and a click on b
            // give 1.
            int faceTokenPosition = 0;
            for (int i = 0; i < activity.arrayList.size() ;i++){
                if (info.faceToken.equals(activity.arrayList.get(i))){
                    faceTokenPosition = i;
                }
            }
            Timber.i("faceTokenPosition %s",faceTokenPosition);
            //预览大图
            ImagePreview.getInstance().
                    //上下文
                            setContext(activity).
                    //设置从第几张开始看（索引从0开始）
                            setIndex(faceTokenPosition).
                    //数据源
                            setImageList(Arrays.asList(activity.fileArray)).
                    //设置加载方式
                            setLoadStrategy(ImagePreview.LoadStrategy.AlwaysThumb).
                    //设置图片下载保存地址
                            setFolderName("BigImageViewDownload").
                    //设置缩放动画时间
                            setZoomTransitionDuration(300).
                    //设置是否可以点击图片上任意地方退出浏览大图
                            setEnableClickClose(true).
                    //设置图片是否可以拖拽退出
                            setEnableDragClose(true).
                    //设置关闭按钮是否显示
                            setShowCloseButton(false).
                    //自定义关闭按钮图标
                            setCloseIconResId(R.drawable.ic_action_close).
                    //设置保存按钮是否显示（下载按钮）
                            setShowDownButton(false).
                    //自定义保存按钮图标
                            setDownIconResId(R.drawable.icon_download_new).
                    //设置是否显示顶部的指示器（比如1/9）
                            setShowIndicator(true).
                    //设置图片加载错误的时候的占位图片
                            setErrorPlaceHolder(R.drawable.load_failed).
                    //设置大图的点击和长按监听
                            setBigImageClickListener((view, position) -> {}).
                    setBigImageLongClickListener((view, position) -> false)
                            //显示
                            .start();
        });

    }

    /**
     * Observes the face list and starts the first load; the same observer handles LOADING, SUCCESS
     * and ERROR for every later refresh.
     */
    private void initFaceData() {
        FaceMainActivity activity = this;
        mFaceViewModel.faceLiveData.observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    activity.dialogUtils.dismissDialog();
                    // The add menu item compares this count against the limit of 3.
                    activity.binding.numNow.setText(String.valueOf(resource.data.size()));
                    activity.imageAdapter.submitList(resource.data);
                    // Joins the values with a trailing comma and splits them back, and split drops
                    // the trailing empty entry. Example: paths p1 and p2 give "p1,p2," and then
                    // [p1, p2]. With an empty list, the split of an empty string gives one empty
                    // entry.
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < resource.data.size(); i++) {
                        buffer.append(resource.data.get(i).picturePath + ",");
                    }
                    activity.fileArray = buffer.toString().split(",");
                    StringBuffer buffer1 = new StringBuffer();
                    for (int i = 0; i < resource.data.size(); i++) {
                        buffer1.append(resource.data.get(i).faceToken + ",");
                    }
                    activity.tokenArray = buffer1.toString().split(",");
                    // arrayList is replaced rather than filled, so after each load it mirrors that
                    // load's tokenArray.
                    activity.arrayList = Arrays.asList(activity.tokenArray);
                    Timber.i("faceTokenList %s",activity.arrayList);
                    break;
                case ERROR:
                    activity.dialogUtils.dismissDialog();
                    Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    activity.dialogUtils = new ProgressDialogUtils(activity, "加载中...");
                    break;
            }
        });
        // keyLiveData has no value yet, so Query(null) differs from it and is set, which makes the
        // switchMap in FaceViewModel make the first FaceRepo.faceList call.
        mFaceViewModel.setQueryKey(null);
    }

    /**
     * Opens the Matisse picker for JPEG, PNG and BMP images with in-picker camera capture, nested
     * inside two processWithPermission calls: the outer for WRITE_EXTERNAL_STORAGE and the inner
     * for CAMERA. mFileKeeperOne must be set beforehand. The picker opens only while the keeper
     * has room, and its selection cap equals that room, so with MAX_COUNT 1 and a fresh keeper one
     * image can be picked.
     */
    void selectImages() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.BMP);

        FaceMainActivity activity = this;
        processWithPermission(() -> processWithPermission(() -> {
            if (activity.mFileKeeperOne.allowSize() > 0) {
                Matisse.from(activity)
                        .choose(mimeTypes)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, ExternalFileProvider.class.getName()))
                        .theme(R.style.MatisseStyle)
                        .maxSelectable(activity.mFileKeeperOne.allowSize())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new MyGlideEngine())
                        .forResult(FACE_MAIN);
            }
        }, Manifest.permission.CAMERA), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_release_notice, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                //返回键事件
                finish();
                return true;
            case R.id.add:
                //添加
                if (!"".equals(binding.numNow.getText().toString())) {
                    // With 3 photos already stored only a notice is shown; any other count starts
                    // a new selection.
                    if (3 == Integer.parseInt(binding.numNow.getText().toString())) {
                        simpleDialog("照片上传已达上限");
                    } else {
                        // A fresh keeper per tap, so allowSize starts at MAX_COUNT and earlier
                        // picks are not carried over.
                        mFileKeeperOne = new fileKeeperOne();
                        selectImages();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks stop here; only FACE_MAIN results are handled below.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == FACE_MAIN) {
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList == null || uriList.size() == 0) {
                return;
            }
            // Because a new keeper is created on each add tap, after this merge it holds only the
            // URIs of the current pick.
            mFileKeeperOne.addAll(uriList);
            List<Uri> all = mFileKeeperOne.getAll();
            List<Bitmap> arrayList = new ArrayList<>();
            // Each URI is decoded to a bitmap; one that throws IOException is logged and skipped,
            // so the upload can hold fewer bitmaps than URIs.
            for (Uri uri : all) {
                try {
                    Bitmap bitmap = BitmapUtils.getBitmapFormUri(this, uri);
                    arrayList.add(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // With no readable image there is nothing to upload (an empty multipart body cannot
            // be built).
            if (arrayList.isEmpty()) {
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            FaceMainActivity activity = this;
            // Uploads the bitmaps for detection. LOADING opens an uploading dialog, SUCCESS closes
            // it and reloads the list so the new photo and count appear, and ERROR closes it and
            // shows the message.
            mFaceRepo.detectFace(arrayList).observe(this, resource -> {
                switch (resource.status) {
                    case SUCCESS:
                        activity.dialogUtils.dismissDialog();
                        Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show();
                        activity.mFaceViewModel.refresh();
                        break;
                    case LOADING:
                        activity.dialogUtils = new ProgressDialogUtils(activity, "正在上传...");
                        break;
                    case ERROR:
                        activity.dialogUtils.dismissDialog();
                        Toast.makeText(activity, resource.message, Toast.LENGTH_SHORT).show();
                        break;
                }
            });
        }
    }
}
