/*
 * Shows a paged list of location records for one location id, fetched through MainViewModel twenty
 * rows at a time. The current filter type and page live in fields shared by the refresh handler,
 * the scroll listener and getLocationRecord, so each new request continues from the last one. A
 * reply for page 1 replaces the list, later pages append to it, and a page of -1 marks that the
 * server has no further pages. Pull-to-refresh reloads page 1, and scrolling to the bottom loads
 * the next page.
 */
package com.zendavo.iwatchstudent.ui.fragment.location;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.FragmentLocationRecordBinding;
import com.zendavo.iwatchstudent.net.response.GetLocationListResponse;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class LocationRecordFragment extends BaseFragment {

    private FragmentLocationRecordBinding recordBinding;
    /**
     * page is the last page requested, set back by one when a request fails, or -1 once a reply
     * showed that the requested page is beyond pagecount. type is the filter sent with every
     * request.
     */
    int type,page;
    private String locationId;
    private ProgressDialogUtils dialogUtils;
    private RecordAdapter adapter;
    private MainViewModel viewModel;
    /**
     * Backing data for RecordAdapter. It is cleared on page 1 replies, on empty results and on the
     * no-network error code.
     */
    private List<GetLocationListResponse.Rows> rowsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_record, container, false);
        viewModel = new MainViewModel();
        initData();
        return recordBinding.getRoot();
    }

    private void initData() {

        if (getArguments() != null) {
            locationId = getArguments().getString("locationId");
        }

        //下拉刷新
        recordBinding.recordSwipe.setColorSchemeColors(Color.YELLOW);
        recordBinding.recordSwipe.setOnRefreshListener(() -> {
            getLocationRecord(type,1);
            // The spinner is hidden after a fixed 1.5 seconds, whether or not the reload has
            // answered.
            new Handler().postDelayed(() -> recordBinding.recordSwipe.setRefreshing(false), 1500);
        });

        recordBinding.recordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int ex = recyclerView.computeVerticalScrollOffset();
                    // An offset of 0 means the list is at its top, which includes a list too short
                    // to scroll, so no further page is loaded there.
                    if(ex==0){
                        return;
                    }
                    // The last row is in view when the offset plus the visible extent reaches the
                    // total scroll range.
                    if ((ex + recyclerView.computeVerticalScrollExtent()) >= recyclerView.computeVerticalScrollRange()) {
                        // Example: with a pagecount of 2, requesting page 3 sets page to -1, so
                        // later bottom scrolls only show this message and send no request.
                        if (page == -1) {
                            SnackbarUtils.make(mActivity, "没有更多数据");
                            return;
                        }
                        page++;
                        getLocationRecord(type,page);
                    }
                }
            }
        });

        getLocationRecord(1,1);

        recordBinding.recordRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new RecordAdapter();
        recordBinding.recordRecycler.setAdapter(adapter);
    }

    public void getLocationRecord(int type, final int page) {
        // Stored before the request so that the scroll and refresh handlers continue from this
        // type and page.
        this.page = page;
        this.type = type;
        // Each call registers a new observer on the LiveData returned for this request, bound to
        // the fragment's lifecycle.
        viewModel.getChildLocation(type, locationId, page, 20).observe(this, resource -> {
            // Error code 999 shows the no-network view and empties the list before the status
            // switch runs.
            if (resource.errorCode==999){
                recordBinding.noNet.setVisibility(View.VISIBLE);
                recordBinding.noDate.setVisibility(View.GONE);
                rowsList.clear();
                adapter.notifyDataSetChanged();
            }else {
                recordBinding.noNet.setVisibility(View.GONE);
            }

            switch (resource.status) {
                case LOADING:
                    // The dialog is created only on LOADING; the other branches dismiss whichever
                    // dialog that branch created.
                    dialogUtils = new ProgressDialogUtils(mActivity, "请稍等...");
                    break;
                case SUCCESS:
                    if (page == 1) {
                        rowsList.clear();
                    }
                    dialogUtils.dismissDialog();
                    GetLocationListResponse locationResponse = resource.data;
                    // A total of 0 shows the empty view, whatever page was asked for.
                    if (locationResponse.total==0){
                        rowsList.clear();
                        adapter.notifyDataSetChanged();
                        recordBinding.noDate.setVisibility(View.VISIBLE);
                        SnackbarUtils.make(mActivity, "暂无数据");
                    }else {
                        recordBinding.noDate.setVisibility(View.GONE);
                        // A reply for a page past pagecount adds no rows and switches paging off
                        // with -1.
                        if (page > locationResponse.pagecount) {
                            this.page = -1;
                            SnackbarUtils.make(mActivity, "没有更多数据");
                            return;
                        }
                        List<GetLocationListResponse.Rows> rows = locationResponse.rows;
                        rowsList.addAll(rows);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case ERROR:
                    // Rolls page back so the next bottom scroll asks for the same page again. For
                    // example, a failed page 3 leaves page at 2, and the next scroll requests page
                    // 3.
                    this.page = page - 1;
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    class RecordAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.adapter_location_record, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView itemRecordTime = (TextView) holder.findViewById(R.id.itemRecordTime);
            TextView itemRecordAddress = (TextView) holder.findViewById(R.id.itemRecordAddress);

            itemRecordTime.setText(rowsList.get(position).time);
            itemRecordAddress.setText(rowsList.get(position).address);
        }

        @Override
        public int getItemCount() {
            return rowsList==null?0:rowsList.size();
        }
    }
}
