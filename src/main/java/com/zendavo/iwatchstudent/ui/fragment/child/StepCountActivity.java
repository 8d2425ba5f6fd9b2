/*
 * Shows a student's recent step counts as a number in the header and a seven-column grid of bars.
 * The BaseActivity hooks set the binding and view model, attach the back button, and then initData
 * requests the steps for the Intent's student id. When the request succeeds, the last entry's
 * count is animated into the header. A new StepAdapter is then built over the list, and it scales
 * each bar against the largest count in that list.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityStepBinding;
import com.zendavo.iwatchstudent.net.response.GetStepResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.List;

/**
 * 儿童步数统计
 */
public class StepCountActivity extends BaseActivity {

    private static final String TAG = "StepCountActivity";
    private ActivityStepBinding stepBinding;
    private StepAdapter stepAdapter;
    private MainViewModel viewModel;
    /**
     * Counter advanced by animateProgress on each tick and shared across its calls.
     */
    int animStep;
    /**
     * Per-position step targets read by animateProgress; the target bar value is the entry divided
     * by 100.
     */
    private int[] progress = {2241, 2598, 5869, 4845, 7848, 4567, 5454};
    private List<GetStepResponse> data;

    @Override
    public void setContentLayout() {
        stepBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_step);

        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        stepBinding.cardBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        String studentId = getIntent().getStringExtra("studentId");
        // Seven spans, so seven entries fill one row of the grid.
        stepBinding.stepRecycler.setLayoutManager(new GridLayoutManager(this, 7));
        getStepList(studentId);
    }

    private void getStepList(String studentId) {
        viewModel.getStep(Long.parseLong(studentId))
                .observe(this, result -> {
                    switch (result.status) {
                        case SUCCESS:


                            data = result.data;

                            // The last entry counts up in the header, matching the adapter, which
                            // labels the last column "今". An empty list leaves the header as it is.
                            if (!data.isEmpty()) {
                                textAnimation(data.get(data.size() - 1).step);
                            }
                            // Each success builds a fresh adapter over the new list and replaces
                            // the previous one.
                            stepAdapter = new StepAdapter(data);
                            stepBinding.stepRecycler.setAdapter(stepAdapter);
                            break;
                        case ERROR:
                            SnackbarUtils.errMake(activity, result.errorCode);
                            break;
                    }
                });
    }

    private void textAnimation(int step) {
        //数字变化
        ValueAnimator animator = new ValueAnimator();
        //设置动画时长
        animator.setDuration(1500);
        // Counts from 0 up to the given step total over 1500 ms at a constant rate.
        animator.setIntValues(0, step);

        //匀速效果
        animator.setInterpolator(new LinearInterpolator());

        animator.start();
        //添加动画执行过程中的值变化监听器
        animator.addUpdateListener(valueAnimator -> {
            //获取当前值
            int currentValue = (int) valueAnimator.getAnimatedValue();
            //将获取的当前值设置给文字
            stepBinding.stepNum.setText(String.valueOf(currentValue));
        });
    }

    class StepAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private List<GetStepResponse> data;
        /**
         * Largest step count in the list, found once in the constructor; it stays 0 for an empty
         * or null list.
         */
        private float maxStep;

        StepAdapter(List<GetStepResponse> data) {
            this.data = data;
            // getItemCount returns 0 for null data, so the loop is skipped in that case.
            for (int i = 0; i < getItemCount(); i++) {
                float step = data.get(i).step;
                if (step > maxStep) {
                    maxStep = step;
                }
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(StepCountActivity.this)
                    .inflate(R.layout.adapter_step_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            GetStepResponse getStepResponse = data.get(position);
            ProgressBar stepItemPro = (ProgressBar) holder.findViewById(R.id.stepItemPro);
            stepItemPro.setMax(100);
            // Bars are a percentage of the largest count. For example, 4000 steps against a
            // maximum of 8000 gives progress 50.
            stepItemPro.setProgress((int) ((getStepResponse.step / maxStep) * 100));
            TextView stepTime = (TextView) holder.findViewById(R.id.stepTime);
            stepTime.setText(getStepResponse.time);
            // The last position is labelled with the character for today, in place of its time
            // text.
            if (position == getItemCount() - 1) {
                stepTime.setText("今");
            }

        }
    }

    //    动画
    void animateProgress(ProgressBar pb, int position) {
        // Every 50 ms, raises animStep and the bar by one until animStep reaches
        // progress[position] / 100. For example, 5869 gives 58 ticks, or about 2.9 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animStep++;
                pb.setProgress(animStep);
                if (animStep < progress[position] / 100) {
                    animateProgress(pb, position);//递归调用
                }
            }
        }, 50);
    }
}
