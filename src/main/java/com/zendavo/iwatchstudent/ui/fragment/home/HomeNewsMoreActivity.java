/*
 * Shows a paged list of news rows for the code passed in the intent, requesting ten rows at a time
 * through MainViewModel. The first page loads on open with a progress dialog, pull-to-refresh
 * reloads page 1, and a scroll that stops at the bottom requests the next page. The page field
 * holds the last page requested, with -1 meaning the server has no more. rowsList is the one list
 * the adapter shows: page 1 clears it, and later pages append to it.
 */
package com.zendavo.iwatchstudent.ui.fragment.home;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.HomeNewsMoreAdapter;
import com.zendavo.iwatchstudent.databinding.ActivityNewsMoreBinding;
import com.zendavo.iwatchstudent.net.response.GetHomeNewsMoreResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsMoreActivity extends BaseActivity {

    private ActivityNewsMoreBinding moreBinding;
    private MainViewModel viewModel;
    private HomeNewsMoreAdapter moreAdapter;
    private List<GetHomeNewsMoreResponse.MoreData> rowsList = new ArrayList<>();
    /**
     * Set by getMoreNews, rolled back by one on ERROR, and set to -1 once a request goes past the
     * last page, which stops further loads.
     */
    int page = 1;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        viewModel = new MainViewModel();
        moreBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_more);
    }

    @Override
    public void initView() {
        moreBinding.moreInclude.cardTitle.setText("校园信息");
        moreBinding.moreInclude.cardBack.setOnClickListener(view -> finish());
        moreBinding.moreInclude.cardRight.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        String code = getIntent().getStringExtra("code");
        moreBinding.moreRecycler.setLayoutManager(new LinearLayoutManager(HomeNewsMoreActivity.this));
        moreAdapter = new HomeNewsMoreAdapter();
        moreBinding.moreRecycler.setAdapter(moreAdapter);
        // The adapter starts on the empty rowsList, and later loads fill this same list.
        moreAdapter.upAdapter(this, rowsList);

        moreBinding.waveSwipe.setOnRefreshListener(() -> {
            //加载最新数据
            getMoreNews(1, code, false);
        });

        //加载更多
        moreBinding.moreRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is the idle state, and a nonzero offset skips a list that was never
                // scrolled. The bottom test checks that offset plus visible extent reaches the
                // total range, e.g. 1200 + 800 >= 2000.
                if (newState == 0) {
                    int offset = recyclerView.computeVerticalScrollOffset();
                    if (offset != 0) {
                        if (offset + recyclerView.computeVerticalScrollExtent() >= recyclerView.computeVerticalScrollRange()) {
                            if (page == -1) {
                                SnackbarUtils.make(HomeNewsMoreActivity.this, "没有更多数据");
                                return;
                            }
                            // Incremented before the request; getMoreNews stores it too, and ERROR
                            // takes it back down.
                            page++;
                            getMoreNews(page, code, false);
                        }
                    }
                }
            }
        });
        getMoreNews(1, code, true);
    }

    private void getMoreNews(int page, String code, boolean isShow) {
        this.page = page;
        // The refresh spinner stops 1500 ms after the call whatever the response, without waiting
        // for the request to finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (moreBinding.waveSwipe.isRefreshing()) {
                    moreBinding.waveSwipe.setRefreshing(false);
                }
            }
        }, 1500);
        viewModel.getNewsMore(page, 10, code).observe(this, resource -> {
            // Error code 999 shows the no-network view and empties the list for any status; any
            // other code only hides that view.
            if (resource.errorCode == 999) {
                moreBinding.noNet.setVisibility(View.VISIBLE);
                moreBinding.noDate.setVisibility(View.GONE);
                rowsList.clear();
                moreAdapter.notifyDataSetChanged();
            } else {
                moreBinding.noNet.setVisibility(View.GONE);
            }
            switch (resource.status) {
                case LOADING:
                    if (isShow) {
                        // The progress dialog is created only for the first load (isShow true);
                        // SUCCESS and ERROR dismiss it through the same field.
                        dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    }
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Page 1 replaces the list, so a refresh does not append duplicates; higher
                    // pages add to it.
                    if (page == 1) {
                        rowsList.clear();
                    }
                    Result<GetHomeNewsMoreResponse> data = resource.data;
                    if(data.data.total==0){
                        moreBinding.noDate.setVisibility(View.VISIBLE);
                        moreAdapter.notifyDataSetChanged();
                        SnackbarUtils.make(activity, "暂无数据");
                        return;
                    } else {
                        moreBinding.noDate.setVisibility(View.GONE);
                    }
                    // A request past the last page adds nothing and sets the field to -1, e.g.
                    // page 4 with pagecount 3; the scroll listener then shows the no-more message
                    // instead of requesting.
                    if (page > data.data.pagecount) {
                        this.page = -1;
                        SnackbarUtils.make(HomeNewsMoreActivity.this, "没有更多数据");
                        return;
                    }
                    List<GetHomeNewsMoreResponse.MoreData> rows = data.data.rows;
                    rowsList.addAll(rows);
                    moreAdapter.upAdapter(ct, rowsList);
                    break;
                case ERROR:
                    // Rolls the field back so the next bottom scroll retries the same page: a
                    // failed page 3 leaves 2, and the next scroll asks for 3 again. Inside the
                    // lambda, page is the parameter, so this.page is needed to update the field.
                    this.page = page - 1;
                    SnackbarUtils.errMake(HomeNewsMoreActivity.this, resource.errorCode);
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }
}
