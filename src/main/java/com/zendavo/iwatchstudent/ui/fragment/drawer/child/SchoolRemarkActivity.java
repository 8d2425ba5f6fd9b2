/*
 * Lists a child's school remarks 20 per page. Pull-to-refresh and each resume load page 1,
 * scrolling to the bottom loads the next page, and a delete icon on each row asks for confirmation
 * before deleting. Every load goes through getRemark, which appends results to row (page 1
 * replaces it) and keeps page in step with what was last requested. page becomes -1 once the
 * server reports a page past its pagecount, which stops bottom-scroll loads until a page-1 load
 * resets it. A successful delete reloads page 1.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivitySchoolRemarkBinding;
import com.zendavo.iwatchstudent.net.response.GetRemarkResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolRemarkActivity extends BaseActivity {

    private ActivitySchoolRemarkBinding remarkBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    private MyRemarkAdapter remarkAdapter;
    private String childId;
    /**
     * Rows from every page loaded so far, in order; the adapter reads it directly.
     */
    private List<GetRemarkResponse.RemarkRows> row = new ArrayList<>();
    /**
     * Last page asked for, or -1 once no more pages exist; the scroll listener adds one to it for
     * the next load.
     */
    int page = 1;

    @Override public void setContentLayout() {
        remarkBinding = DataBindingUtil.setContentView(this, R.layout
                .activity_school_remark);
        viewModel = new MainViewModel();
    }

    @Override public void initView() {
        remarkBinding.cardBack.setOnClickListener(v -> finish());
        remarkBinding.cardRight.setOnClickListener(v -> {
            startActivity(new Intent(ct, SchoolRemarkAddActivity.class));
        });
    }

    @Override public void initData() {
        remarkBinding.idesRecycler.setLayoutManager(new LinearLayoutManager(ct));
        remarkAdapter = new MyRemarkAdapter();
        remarkBinding.idesRecycler.setAdapter(remarkAdapter);
        remarkBinding.idesSwipe.setOnRefreshListener(() -> {
            // The spinner is hidden after 1500 ms whatever the request does; getRemark's progress
            // dialog follows the request itself.
            new Handler().postDelayed(() -> {
                remarkBinding.idesSwipe.setRefreshing(false);
            }, 1500);
            getRemark(childId, 1);
        });
        remarkBinding.idesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int offset = recyclerView.computeVerticalScrollOffset();
                    int extent = recyclerView.computeVerticalScrollExtent();
                    int range = recyclerView.computeVerticalScrollRange();
                    // A bottom reached with offset 0, such as a list too short to scroll, loads
                    // nothing. Example: offset 1200, extent 800 and range 2000 count as the
                    // bottom.
                    if (offset != 0 && offset + extent >= range) {
                        //底部了
                        if (page == -1) {
                            SnackbarUtils.make(activity, "没有更多数据");
                            return;
                        }
                        // Example: page 2 becomes 3 and page 3 is requested.
                        page++;
                        getRemark(childId, page);
                    }
                }
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // Read on each resume so a changed child is picked up. With the empty default
        // nothing is loaded.
        childId = SharedPreferencesUtils.getString(ct, "childID", "");
        getRemark(childId, 1);
    }

    private void getRemark(String id, int flag) {
        // With no child id nothing is requested and page is left as it was.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Set before the request, so page follows what was asked for; a failed request steps it back.
        this.page = flag;
        viewModel.getRemark(Long.parseLong(id), flag, 20).observe(this, resource -> {
            if (resource.errorCode == 999) {
                //加载失败
                remarkBinding.noNet.setVisibility(View.VISIBLE);
                remarkBinding.noDate.setVisibility(View.GONE);
                row.clear();
                remarkAdapter.notifyDataSetChanged();
            } else {
                remarkBinding.noNet.setVisibility(View.GONE);
            }
            switch (resource.status) {
                case LOADING:
                    // The SUCCESS, ERROR and default branches dismiss dialogUtils, so they depend
                    // on a LOADING emission having created it first.
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Page 1 replaces the list; later pages append to it.
                    if (flag == 1) {
                        row.clear();
                    }
                    int pagecount = resource.data.pagecount;
                    int total = resource.data.total;
                    // total 0 shows the no-data view over whatever row holds, which is empty after
                    // a page-1 load.
                    if (total == 0) {
                        remarkBinding.noDate.setVisibility(View.VISIBLE);
                        remarkAdapter.notifyDataSetChanged();
                        SnackbarUtils.make(activity, "暂无数据");
                        return;
                    }
                    remarkBinding.noDate.setVisibility(View.GONE);

                    // Example: with pagecount 3, a request for page 4 sets page to -1 and adds
                    // none of its rows.
                    if (flag > pagecount) {
                        page = -1;
                        SnackbarUtils.make(activity, "没有更多数据");
                        return;
                    }
                    List<GetRemarkResponse.RemarkRows> rows = resource.data.rows;
                    row.addAll(rows);
                    remarkAdapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    // A failed load of page 3 leaves page at 2, so the next bottom scroll asks for
                    // page 3 again.
                    page = flag - 1;
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
            }
        });
    }

    class MyRemarkAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @NonNull @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new BaseViewHolder(LayoutInflater.from(ct)
                    .inflate(R.layout.adapter_school_remark, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            RelativeLayout layout = (RelativeLayout) holder.findViewById(R.id.itemRemarkRe);
            TextView title = (TextView) holder.findViewById(R.id.itemRemarkTitle);
            TextView content = (TextView) holder.findViewById(R.id.itemRemarkContent);
            TextView end = (TextView) holder.findViewById(R.id.itemRecordTime);
            TextView status = (TextView) holder.findViewById(R.id.itemRemarkStatus);
            ImageView del = (ImageView) holder.findViewById(R.id.itemRemarkDel);
            title.setText(row.get(position).title);
            content.setText(row.get(position).content);
            end.setText("有效至  " + row.get(position).end);
            // status 0 gives the row the request_no_bg background and shows the status label; any
            // other value uses the white background and hides the label.
            if (row.get(position).status == 0) {
                layout.setBackgroundResource(R.drawable.request_no_bg);
                status.setVisibility(View.VISIBLE);
            } else {
                layout.setBackgroundResource(R.drawable.add_white_bg);
                status.setVisibility(View.GONE);
            }

            // The position is captured when the row binds, and the id is read from row at that
            // position when the icon is tapped.
            del.setOnClickListener(v -> delDialog(row.get(position).id));
        }

        @Override public int getItemCount() {
            return row == null ? 0 : row.size();
        }
    }

    private void delDialog(Long id) {
        new AlertDialog.Builder(ct)
                .setMessage("确定删除此备注?")
                .setPositiveButton("确定", (di, i) -> {
                    di.dismiss();
                    delRemark(id);
                })
                .setNegativeButton("取消", (di, i) -> {
                })
                .show();
    }

    private void delRemark(Long id) {
        viewModel.delRemark(id).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "删除成功");
                    // Reloading page 1 clears and refills row and sets page back to 1, so further
                    // pages can load again even if page was -1.
                    getRemark(childId, 1);
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
            }
        });
    }
}
