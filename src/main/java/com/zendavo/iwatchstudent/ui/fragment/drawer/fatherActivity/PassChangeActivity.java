/*
 * Shows the password change screen and runs a 60-second countdown on the code button. A press
 * disables the button and schedules a TimerTask on the shared Timer. The task moves to the UI
 * thread, lowers time once a second and shows it, and at zero resets time to 60, re-enables the
 * button and cancels itself. onDestroy cancels any pending task and the Timer.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityPassChangeBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class PassChangeActivity extends BaseActivity {

    private ActivityPassChangeBinding changeBinding;
    private Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Seconds left in the countdown. It is shared by the running task and is put back to 60 when
     * the countdown ends.
     */
    private int time = 60;

    @Override
    public void setContentLayout() {
        changeBinding = DataBindingUtil.setContentView(this, R.layout.activity_pass_change);
    }

    @Override
    public void initView() {
        changeBinding.passInclude.cardRight.setVisibility(View.GONE);
        changeBinding.passInclude.cardTitle.setText("密码更改");
        changeBinding.passInclude.cardBack.setOnClickListener((view) -> finish());
    }

    @Override
    public void initData() {
        changeBinding.passCodeBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling before scheduling stops a second press from starting another task
                // while one is still running.
                changeBinding.passCodeBut.setEnabled(false);
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask.run executes on the Timer's own thread, and views may only be
                        // changed on the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (time == 0) {
                                    time = 60;
                                    changeBinding.passCodeBut.setEnabled(true);
                                    changeBinding.passCodeBut.setText("点击获取");
                                    timerTask.cancel();
                                    timer.purge();
                                } else {
                                    time--;
                                    changeBinding.passCodeBut.setEnabled(false);
                                    // The first tick goes from 60 to 59 and shows 59S, and the
                                    // sixtieth tick shows 0S. The next tick finds time at 0 and
                                    // restores the button.
                                    changeBinding.passCodeBut.setText(String.format("%dS", time));
                                }
                            }
                        });
                    }
                };
                // The first tick comes after 100 ms, then one every 1000 ms.
                timer.schedule(timerTask, 100, 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timerTask stays null if the button was never pressed, so there is nothing to cancel.
        if (timer != null && timerTask != null) {
            timerTask.cancel();
            timer.purge();
        }
        // Cancelling the Timer ends its background thread.
        timer.cancel();
    }
}
