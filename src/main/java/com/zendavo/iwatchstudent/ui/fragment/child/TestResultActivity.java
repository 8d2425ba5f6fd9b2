/*
 * Shows a student's exam batches, each as a row with a name, a time and six subject grades.
 * initData attaches MyAdapter and pull-to-refresh, and both the refresh and the first load call
 * getScoreList. getScoreList observes the view model's result and replaces the shared data field,
 * which MyAdapter reads directly, then notifies the adapter. Error code 999 shows the no-network
 * view and empties the list before the status is handled. getResult turns each numeric grade level
 * into a label.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityTestResultBinding;
import com.zendavo.iwatchstudent.net.response.GetScoreListResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试成绩
 */
public class TestResultActivity extends BaseActivity {

    private ActivityTestResultBinding resultBinding;
    private MainViewModel viewModel;
    /**
     * Read directly by MyAdapter; null gives zero rows.
     */
    private List<GetScoreListResponse> data;

    private MyAdapter myAdapter;
    private TestAdapter testAdapter;

    private ProgressDialogUtils dialogUtils;//进度条

    /**
     * Its length alone sets TestAdapter's item count.
     */
    private String[] name = {"语文", "数学", "道德与法治",
            "美术", "体育", "音乐"};
    private List<Integer> result = new ArrayList<>();
    /**
     * Holds the label that getResult returned most recently.
     */
    String score;

    @Override
    public void setContentLayout() {
        resultBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_test_result);
        viewModel = new MainViewModel();

    }

    @Override
    public void initView() {
        resultBinding.include.cardBack.setOnClickListener(v -> finish());
        // The shared title bar hides its right button here and shows this screen's title.
        resultBinding.include.cardRight.setVisibility(View.GONE);
        resultBinding.include.cardTitle.setText("考试成绩");
    }


    @Override
    public void initData() {
        String studentId = getIntent().getStringExtra("studentId");
        resultBinding.resultRecycler.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        resultBinding.resultRecycler.setAdapter(myAdapter);

        //下拉刷新
        resultBinding.scoreSwipe.setColorSchemeColors(Color.YELLOW);
        resultBinding.scoreSwipe.setOnRefreshListener(() -> {
            getScoreList(studentId);
            // The spinner is stopped after 1500 ms only if it is still showing.
            new Handler().postDelayed(() -> {
                if (resultBinding.scoreSwipe.isRefreshing()) {
                    resultBinding.scoreSwipe.setRefreshing(false);
                }
            }, 1500);
        });

        getScoreList(studentId);
    }

    private void getScoreList(String studentId) {
        viewModel.getScoreList(Long.parseLong(studentId))
                .observe(this, result -> {
                    // This check runs before the status switch, so code 999 shows the no-network
                    // view whatever the status is. Data is set to null so the adapter shows no
                    // rows; any other code hides that view.
                    if (result.errorCode == 999) {
                        resultBinding.noNet.setVisibility(View.VISIBLE);
                        resultBinding.noDate.setVisibility(View.GONE);
                        data = null;
                        myAdapter.notifyDataSetChanged();
                    } else {
                        resultBinding.noNet.setVisibility(View.GONE);
                    }
                    switch (result.status) {
                        case SUCCESS:
                            dialogUtils.dismissDialog();
                            // The new list replaces the old one wholesale; an empty list leaves
                            // zero rows on screen.
                            data = result.data;
                            // An empty result clears the rows shown and puts the no-data view up.
                            if (data.size() == 0) {
                                myAdapter.notifyDataSetChanged();
                                resultBinding.noDate.setVisibility(View.VISIBLE);
                                SnackbarUtils.make(activity, "暂无数据");
                                return;
                            }
                            resultBinding.noDate.setVisibility(View.GONE);
                            myAdapter.notifyDataSetChanged();
                            break;
                        case ERROR:
                            dialogUtils.dismissDialog();
                            SnackbarUtils.errMake(activity, result.errorCode);
                            break;
                        case LOADING:
                            dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                            break;
                        default:
                            dialogUtils.dismissDialog();
                            break;
                    }
                });
    }

    /**
     * Levels 0 to 4 map to no result, fail, pass, good and excellent; any other value falls back
     * to the level-0 label. For example, 3 returns "良", which is also stored in score.
     */
    private String getResult(int l) {
        if (l == 0) {
            score = "暂无成绩";
            return "暂无成绩";
        } else if (l == 1) {
            score = "不及格";
            return "不及格";
        } else if (l == 2) {
            score = "及格";
            return "及格";
        } else if (l == 3) {
            score = "良";
            return "良";
        } else if (l == 4) {
            score = "优";
            return "优";
        }
        score = "暂无成绩";
        return "暂无成绩";
    }

    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(
                    LayoutInflater.from(ct)
                            .inflate(R.layout.adapter_test_result, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Each bind reads data at its position, so data must not shrink without a notify.
            holder.title.setText(data.get(position).batchName);
            holder.time.setText(data.get(position).batchTime);

            // lanRes to musRes each pass through getResult into test1 to test6, in that order.
            holder.test1.setText(getResult(data.get(position).lanRes));
            holder.test2.setText(getResult(data.get(position).matRes));
            holder.test3.setText(getResult(data.get(position).lawRes));
            holder.test4.setText(getResult(data.get(position).artRes));
            holder.test5.setText(getResult(data.get(position).spoRes));
            holder.test6.setText(getResult(data.get(position).musRes));
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    class TestAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private List<GetScoreListResponse> data;

        /**
         * Stores the list without notifying, so the displayed rows do not change until something
         * else triggers a redraw.
         */
        public void upDate(List<GetScoreListResponse> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct)
                    .inflate(R.layout.adapter_test_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView bookResultItem = (TextView) holder.findViewById(R.id.bookResultItem);
            TextView testResultItem = (TextView) holder.findViewById(R.id.testResultItem);
        }

        @Override
        public int getItemCount() {
            return name.length;
        }
    }

    /**
     * Looks up the title, time and six grade views once per holder, so a bind only sets their
     * text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView title, time;
        private TextView test1, test2, test3,
                test4, test5, test6;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.resultTitle);
            time = (TextView) view.findViewById(R.id.resultTime);

            test1 = (TextView) view.findViewById(R.id.testResultItem1);
            test2 = (TextView) view.findViewById(R.id.testResultItem2);
            test3 = (TextView) view.findViewById(R.id.testResultItem3);
            test4 = (TextView) view.findViewById(R.id.testResultItem4);
            test5 = (TextView) view.findViewById(R.id.testResultItem5);
            test6 = (TextView) view.findViewById(R.id.testResultItem6);
        }
    }
}
