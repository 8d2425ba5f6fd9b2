/*
 * Sends a homework reply made of text and up to three pictures. Picking opens Matisse, and
 * onActivityResult stores the chosen URIs and shows them in the grid. send either posts the reply
 * straight away or, when there are pictures, compresses them on a worker thread into one multipart
 * body. That body is uploaded, and the returned file address is passed into addReply. Each network
 * step reports LOADING, SUCCESS or ERROR through LiveData: it creates the progress dialog on
 * LOADING and dismisses it on the other two.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.HomeWorkImageAdapter;
import com.zendavo.iwatchstudent.databinding.ActivityHomeWorkSendBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.BitmapUtils;
import com.zendavo.iwatchstudent.utils.ImageUtils;
import com.zendavo.iwatchstudent.utils.MyGlideEngine;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 提交作业回复（extras studentId, hpId）：文字和最多三张图片。
 * 图片先上传到文件服务器，回复里的 hrFile 是返回的地址（逗号分隔）
 */
public class HomeWorkSendActivity extends BaseActivity {
    /**
     * This request code is matched in onActivityResult to recognise the Matisse result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private ActivityHomeWorkSendBinding sendBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    private HomeWorkImageAdapter imageAdapter;
    /**
     * The list starts empty so send can test it before any picture is chosen, and each pick
     * replaces it as a whole.
     */
    private List<Uri> images = new ArrayList<>();

    @Override
    public void setContentLayout() {
        sendBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_work_send);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        sendBinding.include.cardBack.setOnClickListener(v -> finish());
        sendBinding.include.cardTitle.setText("回复作业");
        sendBinding.include.cardRight.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        sendBinding.sendRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new HomeWorkImageAdapter();
        sendBinding.sendRecycler.setAdapter(imageAdapter);
        // 重新选择会替换之前选的图片
        sendBinding.sendAdd.setOnClickListener(v -> Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(3)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE));
        sendBinding.sendBut.setOnClickListener(v -> send());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives a result other than RESULT_OK and leaves the earlier pictures in
        // place.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            images = Matisse.obtainResult(data);
            // The adapter takes URI strings, so each Uri is converted before the grid is
            // refreshed.
            List<String> list = new ArrayList<>();
            for (Uri uri : images) {
                list.add(uri.toString());
            }
            imageAdapter.upDate(this, list);
        }
    }

    private void send() {
        String content = sendBinding.sendContent.getText().toString().trim();
        // Only a reply with neither trimmed text nor pictures is refused; text alone or pictures
        // alone are enough.
        if (TextUtils.isEmpty(content) && images.isEmpty()) {
            SnackbarUtils.make(activity, "请输入回复内容或添加图片");
            return;
        }
        if (images.isEmpty()) {
            // Without pictures the upload is skipped and hrFile is sent as an empty field.
            addReply(content, "");
            return;
        }
        // 图片在子线程读取和压缩，上传回到主线程
        new Thread(() -> {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            try {
                for (Uri uri : images) {
                    // Each picture is decoded from its Uri, turned into bytes and added as its own
                    // part named file, so three pictures give three parts in one body.
                    byte[] bytes = ImageUtils.bitmapToBytes(BitmapUtils.getBitmapFormUri(this, uri));
                    builder.addFormDataPart("file", System.currentTimeMillis() + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes));
                }
            } catch (IOException e) {
                // Any read failure drops the whole send, so no partial set of pictures is
                // uploaded.
                runOnUiThread(() -> SnackbarUtils.make(activity, "读取图片失败"));
                return;
            }
            // The body is built on the worker thread, but observing LiveData needs the main
            // thread, hence the hop back.
            runOnUiThread(() -> upload(content, builder.build()));
        }).start();
    }

    private void upload(String content, RequestBody body) {
        viewModel.videoLeave(body).observe(this, res -> {
            switch (res.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "正在上传...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // res.data.data is the address string returned by the file server, and it goes
                    // unchanged into hrFile.
                    addReply(content, res.data.data);
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, res.errorCode);
                    break;
            }
        });
    }

    private void addReply(String content, String files) {
        // studentId and hpId come from the launching intent. content may be empty when only
        // pictures are sent.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("studentId", getIntent().getStringExtra("studentId"))
                .addFormDataPart("hpId", getIntent().getStringExtra("hpId"))
                .addFormDataPart("hrContent", content)
                .addFormDataPart("hrFile", files)
                .build();
        viewModel.addReply(body).observe(this, res -> {
            switch (res.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "正在提交...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // 返回详情页时 onResume 重新加载，显示这条回复
                    Toast.makeText(ct, "回复成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, res.errorCode);
                    break;
            }
        });
    }
}
