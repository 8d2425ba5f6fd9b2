/*
 * Shows a paged list of alert notices with pull to refresh, load more on scroll to the bottom, and
 * tap to open one. getAlertInfo is the single loading path: it stores type, classId, month and
 * page in fields, asks MainViewModel for 20 rows and merges each result into alertList, which
 * NoticeAdapter draws by holding the same list. The refresh and scroll listeners reuse those
 * fields, so they reload whatever filter the last call chose, whether it came from onResume or
 * from NoticeMessageActivity's tabs.
 */
package com.zendavo.iwatchstudent.ui.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.FragmentNoticeBinding;
import com.zendavo.iwatchstudent.net.response.GetAlertListResponse;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息中心Fragment
 */

public class NoticeInfoFragment extends BaseFragment {

    FragmentNoticeBinding noticeBinding;

    private MainViewModel viewModel;

    private NoticeAdapter noticeAdapter;

    /**
     * Rows drawn by NoticeAdapter; upDate hands the adapter this very list, so clearing or
     * appending here changes what is drawn after the next notify.
     */
    private List<GetAlertListResponse.Rows> alertList = new ArrayList<>();

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * Last page requested, starting at 1. It is set to -1 once a request goes past the server's
     * page count, which makes the scroll handler stop requesting, and it is rolled back by one on
     * error.
     */
    int page = 1;

    int type;

    String month;

    Long classId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        noticeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        viewModel = new MainViewModel();
        initData();
        return noticeBinding.getRoot();
    }

    private void initData() {
        // s is fixed to the month at view creation and captured by both listeners, unlike month,
        // which every getAlertInfo call overwrites.
        Date date = new Date(System.currentTimeMillis());
        String s = dateFormat.format(date);

        noticeBinding.noticeSwipe.setOnRefreshListener(() -> {
            getAlertInfo(type, classId, s, 1);
            // The spinner is cleared after 1.5 seconds even if no response has arrived; the
            // SUCCESS and ERROR branches also clear it.
            new Handler().postDelayed(() -> noticeBinding.noticeSwipe.setRefreshing(false), 1500);
        });

        noticeBinding.noticeRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    // Bottom is reached when visible height plus scrolled distance covers the
                    // content, e.g. range 2000, extent 800, offset 1200 gives 2000 >= 2000. A zero
                    // offset is excluded, so a list too short to scroll never pages.
                    if (computeVerticalScrollOffset != 0 && recyclerView.computeVerticalScrollExtent() +
                            computeVerticalScrollOffset >= recyclerView.computeVerticalScrollRange()) {
                        if (page == -1) {
                            SnackbarUtils.make(mActivity, "没有更多数据");
                            return;
                        }
                        page++;
                        getAlertInfo(type, classId, s, page);
                    }

                }
            }
        });
        noticeBinding.noticeRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        noticeAdapter = new NoticeAdapter();
        noticeBinding.noticeRecycle.setAdapter(noticeAdapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 of type 3 with no class, then asks the activity
        // to check the matching tab.
        getAlertInfo(3, null, month, 1);
        ((NoticeMessageActivity) mActivity).setButton();
    }


    /**
     * pagen 1 replaces the list and any higher page appends to it. The date argument is only kept
     * in month; the request passes null in that position.
     */
    public void getAlertInfo(int type, Long classId, String date, int pagen) {
        this.page = pagen;
        this.type = type;
        this.classId = classId;
        this.month = date;
        viewModel.getAlertList(type, classId, null, pagen, 20).observe(this, resource -> {
            // Every emission first hides the empty view; errorCode 999 switches to the no-network
            // view and empties the list.
            noticeBinding.noDate.setVisibility(View.GONE);
            if (resource.errorCode == 999) {
                noticeBinding.noNet.setVisibility(View.VISIBLE);
                noticeBinding.noDate.setVisibility(View.GONE);
                alertList.clear();
                noticeAdapter.notifyDataSetChanged();
            } else {
                noticeBinding.noNet.setVisibility(View.GONE);
            }

            switch (resource.status) {
                case ERROR:
                    // Roll back so the next bottom scroll retries the same page: a failed page 3
                    // leaves page at 2, and the scroll handler increments it back to 3.
                    page = pagen - 1;
                    if (noticeBinding.noticeSwipe.isRefreshing())
                        noticeBinding.noticeSwipe.setRefreshing(false);
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
                case LOADING:
                    if (!noticeBinding.noticeSwipe.isRefreshing())
                        noticeBinding.noticeSwipe.setRefreshing(true);
                    break;
                case SUCCESS:
                    if (noticeBinding.noticeSwipe.isRefreshing())
                        noticeBinding.noticeSwipe.setRefreshing(false);
                    // Page 1 starts from an empty list so a refresh or tab change drops rows of
                    // the previous filter.
                    if (pagen == 1)
                        alertList.clear();
                    GetAlertListResponse getAlertListResponse = resource.data.data;
                    //当前分类下无数据
                    if (getAlertListResponse.total == 0) {
                        alertList.clear();
                        noticeAdapter.upDate(alertList);
                        SnackbarUtils.make(mActivity, "暂无数据");
                        noticeBinding.noDate.setVisibility(View.VISIBLE);
                        return;
                    }
                    noticeBinding.noDate.setVisibility(View.GONE);
                    //没有更多数据
                    if (pagen > getAlertListResponse.pagecount) {
                        page = -1;
                        SnackbarUtils.make(mActivity, "没有更多数据");
                        return;
                    }
                    List<GetAlertListResponse.Rows> rows = getAlertListResponse.rows;
                    alertList.addAll(rows);
                    noticeAdapter.upDate(alertList);
                    break;
            }
        });
    }


    /**
     * Until upDate is first called rows is null and getItemCount reports zero.
     */
    class NoticeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private List<GetAlertListResponse.Rows> rows;

        public void upDate(List<GetAlertListResponse.Rows> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_notice_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView notice_item_title = holder.findViewById(R.id.notice_item_title);
            TextView notice_item_content = holder.findViewById(R.id.notice_item_content);
            ImageView notice_item_alarm = holder.findViewById(R.id.notice_item_alarm);
            TextView notice_item_back = holder.findViewById(R.id.notice_item_back);
            notice_item_title.setText(rows.get(position).title);
            notice_item_content.setText(rows.get(position).desc);
            notice_item_alarm.setImageResource(R.drawable.inform_icon_unread);
            // Unread rows (reader 0) show the alarm icon and read rows hide it, whatever icon the
            // later branches pick.
            if (rows.get(position).reader == 0)
                notice_item_alarm.setVisibility(View.VISIBLE);
            else
                notice_item_alarm.setVisibility(View.GONE);

            // The badge is set in passes where later ones override earlier ones: reply needed
            // alone gives the reply label, weight 1 gives the urgent label and icon, and both
            // together give the combined label with urgent styling.
            if (1 == rows.get(position).feedback) {
                notice_item_back.setText("需回复");
                notice_item_back.setTextColor(getResources().getColor(R.color.white));
                notice_item_back.setBackgroundResource(R.drawable.inform_content_reply_bg);
                notice_item_alarm.setImageResource(R.drawable.inform_icon_unread);
                notice_item_back.setVisibility(View.VISIBLE);
            } else
                notice_item_back.setVisibility(View.GONE);

            if (1 == rows.get(position).weight) {
                notice_item_back.setText("紧急");
                notice_item_back.setTextColor(getResources().getColor(R.color.white));
                notice_item_back.setBackgroundResource(R.drawable.inform_content_urgency_bg);
                notice_item_alarm.setImageResource(R.drawable.inform_icon_urgency);
                notice_item_back.setVisibility(View.VISIBLE);
            }
            if (1 == rows.get(position).feedback && 1 == rows.get(position).weight) {
                notice_item_back.setText("紧急需回复");
                notice_item_back.setTextColor(getResources().getColor(R.color.white));
                notice_item_back.setBackgroundResource(R.drawable.inform_content_urgency_bg);
                notice_item_alarm.setImageResource(R.drawable.inform_icon_urgency);
                notice_item_back.setVisibility(View.VISIBLE);
            }

            // Passes the row id as a string extra named id, which NoticeWebViewActivity reads to
            // build its request.
            holder.itemView.setOnClickListener(v -> {
                startActivity(new Intent(mActivity, NoticeWebViewActivity.class)
                        .putExtra("id", String.valueOf(rows.get(position).id)));
            });
        }

        @Override
        public int getItemCount() {
            if (rows == null)
                return 0;
            return rows.size();
        }
    }
}
