/*
 * Asks the server to start a heart-rate test for the student id passed in the intent, then reads
 * back the result after a fixed 40-second wait. initView sends the start request; on success it
 * informs the user and posts runnable on handler, which calls getLastHeart to fetch the latest
 * reading and count the number up from zero. initData loads an SVGA animation from a network
 * address into the heart view. onDestroy removes any pending runnable so that no fetch runs after
 * the activity is gone.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityTestHeartBinding;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.GetLastHeartResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

public class HeartTestActivity extends BaseActivity {
    private ActivityTestHeartBinding heartBinding;
    private MainViewModel viewModel;
    /**
     * Created on the thread that builds the activity, so the posted runnable runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    private SVGAParser parser;
    private String studentId;

    /**
     * Reads studentId from the field when it runs, and initView has set that field before anything
     * is posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getLastHeart(studentId);
        }
    };

    @Override
    public void setContentLayout() {
        heartBinding = DataBindingUtil.setContentView(this, R.layout.activity_test_heart);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        // The extra must be a numeric string; Long.parseLong in both requests throws otherwise,
        // including when the extra is missing and this is null.
        studentId = getIntent().getStringExtra("studentId");
        heartBinding.cardBack.setOnClickListener(v -> {
            finish();
        });
        getHeart(studentId);
    }

    private void getHeart(String studentId) {
        viewModel.getHeart(Long.parseLong(studentId)).observe(this, listItem -> {
            switch (listItem.status) {
                case SUCCESS:
                    new AlertDialog.Builder(ct)
                            .setMessage("正在测试,大约需要40s")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                            }).show();
                    // 40000 ms matches the 40 s the dialog announces; the result fetch is
                    // scheduled only from here, once per successful start reply.
                    handler.postDelayed(runnable, 40000);
                    GetLastHeartResponse heart = (GetLastHeartResponse) listItem.data;
                    // The start reply's day is shown as the time of the most recent update.
                    heartBinding.heartTime.setText("正在心率测试...(大约需要40s),最近更新时间"+heart.day);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(activity, listItem.errorCode);
                    break;
                default:
                    break;
            }
        });
    }

    private void getLastHeart(String studentId) {
        viewModel.getLastHeart(Long.parseLong(studentId)).observe(this, listItem -> {
            switch (listItem.status) {
                case SUCCESS:
                    GetLastHeartResponse response = (GetLastHeartResponse) listItem.data;
                    textAnimation(response.heart);
                    heartBinding.heartTime.setText("测试完成,最近更新时间"+response.day);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(activity, listItem.errorCode);
                    break;
                default:
                    break;
            }
        });
    }

    private void textAnimation(int heart) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(1500);
        // Counts from 0 to the reading over 1500 ms at a constant rate; for example, a reading of
        // 72 shows about 48 one second in.
        valueAnimator.setIntValues(0, heart);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            // Int values come back boxed as Integer, so the cast unboxes them.
            int animatedValue = (int) animation.getAnimatedValue();
            heartBinding.heartNum.setText(String.valueOf(animatedValue));
        });
    }


    @Override
    public void initData() {
        parser = new SVGAParser(this);
        try {
            // The address is passed through NetWorkConstant.url before the URL is built; a
            // malformed result lands in the catch below.
            parser.parse(new URL(NetWorkConstant.url("http://203.0.113.16:8080/static/images/heart.svga")), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // The parsed animation is wrapped in a drawable and starts playing once it is
                    // set on the view.
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    heartBinding.heartSVG.setImageDrawable(drawable);
                    heartBinding.heartSVG.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // removeCallbacks drops a fetch that is still pending if the user leaves during the 40 s
        // wait.
        if (handler !=null ){
            handler.removeCallbacks(runnable);
        }
    }
}
