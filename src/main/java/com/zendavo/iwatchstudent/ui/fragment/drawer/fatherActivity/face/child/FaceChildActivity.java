/*
 * Shows the face photos stored for the child whose id comes from shared preferences, and lets the
 * user add or delete them. onCreate binds the view model to that id, and initFaceData observes the
 * resulting list. That observer fills the adapter and the count label and keeps matching arrays of
 * picture paths and face tokens for the full-screen preview. The add menu item checks the count
 * against a limit of three, then opens the Matisse picker after the storage and camera permission
 * steps; onActivityResult decodes the picked images and uploads them. A successful upload or
 * delete calls refresh on the view model, which reloads the list through the same observer.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.child;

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
import com.zendavo.iwatchstudent.utils.MyGlideEngine;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.ImageViewFaceAdapter;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.fileKeeperOne;
import com.zendavo.iwatchstudent.utils.BitmapUtils;
import com.zendavo.iwatchstudent.utils.ExternalFileProvider;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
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

public class FaceChildActivity extends BasicActivity {

    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult to recognise the
     * picker's result.
     */
    public static final int FACE_CHILD = 170;
    /**
     * Child id read from the shared preferences key childID, empty when absent; used both as the
     * list query and as the upload target.
     */
    private String childId;
    /**
     * Replaced on each LOADING emission and dismissed on SUCCESS or ERROR; the list load and the
     * upload share this one field.
     */
    private ProgressDialogUtils dialogUtils;
    private ImageViewFaceAdapter imageAdapter;
    /**
     * Picture paths in list order, handed to the image preview; entry i lines up with entry i of
     * tokenArray and arrayList.
     */
    private String[] fileArray;
    private String[] tokenArray;
    /**
     * Face tokens in the same order as fileArray; the click handler searches this list for the
     * preview's start index.
     */
    List<String> arrayList = new ArrayList<>();


    ActivityFaceMainBinding binding;
    FaceChildViewModel mFaceViewModel;
    FaceRepo mFaceRepo = FaceRepo.newInstance();
    /**
     * Collects picked image URIs; recreated on each add tap, and its allowSize() caps how many
     * images the picker may return.
     */
    private fileKeeperOne mFileKeeperOne;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar text is set only from API 24 (N) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setStatusBarTextColor(this.getWindow(),true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_main);
        mFaceViewModel = ViewModelProviders.of(this).get(FaceChildViewModel.class);

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        childId = SharedPreferencesUtils.getString(this, "childID", "");
        // Setting the key starts the list load in the view model; initFaceData below observes the
        // result.
        mFaceViewModel.setQueryKey(childId);

        imageAdapter = new ImageViewFaceAdapter(this);
        binding.faceImageRecycler.setAdapter(imageAdapter);
        // Called once the adapter exists, since the observer submits each loaded list into it.
        initFaceData();

        FaceChildActivity activity = this;
        // A delete asks for confirmation first; only the positive button sends the token to the
        // repository.
        imageAdapter.setDeleteClickListener(faceToken -> {
            Timber.i("faceToken= %s", faceToken);

            new AlertDialog.Builder(Objects.requireNonNull(activity))
                    .setTitle("确认")
                    .setMessage("是否删除该照片？")
                    .setPositiveButton("确定", (dialog, i) -> {
                        // The delete result is observed with this activity as owner; on success
                        // refresh reloads the list, so the grid and the count drop the removed
                        // photo.
                        activity.mFaceRepo.deleteFace(faceToken.faceToken).observe(activity, (resourceData) -> {
                            if (resourceData.status == Status.SUCCESS) {
                                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                                activity.mFaceViewModel.refresh();
                            } else if (resourceData.status == Status.ERROR) {
                                Toast.makeText(activity, resourceData.message, Toast.LENGTH_SHORT).show();
                            }
                        });

                    })
                    .setNegativeButton("取消", null)
                    .show();


        });

        imageAdapter.setOnClickListener(pictureToken -> {
            Timber.i("faceToken %s", pictureToken.faceToken);
            // Finds where the tapped token sits in the token list so the preview opens on the same
            // picture; the loop keeps the last match and stays 0 if none matches. For example,
            // tapping the third of tokens [a, b, c] gives index 2.
            int faceTokenPosition = 0;
            for (int i = 0; i < activity.arrayList.size(); i++) {
                if (pictureToken.faceToken.equals(activity.arrayList.get(i))) {
                    faceTokenPosition = i;
                }
            }
            Timber.i("faceTokenPosition %s", faceTokenPosition);
            // fileArray and arrayList come from the same load, so the index found above points at
            // the tapped picture's path.
            ImagePreview.getInstance()
                    //上下文
                    .setContext(activity)
                    //设置从第几张开始看（索引从0开始）
                    .setIndex(faceTokenPosition)
                    //设置需要展示的图片
                    .setImageList(Arrays.asList(activity.fileArray))
                    //设置加载策略
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysThumb)
                    //保存文件夹名
                    .setFolderName("BigImageViewDownload")
                    //缩放动画时长
                    .setZoomTransitionDuration(300)
                    //是否启用点击图片关闭
                    .setEnableClickClose(true)
                    //是否启用上拉/下拉关闭
                    .setEnableDragClose(true)
                    //是否显示关闭按钮
                    .setShowCloseButton(false)
                    //设置关闭按钮图片资源
                    .setCloseIconResId(R.drawable.ic_action_close)
                    //是否显示下载按钮
                    .setShowDownButton(false)
                    //设置下载按钮图片资源
                    .setDownIconResId(R.drawable.icon_download_new)
                    //是否显示页面指示器
                    .setShowIndicator(true)
                    //设置大图加载失败的站位图
                    .setErrorPlaceHolder(R.drawable.load_failed)
                    //设置图片点击事件
                    .setBigImageClickListener((view, currentPosition) -> {

                    })
                    //设置图片长按事件
                    .setBigImageLongClickListener((view, currentPosition) -> false)
                    //开启预览
                    .start();
        });
    }

    /**
     * Observes the list for the current query: LOADING shows a progress dialog, SUCCESS dismisses
     * it and refreshes the screen state, ERROR dismisses it and shows the message.
     */
    private void initFaceData() {
        FaceChildActivity activity = this;
        mFaceViewModel.faceLiveData.observe(this, resourceData -> {
            switch (resourceData.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // The add menu item reads this label back to enforce the three-photo limit.
                    activity.binding.numNow.setText(String.valueOf(resourceData.data.size()));
                    activity.imageAdapter.submitList(resourceData.data);
                    // Paths are joined with trailing commas and split back; split drops the
                    // trailing empty piece, so two items give "p1,p2," and then [p1, p2].
                    StringBuffer pictureStringBuffer = new StringBuffer();
                    for (int i = 0; i < resourceData.data.size(); i++) {
                        pictureStringBuffer.append(resourceData.data.get(i).picturePath + ",");
                    }
                    activity.fileArray = pictureStringBuffer.toString().split(",");

                    StringBuffer tokenStringBuffer = new StringBuffer();
                    for (int i = 0; i < resourceData.data.size(); i++) {
                        tokenStringBuffer.append(resourceData.data.get(i).faceToken + ",");
                    }
                    activity.tokenArray = tokenStringBuffer.toString().split(",");

                    // Arrays.asList wraps tokenArray as a fixed-size list, replacing the field's
                    // initial ArrayList.
                    activity.arrayList = Arrays.asList(activity.tokenArray);
                    Timber.i("faceTokenList %s", activity.arrayList);

                    break;

                case LOADING:
                    // A new dialog is created for every load; SUCCESS and ERROR dismiss whichever
                    // dialog this field holds at that moment.
                    dialogUtils = new ProgressDialogUtils(this, "加载中...");
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    Toast.makeText(this, resourceData.message, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Asks for storage and then camera permission and, while there is room left, opens Matisse for
     * JPEG, PNG or BMP images with camera capture through ExternalFileProvider; the picked images
     * arrive in onActivityResult under FACE_CHILD.
     */
    void selectImages() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.BMP);

        FaceChildActivity activity = this;
        processWithPermission(() -> {
            // The camera request is nested in the storage callback, so it is made only after that
            // callback runs.
            processWithPermission(() -> {
                // Nothing opens when allowSize() is 0 or less; otherwise the picker's selection
                // limit equals that value.
                if (0 < activity.mFileKeeperOne.allowSize()) {
                    Matisse.from(activity)
                            .choose(mimeTypes)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, ExternalFileProvider.class.getName()))
                            .theme(R.style.MatisseStyle)
                            .maxSelectable(activity.mFileKeeperOne.allowSize())
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new MyGlideEngine())
                            .forResult(FACE_CHILD);
                }
            }, Manifest.permission.CAMERA);
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
                finish();
                return true;
            case R.id.add:

                // The label is empty until the first successful load, and until then a tap on add
                // does nothing.
                if (!"".equals(binding.numNow.getText().toString())) {
                    int imageNow = Integer.parseInt(binding.numNow.getText().toString());
                    // Limit of three photos: a count of 3 shows a dialog, and any other count
                    // makes a fresh keeper and opens the picker.
                    int maxImage = 3;
                    if (maxImage == imageNow) {
                        simpleDialog("照片上传已达上限");
                    } else {
                        mFileKeeperOne = new fileKeeperOne();
                        selectImages();
                    }

                }
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns early and leaves the keeper unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case FACE_CHILD:
                List<Uri> uriList = Matisse.obtainResult(data);
                if (uriList == null || uriList.size() == 0)
                    break;
                // Makes sure a keeper exists even when no add tap created one.
                if (mFileKeeperOne == null) mFileKeeperOne = new fileKeeperOne();
                mFileKeeperOne.addAll(uriList);
                // Decodes everything the keeper holds after the add, not only this pick's uriList.
                List<Uri> uris = mFileKeeperOne.getAll();
                List<Bitmap> arrayList = new ArrayList<>();
                for (Uri uri : uris) {
                    // A URI that fails to decode is logged and skipped, so the upload can hold
                    // fewer bitmaps than were picked.
                    try {
                        arrayList.add(BitmapUtils.getBitmapFormUri(this, uri));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // With no readable image there is nothing to upload (an empty multipart body
                // cannot be built).
                if (arrayList.isEmpty()) {
                    Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                    break;
                }
                FaceChildActivity activity = this;

                // The upload goes under childId and shares the dialog field with the list load; on
                // success refresh reloads the list, so the new photos and the count appear.
                mFaceViewModel.detectStudentFace(arrayList, childId).observe(this, resourceData -> {
                    switch (resourceData.status) {
                        case SUCCESS:
                            dialogUtils.dismissDialog();
                            Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show();
                            activity.mFaceViewModel.refresh();

                            break;

                        case LOADING:
                            dialogUtils = new ProgressDialogUtils(activity, "正在上传...");
                            break;
                        case ERROR:
                            dialogUtils.dismissDialog();
                            Toast.makeText(activity, resourceData.message, Toast.LENGTH_SHORT).show();

                            break;

                        default:

                            break;
                    }
                });

                break;

        }

    }
}
