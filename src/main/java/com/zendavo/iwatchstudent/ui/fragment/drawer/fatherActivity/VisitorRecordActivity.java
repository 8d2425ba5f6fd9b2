/*
 * Shows a paged history of visitor applications. getListInfo fetches 20 rows per page. Page 1,
 * from the first load or a pull-to-refresh, clears mData before appending, while later pages
 * append. The page field holds the last page requested and turns -1 once the server reports a page
 * past pagecount; the scroll listener then stops loading more. The adapter keeps a reference to
 * the activity's mData and redraws it in full on each update.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityVisitorRecordBinding;
import com.zendavo.iwatchstudent.net.response.GetVisitorResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class VisitorRecordActivity extends BaseActivity {

    private ActivityVisitorRecordBinding recordBinding;

    private MainViewModel viewModel;
    private MyAdapter adapter;
    private ProgressDialogUtils dialogUtils;
    /**
     * Last page requested; -1 means no more pages, and an ERROR steps it back by one so the next
     * scroll retries the same page.
     */
    private int page = 1;
    /**
     * Rows from all loaded pages; the adapter holds this same list instance through upAdapter.
     */
    private List<GetVisitorResponse.Rows> mData = new ArrayList<>();

    @Override
    public void setContentLayout() {
        recordBinding = DataBindingUtil.setContentView(this,R.layout.activity_visitor_record);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        recordBinding.visitorBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        adapter = new MyAdapter();
        recordBinding.recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        recordBinding.recordRecycler.setAdapter(adapter);

        recordBinding.recordSwipe.setOnRefreshListener(() -> {
            // The refresh spinner is hidden after a fixed 1.5 seconds, whether or not the request
            // has finished.
            new Handler().postDelayed(() -> recordBinding.recordSwipe.setRefreshing(false),1500);
            // Restarting at page 1 also clears the -1 end marker.
            getListInfo(1);
        });

        recordBinding.recordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // An offset of 0 means the list is at its top or fits on screen, so no
                        // further page is requested. Example: offset 1200 + extent 800 = 2000 ≥
                        // range 2000 means the bottom is reached.
                        int scrollOff = recyclerView.computeVerticalScrollOffset();
                        if (scrollOff != 0) {
                            int distance = scrollOff + recyclerView.computeVerticalScrollExtent();
                            int range = recyclerView.computeVerticalScrollRange();
                            if (distance >= range){
                                if (page==-1){
                                    SnackbarUtils.make(VisitorRecordActivity.this,"没有更多数据");
                                    return;
                                }
                                page++;
                                getListInfo(page);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

        });


        getListInfo(1);
    }

    private void getListInfo(int page) {
        // The parameter shadows the field; the observer's page checks use the parameter, and
        // writes go to the field through this.page.
        this.page = page;
        viewModel.getVisitorList(page, 20).observe(this, getVisitorResponseResource -> {
            switch (getVisitorResponseResource.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    if (page==1){
                        mData.clear();
                    }
                    GetVisitorResponse getVisitorResponse = getVisitorResponseResource.data;
                    // With total 0 the cleared list is shown empty before returning.
                    if (getVisitorResponse.total == 0) {
                        adapter.upAdapter(mData);
                        SnackbarUtils.make(activity, "暂无数据");
                        return;
                    }

                    // Example: with pagecount 3, a request for page 4 sets the field to -1 and
                    // appends nothing.
                    if (page>getVisitorResponse.pagecount) {
                        this.page = -1;
                        SnackbarUtils.make(activity, "没有更多数据");
                        return;
                    }
                    List<GetVisitorResponse.Rows> rows = getVisitorResponseResource.data.rows;
                    mData.addAll(rows);
                    adapter.upAdapter(mData);
                    break;
                case ERROR:
                    // For page 1 this gives 0, so the next bottom scroll increments back to 1.
                    this.page = page - 1;
                    SnackbarUtils.errMake(activity, getVisitorResponseResource.errorCode);
                    dialogUtils.dismissDialog();
                    break;
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                default:
                    break;
            }
        });
    }

    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * Null until the first upAdapter call, so getItemCount reports 0 before any data arrives.
         */
        private List<GetVisitorResponse.Rows> mData;

        public MyAdapter(){}

        public void upAdapter(List<GetVisitorResponse.Rows> data){
            mData = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_visitor_record, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView content = (TextView) holder.findViewById(R.id.content);
            TextView time = (TextView) holder.findViewById(R.id.time);
            content.setText(mData.get(position).content);

            // Status codes 1 to 4 map to labels. Any other value shows no label.
            String stat = "";
            if (mData.get(position).status == 1) {
                stat = "申请中";
            } else if (mData.get(position).status == 2) {
                stat = "审核通过";
            } else if (mData.get(position).status == 3) {
                stat = "失败";
            } else if (mData.get(position).status == 4) {
                stat = "已经开门";
            }
            // An unrecognised status leaves the label empty, so the text begins with the two tabs
            // followed by the time.
            time.setText(stat + "\t\t" + mData.get(position).time);
        }

        @Override
        public int getItemCount() {
            return mData ==null ? 0 : mData.size();
        }
    }
}
