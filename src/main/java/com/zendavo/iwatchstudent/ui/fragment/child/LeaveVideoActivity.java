/*
 * Full-screen video recorder for leaving a video message. JCameraView records, and each finished
 * video is uploaded with the student id as a multipart form through videoLeave, with a message
 * shown when the reply code is 0. The capture layout's recording duration is set by reading the
 * camera view's declared mCaptureLayout field through reflection. The left button closes the
 * screen, the right shows a toast, and onResume and onPause forward to the camera view's own
 * lifecycle methods.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.cjt2325.cameralibrary.CaptureLayout;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveVideoBinding;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LeaveVideoActivity extends BaseActivity {
    private ActivityLeaveVideoBinding videoBinding;
    private MainViewModel viewModel;
    private String studentId;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        videoBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_video);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        int options;
        // API 19 and above get immersive sticky mode, hiding both the status and navigation bars;
        // older versions only hide the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(options);
        } else {
            options = View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(options);
        }
    }


    @Override
    public void initData() {
        // Read as a string and sent unchanged in the studentId form part.
        studentId = getIntent().getStringExtra("studentId");
        //设置视频保存路径
        videoBinding.jcameraview.setSaveVideoPath(getExternalFilesDir("JCamera").getAbsolutePath());
        videoBinding.jcameraview.setFeatures(259);
        videoBinding.jcameraview.setMediaQuality(1600000);
        try {
            // setAccessible lets a non-public field be read; if the field is absent,
            // NoSuchFieldException is caught and the capture layout keeps its own duration.
            Field mCaptureLayout = videoBinding.jcameraview.getClass().getDeclaredField("mCaptureLayout");
            mCaptureLayout.setAccessible(true);
            try {
                CaptureLayout captureLayout = (CaptureLayout) mCaptureLayout.get(videoBinding.jcameraview);
                // 15 * 1000 is passed to the capture layout as its recording duration.
                captureLayout.setDuration(15 * 1000);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        videoBinding.jcameraview.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                Log.i("CJT", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                Log.i("CJT", "AudioPermissionError");
            }
        });
        //JCameraView监听
        videoBinding.jcameraview.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                Log.i("CJT", "bitmap = " + bitmap.getWidth());
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Log.i("CJT", "url = " + url);
                sendVideoService(url);
            }


        });
        //用户点击左边按钮回调接口
        videoBinding.jcameraview.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                LeaveVideoActivity.this.finish();
            }
        });
        //用户点击右边按钮回调接口
        videoBinding.jcameraview.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
                Toast.makeText(ct, "Right", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a form with studentId first, then the video as part file under the file's own name.
     * Only result code 0 shows a success message; other codes just close the dialog.
     */
    private void sendVideoService(String url) {
        File file = new File(url);
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        multipartBody.addFormDataPart("studentId",studentId);
        RequestBody body = RequestBody.create(MultipartBody.FORM,file);
        multipartBody.addFormDataPart("file",file.getName(),body);
        viewModel.videoLeave(multipartBody.build()).observe(this, objectResource -> {
            switch (objectResource.status){
                case LOADING:
                    // The dialog created here is the one that SUCCESS, ERROR and other statuses
                    // dismiss.
                    dialogUtils = new ProgressDialogUtils(ct,"正在上传...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    Result<String> result = objectResource.data;
                    if(result.code==0){
                        SnackbarUtils.make(activity,"上传成功");
                    }
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,objectResource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity's resume and pause through its own methods.
        videoBinding.jcameraview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoBinding.jcameraview.onPause();
    }
}
