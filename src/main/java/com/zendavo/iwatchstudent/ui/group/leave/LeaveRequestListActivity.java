/*
 * Shows the signed-in user's paged list of leave requests and lets them cancel a request, open its
 * details, preview its images or attach up to three proof images. Page 1 is loaded on every resume
 * and on pull-to-refresh, and later pages are appended when the list is scrolled to its bottom;
 * the shared page field tracks the next page, or -1 once the server has no more. Adding images
 * runs from the row's add button through the dialog's grid adapter, the camera permission check,
 * the Matisse picker and onActivityResult into the shared Uri list. The confirm button then
 * decodes those Uris off the UI thread, uploads them as one multipart request and attaches the
 * returned image string to the chosen leave row.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.adapter.LeaveRequestListAdapter;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestListBinding;
import com.zendavo.iwatchstudent.net.response.GetRequestListResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.BitmapUtils;
import com.zendavo.iwatchstudent.utils.ImageUtils;
import com.zendavo.iwatchstudent.utils.MyGlideEngine;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LeaveRequestListActivity extends BaseActivity {
    /**
     * Matched in onActivityResult to recognise results coming back from the Matisse picker.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private ActivityLeaveRequestListBinding listBinding;
    private ProgressDialogUtils dialogUtils;
    private MainViewModel viewModel;
    /**
     * Backing rows for the list adapter; page 1 replaces its contents and later pages append to
     * it, so positions passed back by adapter callbacks index into it.
     */
    private List<GetRequestListResponse.Rows> mData = new ArrayList<>();
    private LeaveRequestListAdapter listAdapter;
    private MyAdapter adapter;
    /**
     * Uris picked for the open add-image dialog; it is cleared whenever that dialog is dismissed
     * and is capped at three by the picker's maxSelectable.
     */
    private List<Uri> list = new ArrayList<>();
    private String image;

    @Override
    public void setContentLayout() {
        // The view model is created here together with the binding, so initView and initData
        // depend on this method having run first.
        listBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_request_list);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        listBinding.listInclude.cardRight.setVisibility(View.GONE);
        listBinding.listInclude.cardTitle.setText("申请状态");
        listBinding.listInclude.cardBack.setOnClickListener(view -> finish());
        // The spinner is hidden on a fixed 1500 ms timer whatever the request does, and the
        // refresh reloads page 1 without the blocking progress dialog.
        listBinding.listSwipe.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> listBinding.listSwipe.setRefreshing(false), 1500);
            getListInfo(1,false);
        });
    }

    @Override
    public void initData() {
        listBinding.listRecycle.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new LeaveRequestListAdapter();
        listBinding.listRecycle.setAdapter(listAdapter);
        listAdapter.upAdapter(this, mData);
        listBinding.listRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A zero offset means the list is still at its top, for example when every row
                // fits on screen, so no further page is requested in that case.
                int lastVisibleItem = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 当前的偏移量 + 当前页面的高度    大于等于   整个view 的高度  表示已经到底部
                    lastVisibleItem = recyclerView.computeVerticalScrollOffset();
                    if (lastVisibleItem != 0) {
                        if (recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent() >= recyclerView.computeVerticalScrollRange()) {
                            // page is -1 only after getListInfo saw a page number beyond
                            // pagecount; otherwise the next page number is requested and appended.
                            if (page == -1) {
                                SnackbarUtils.make(LeaveRequestListActivity.this, "没有更多数据");
                            } else {
                                page++;
                                getListInfo(page,false);
                            }

                        }
                    }
                }
            }
        });
        listAdapter.setOnclickListener(new LeaveRequestListAdapter.DeleteOnclickListener() {
            @Override
            public void onClick(int position) {
                showDelDialog(position);
            }

            @Override
            public void addOnClick(int position) {
                showAddImageDialog(position);
            }

            @Override
            public void showOnClick(int position) {
                showImageDialog(position);
            }

            @Override
            public void typeOnClick(Long id, int code) {
                if (code==1){
                    startActivity(new Intent(ct, LeaveRequestMatterDetailActivity.class).putExtra("leaveId", id));
                }else {
                    startActivity(new Intent(ct, AgainLeaveRequestSickActivity.class).putExtra("id",String.valueOf(id)));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 with the blocking progress dialog on every resume, so the list also
        // picks up changes made on the detail or resubmit screens.
        getListInfo(1,true);
    }

    private void showImageDialog(int position) {
        String[] imgs = mData.get(position).imgs;
        // A row with an empty image array only shows a toast; otherwise the preview opens.
        if (imgs.length == 0) {
            Toast.makeText(this, "暂无图片", Toast.LENGTH_SHORT).show();
        } else {
            showImage(imgs);
        }
    }

    private void showImage(String[] imgs) {
        // The preview always opens on the first image, and tapping or dragging the image closes
        // it.
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(0)
                .setImageList(Arrays.asList(imgs))
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysThumb)
                .setFolderName("BigImageViewDownload")
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setCloseIconResId(R.drawable.ic_action_close)
                .setShowDownButton(false)
                .setDownIconResId(R.drawable.icon_download_new)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setBigImageClickListener((v, pos) -> {

                })
                .setBigImageLongClickListener((v, pos) -> false)
                .start();
    }

    private void showAddImageDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 添加自定义布局
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_add_image_push, null);
        RecyclerView replyRecycler = (RecyclerView) view.findViewById(R.id.replyRecycler);
        // A fresh grid adapter is made for each dialog and stored in the field, because
        // onActivityResult hands newly picked Uris to whichever adapter was made last.
        adapter = new MyAdapter();
        replyRecycler.setAdapter(adapter);
        builder.setMessage("请上传凭证");
        builder.setView(view);
        builder.setPositiveButton("确定", null)
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog show = builder.show();
        // The positive button's click handler is replaced after show(), so pressing it with no
        // images picked leaves the dialog open instead of closing it.
        show.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view1 -> {
            if (list.size() == 0) {
                Toast.makeText(ct, "请上传图片", Toast.LENGTH_SHORT).show();
                return;
            }
            upLodeImage(position, show);
        });
        // Clearing on dismiss means each new dialog starts with no picked images, whether it was
        // closed by cancel, by a successful upload or by a tap outside it.
        show.setOnDismissListener(dialogInterface -> list.clear());
    }

    private void upLodeImage(int position, AlertDialog show) {
        List<Bitmap> bitmaps = new ArrayList<>();
        // Decoding Uris into bitmaps runs on a plain worker thread, and the upload is posted back
        // to the UI thread because it observes LiveData with this activity as owner.
        new Thread(() -> {
            for (int i = 0; i < list.size(); i++) {
                try {
                    // A Uri that throws IOException is skipped, so fewer bitmaps than picked
                    // images can be uploaded.
                    bitmaps.add(BitmapUtils.getBitmapFormUri(LeaveRequestListActivity.this, list.get(i)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            runOnUiThread(() -> upImageServer(bitmaps, position, show));
        }).start();
    }

    private void upImageServer(List<Bitmap> bitmaps, int position, AlertDialog show) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Bitmap bitmap : bitmaps) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), ImageUtils.bitmapToBytes(bitmap));
            // Every image goes in under the same form field name file, named by the current time
            // in milliseconds plus .jpg.
            builder.addFormDataPart("file", System.currentTimeMillis() + ".jpg", requestBody);
        }
        viewModel.videoLeave(builder.build()).observe(this, res -> {
            switch (res.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    Log.e("upImageServer===", "upImageServer===" + res.data.data);
                    // The server's data string is kept and passed on to be linked to the leave row
                    // at the given position.
                    image = res.data.data;
                    addImage(res.data.data, position, show);
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, res.errorCode);
                    break;
            }
        });
    }

    private void addImage(String images, int position, AlertDialog show) {
        // The image string returned by the upload is attached to the row's leave id; the progress
        // dialog opened while uploading is closed only here on success or error.
        viewModel.addImgToLeave(mData.get(position).id, images).observe(this, res -> {
            switch (res.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    Toast.makeText(ct, "添加成功", Toast.LENGTH_SHORT).show();
                    show.dismiss();
                   // The string is comma-separated, so a value of a.jpg,b.jpg becomes a two-entry
                   // array that replaces the row's images used by the preview.
                   String[] s = images.split(",");
                    mData.get(position).imgs = s;
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, res.errorCode);
                    break;
            }
        });
    }

    private void showDelDialog(int position) {
        new AlertDialog.Builder(this)
                .setMessage("确定撤销此次请假?")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    delLeave(position);
                    dialogInterface.dismiss();
                })
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                .show();
    }

    private void delLeave(int position) {
        // 3：撤销
        viewModel.delRequestLeave(mData.get(position).id, 3).observe(this, res -> {
            switch (res.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "撤销成功");
                    // After a successful cancel, page 1 is reloaded without the blocking dialog so
                    // the changed state is shown.
                    getListInfo(1,false);
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, res.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

   /**
    * Next page to fetch for infinite scroll, or -1 once a request asked for a page past the
    * server's page count.
    */
   int page=1;
    private void getListInfo(int p,boolean dl) {
        // page is set before the request so that a bottom scroll during loading builds on this
        // number.
        page = p;
        viewModel.getRequestList(p, 20, 1).observe(this, res -> {
            switch (res.status) {
                case LOADING:
                    if (dl){
                        dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    }
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Page 1 replaces the list and any later page appends to it.
                    if (p == 1) {
                        mData.clear();
                    }
                    GetRequestListResponse data = res.data.data;
                    // A total of zero pushes the now-empty list to the adapter; a requested page
                    // above pagecount adds nothing and marks the end by setting page to -1.
                    if (data.total == 0) {
                        listAdapter.upAdapter(ct, mData);
                        SnackbarUtils.make(activity, "暂无数据");
                        return;
                    } else if (p > data.pagecount) {
                        page=-1;
                        SnackbarUtils.make(activity, "没有更多数据");
                        return;
                    }
                    List<GetRequestListResponse.Rows> rows = res.data.data.rows;
                    mData.addAll(rows);
                    listAdapter.upAdapter(ct, mData);
                    break;
                case ERROR:
                    // Stepping page back means the next bottom scroll asks for the same page
                    // again; for example, a failed page 3 sets page to 2, and the next scroll
                    // increments it back to 3.
                    page = p - 1;
                    SnackbarUtils.errMake(activity, res.errorCode);
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    private void isOpenCamera() {
        // Below API 23 permissions are granted at install time, so the picker opens straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            final String CAMERA = Manifest.permission.CAMERA;
            if (ContextCompat.checkSelfPermission(this, CAMERA) != PackageManager.PERMISSION_GRANTED) {
                final int REQ_CAMERA_CODE = 101;
                ActivityCompat.requestPermissions(this, new String[]{CAMERA}, REQ_CAMERA_CODE);
            } else {
                enterSelectCamera();
            }
        } else {
            enterSelectCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 101 matches the request made in isOpenCamera, and only a grant of the single camera
        // permission opens the picker.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enterSelectCamera();
            } else {
                SnackbarUtils.make(this, "摄像头权限没有打开");
            }
        }
    }

    private void enterSelectCamera() {
        Set<MimeType> set = new HashSet<>();
        set.add(MimeType.JPEG);
        set.add(MimeType.PNG);
        set.add(MimeType.BMP);
        // maxSelectable is 3 minus the images already picked, so with two chosen the picker allows
        // one more and the total never goes above three.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .spanCount(3)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.zendavo.iwatchstudent.FileProvider"))
                .maxSelectable(3 - list.size())
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            Log.d("Matisse", "mSelected: " + mSelected);
            // Picks are appended and the same list object is handed to the adapter, so removals
            // made in the grid also change the list that is uploaded.
            list.addAll(mSelected);
            adapter.upDate(list);
        }
    }

    /**
     * Image grid inside the add-image dialog: one tile per picked Uri plus one trailing tile that
     * holds the add button.
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        List<Uri> mList = new ArrayList<>();

        /**
         * After this call the adapter holds the activity's own list rather than a copy, which is
         * how deletions reach the upload.
         */
        void upDate(List<Uri> data) {
            this.mList = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(LeaveRequestListActivity.this)
                    .inflate(R.layout.activity_add_material_photo_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView img = (ImageView) holder.findViewById(R.id.img);
            ImageView del = (ImageView) holder.findViewById(R.id.del);
            ImageView addIcon = (ImageView) holder.findViewById(R.id.addIcon);
            // The trailing slot, which is the only slot while nothing is picked, hides the image
            // and delete icons.
            if (mList.size() == 0 || position == mList.size()) {
                img.setVisibility(View.GONE);
                del.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                del.setVisibility(View.VISIBLE);
                Glide.with(LeaveRequestListActivity.this).load(mList.get(position)).into(img);
            }
            // The add icon shows only on the trailing slot and only while fewer than three images
            // are picked; with three, the fourth slot is blank.
            if (mList.size() >= 3) {
                addIcon.setVisibility(View.GONE);
            } else if (position == mList.size()) {
                addIcon.setVisibility(View.VISIBLE);
            } else {
                addIcon.setVisibility(View.GONE);
            }
            addIcon.setOnClickListener(v -> isOpenCamera());
            del.setOnClickListener(v -> {
                // position is the value captured when this tile was bound, so the rebind of every
                // slot below is needed to give the remaining tiles their new positions.
                mList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(0, mList.size() + 1);
            });
        }

        @Override
        public int getItemCount() {
            // The extra slot is the add tile, so two picked images give three items, and the one
            // at position 2 shows the add icon.
            return mList.size() + 1;
        }
    }

}
