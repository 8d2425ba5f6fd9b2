/*
 * Shows a student's medal records as a paged list that grows as the user scrolls, using the
 * student id from the launching Intent. initData wires pull-to-refresh, a bottom-of-list scroll
 * listener and the first load, and all three go through getMedalList. getMedalList records the
 * requested page in the shared page field, then observes the view model's result for 20 rows of
 * that page. On success, page 1 replaces the accumulated list and later pages are appended to it.
 * A page beyond pagecount sets page to -1, which the scroll listener treats as the end. The
 * adapter is handed this same list object, so upDate only needs to notify.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityMedalRecordBinding;
import com.zendavo.iwatchstudent.net.response.GetMedalListResponse;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.utils.StatusBarHelper;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class MedalRecordActivity extends AppCompatActivity {

    private ActivityMedalRecordBinding recordBinding;
    private MyAdapter adapter;
    private MainViewModel viewModel;
    /**
     * Holds the rows of every page loaded so far; it is emptied only when a page-1 request
     * succeeds.
     */
    private List<GetMedalListResponse.Rows> list = new ArrayList<>();

    /**
     * Created on each LOADING result and dismissed by the other result branches.
     */
    private ProgressDialogUtils dialogUtils;//进度条

    /**
     * Last page requested, starting at 1; -1 marks that the server has no further pages, until a
     * refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar helper is only called from API 24 (Android N) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setStatusBarTextColor(getWindow(), true);
        }
        recordBinding = DataBindingUtil.setContentView(this, R.layout.activity_medal_record);
        viewModel = new MainViewModel();
        setSupportActionBar(recordBinding.toolbar);
        // Shows the up arrow whose android.R.id.home click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initData();
    }

    private void initData() {
        // The extra is parsed with Long.parseLong on every request, so a missing or non-numeric id
        // throws NumberFormatException.
        String studentId = getIntent().getStringExtra("studentId");

        //下拉刷新
        recordBinding.swipe.setOnRefreshListener(() -> {
            // A refresh always asks for page 1, which clears the list on success and resets page
            // from -1.
            getMedalList(Long.parseLong(studentId), 1);
            // The spinner is hidden after a fixed 1200 ms, whether or not the request has
            // returned.
            new Handler().postDelayed(() ->
                    recordBinding.swipe.setRefreshing(false), 1200);
        });

        adapter = new MyAdapter();
        recordBinding.medalRecycler.setLayoutManager(new LinearLayoutManager(this));
        recordBinding.medalRecycler.setAdapter(adapter);
        recordBinding.medalRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止后，判断是否已滑到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // An offset of 0 means the list is at its top, or its content fits on screen,
                    // so no further page is loaded.
                    int scrollOffset = recyclerView.computeVerticalScrollOffset();
                    if (scrollOffset == 0) return;
                    int scrollExtent = recyclerView.computeVerticalScrollExtent();
                    int scrollRange = recyclerView.computeVerticalScrollRange();
                    // For example, offset 800 plus extent 1200 reaches range 2000, so the list
                    // counts as scrolled to the bottom.
                    boolean isBottom = scrollOffset + scrollExtent >= scrollRange;
                    if (isBottom) {
                        if (page == -1) {
                            SnackbarUtils.make(MedalRecordActivity.this, "没有更多数据");
                            return;
                        }
                        // The incremented value is passed on, and getMedalList stores it in page
                        // again.
                        page++;
                        getMedalList(Long.parseLong(studentId), page);
                    }
                }
            }
        });

        getMedalList(Long.parseLong(studentId), 1);
    }

    private void getMedalList(long studentId, int page) {
        this.page = page;
        // The parameter page shadows the field: inside the observer, page is the page of this
        // request and MedalRecordActivity.this.page is the latest one asked for. Each call
        // observes a new result bound to the activity's lifecycle.
        viewModel.getMedalList(studentId, page, 20).observe(this, result -> {
            switch (result.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Clearing only on a successful page 1 makes a refresh replace the rows rather
                    // than append to them.
                    if (page == 1) {
                        list.clear();
                    }
                    GetMedalListResponse data = result.data;
                    // An empty result shows the cleared list before returning.
                    if (data.total == 0) {
                        adapter.upDate(list);
                        SnackbarUtils.make(this, "暂无数据");
                        return;
                    } else {
                        // For example, with pagecount 3 a request for page 4 appends nothing and
                        // ends paging.
                        if (page > data.pagecount) {
                            MedalRecordActivity.this.page = -1;
                            SnackbarUtils.make(this, "没有更多数据");
                            return;
                        }
                    }
                    List<GetMedalListResponse.Rows> rows = data.rows;
                    // Rows are appended in arrival order, after the rows of earlier pages.
                    list.addAll(rows);
                    adapter.upDate(list);
                    break;
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(this, "请稍等...");
                    break;
                case ERROR:
                    SnackbarUtils.errMake(this, result.errorCode);
                    // The rollback happens only while the field still equals this request's page,
                    // so it cannot undo a newer request. For example, if page 3 fails while page
                    // is 3, page becomes 2 and the next bottom scroll asks for 3 again.
                    if (page > 1 && MedalRecordActivity.this.page == page) {
                        // Step back so the next load-more asks for the failed page again.
                        MedalRecordActivity.this.page = page - 1;
                    }
                    dialogUtils.dismissDialog();
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds each accumulated row to a title built from its type and sort, a person line, and its
     * create time.
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        List<GetMedalListResponse.Rows> rows;
        /**
         * Set by each bind from the row's type and then formatted into the title.
         */
        String content;

        void upDate(List<GetMedalListResponse.Rows> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(MedalRecordActivity.this).inflate(R.layout.adapter_medal_record
                    , parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView medalTitle = (TextView) holder.findViewById(R.id.medalTitle);
            TextView medalName = (TextView) holder.findViewById(R.id.medalName);
            TextView medalTime = (TextView) holder.findViewById(R.id.medalTime);

            //勋章内容
            if (rows.get(position).type == 0) {
                content = "生活小能手";
            } else if (rows.get(position).type == 1) {
                content = "环保小卫士";
            } else if (rows.get(position).type == 2) {
                content = "艺术小天使";
            } else if (rows.get(position).type == 3) {
                content = "运动小达人";
            } else if (rows.get(position).type == 4) {
                content = "学习小主人";
            } else if (rows.get(position).type == 5) {
                content = "创造小专家";
            } else if (rows.get(position).type == 6) {
                content = "同学小伙伴";
            } else if (rows.get(position).type == 7) {
                content = "文明小使者";
            }
            // Sort 1 shows a reward card with the issuer's name; sorts 2 and 3 show exchanged
            // medals with the applicant's name.
            if (rows.get(position).sort == 1) {
                medalTitle.setText(String.format("翼成卡:《%s》\t\t来源:奖励", content));
                medalName.setText(String.format("发放人:%s", rows.get(position).name));
            } else if (rows.get(position).sort == 2) {
                medalTitle.setText(String.format("翼之章:《%s》\t\t来源:兑换", content));
                medalName.setText(String.format("申请人:%s", rows.get(position).name));
            } else if (rows.get(position).sort == 3) {
                medalTitle.setText(String.format("翼之杯:《%s》\t\t来源:兑换", content));
                medalName.setText(String.format("申请人:%s", rows.get(position).name));
            }
            medalTime.setText(rows.get(position).create);
        }

        @Override
        public int getItemCount() {
            // Before the first upDate, rows is null and the list shows no items.
            return rows == null ? 0 : rows.size();
        }
    }
}
