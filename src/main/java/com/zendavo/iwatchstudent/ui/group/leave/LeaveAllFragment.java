/*
 * Lists one student's leave records in pages of 20, with pull-to-refresh and load-more when the
 * list reaches its bottom. getChildLeaveInfo is the single entry point: it stores the student id,
 * type and page so that refresh and scrolling reuse them. It then observes the view model result
 * and either replaces the list (page 1) or appends to it. The page field doubles as an end marker:
 * it becomes -1 once a page beyond pagecount is requested, and it drops back by one after an error
 * so that the same page is retried.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.LeaveAllItemAdapter;
import com.zendavo.iwatchstudent.databinding.FragmentLeaveAllBinding;
import com.zendavo.iwatchstudent.net.response.GetChildLeaveResponse;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveAllFragment extends BaseFragment {

    private FragmentLeaveAllBinding allBinding;
    private MainViewModel viewModel;
    private LeaveAllItemAdapter allItemAdapter;
    private List<GetChildLeaveResponse.Rows> rows = new ArrayList<>();
    /**
     * Parsed from the "stuId" argument string, which LeaveActivity sets before committing;
     * Long.valueOf throws on a null or non-numeric value.
     */
    private Long stuId;
    /**
     * Stays 0 until a call sets it; refresh and load-more pass it back unchanged.
     */
    private int type;
    // -1 means the last page has already been loaded
    int page = 1;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        allBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_all, container, false);
        viewModel = new MainViewModel();
        initData();
        return allBinding.getRoot();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            stuId = Long.valueOf(arguments.getString("stuId"));
        }

        allBinding.allRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        allItemAdapter = new LeaveAllItemAdapter();
        allBinding.allRecycler.setAdapter(allItemAdapter);
        allBinding.allSwipe.setColorSchemeColors(Color.YELLOW);
        allBinding.allSwipe.setOnRefreshListener(() -> {
            getChildLeaveInfo(stuId, type, 1);
            // The spinner is hidden after a fixed 1.5 s delay, not when the response arrives.
            new Handler().postDelayed(() -> allBinding.allSwipe.setRefreshing(false), 1500);

        });

        // load the next page once the list is scrolled to the bottom
        allBinding.allRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    // A non-zero offset keeps lists that fit on screen from paging; for example,
                    // range 2000, extent 800 and offset 1200 give 2000 >= 2000, so the next page
                    // loads.
                    if (computeVerticalScrollOffset != 0 &&
                            computeVerticalScrollOffset + recyclerView.computeVerticalScrollExtent()
                                    >= recyclerView.computeVerticalScrollRange()) {
                        if (page == -1) {
                            SnackbarUtils.make(mActivity, "没有更多数据");
                            return;
                        }
                        page++;
                        getChildLeaveInfo(stuId, type, page);
                    }

                }
            }
        });
        // The first load always uses type 0, page 1.
        getChildLeaveInfo(stuId, 0, 1);

    }

    public void selcetAll() {

    }

    /**
     * count is the page number to fetch; 1 means start over and clear what is shown.
     */
    public void getChildLeaveInfo(Long stuId, int type, int count) {
        this.stuId = stuId;
        this.type = type;
        this.page = count;
        viewModel.getChildLeave(stuId, type, count, 20).observe(this, result -> {
            // Error code 999 empties the list and shows the noNet view whatever the status; any
            // other result hides noNet.
            if (result.errorCode == 999) {
                allBinding.noNet.setVisibility(View.VISIBLE);
                allBinding.noDate.setVisibility(View.GONE);
                rows.clear();
                allItemAdapter.upDate(mActivity,rows);
            } else {
                allBinding.noNet.setVisibility(View.GONE);
            }
            switch (result.status) {
                case SUCCESS:
                    if (count == 1) {
                        rows.clear();
                    }
                    GetChildLeaveResponse data = result.data.data;
                    // A total of 0 means this student and type have no records, so the list is
                    // emptied even when appending.
                    if (data.total == 0) {
                        SnackbarUtils.make(mActivity, "暂无数据");
                        rows.clear();
                        allBinding.noDate.setVisibility(View.VISIBLE);
                        allItemAdapter.upDate(mActivity,rows);

                        return;
                    }
                    allBinding.noDate.setVisibility(View.GONE);
                    // For example, with pagecount 3 and count 4 nothing is appended and page
                    // becomes -1, so further scrolling only repeats the message until a page-1
                    // call resets it.
                    if (count > data.pagecount) {
                        page = -1;
                        SnackbarUtils.make(mActivity, "没有更多数据");
                        return;
                    }
                    List<GetChildLeaveResponse.Rows> rows1 = data.rows;
                    rows.addAll(rows1);
                    allItemAdapter.upDate(mActivity,rows);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(mActivity, result.errorCode);
                    // For example, a failed page 3 leaves page at 2, so the next bottom scroll
                    // requests page 3 again.
                    page = count - 1;

                    break;
                default:

                    break;
            }
        });
    }
}
