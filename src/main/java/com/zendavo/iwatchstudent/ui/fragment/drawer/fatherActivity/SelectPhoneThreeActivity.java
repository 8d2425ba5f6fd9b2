/*
 * Lists available phone numbers page by page and lets the user pick one. It passes that number and
 * its free flag to SelectPhoneFourActivity, along with the device id, guardian phone and student
 * id from its own intent. Pages of 20 rows come from MainViewModel.getPhoneList, starting at page
 * 1, and the next page is appended when an idle scroll reaches the bottom. The shared page field
 * holds the last requested page, or -1 once the server reports no more. A RESULT_OK from the
 * payment screen is passed back up and this screen finishes.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneThreeBinding;
import com.zendavo.iwatchstudent.net.response.GetPhoneListResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 选择号码
 */
public class SelectPhoneThreeActivity extends BaseActivity {
    private ActivityPhoneThreeBinding threeBinding;
    private MainViewModel viewModel;
    /**
     * Holds the adapter position of the chosen row; the click handler clears it before adding, so
     * it has zero or one entry.
     */
    private List<Integer> isCheck = new ArrayList<>();
    private List<GetPhoneListResponse.Rows> rowsList = new ArrayList<>();
    private MyAdapter myadapter;
    /**
     * tel and free are copied from a row when it is selected and read when Next is pressed.
     */
    private String tel;
    private int free;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        threeBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_three);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        threeBinding.twoBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        String deviceId = getIntent().getStringExtra("deviceId");
        String fatherPhone = getIntent().getStringExtra("fatherPhone");
        String stuId = getIntent().getStringExtra("stuId");
        threeBinding.threeNext.setOnClickListener(v -> {//选择设备
            // An empty selection blocks navigation, so tel and free are only sent after a row has
            // been picked.
            if (isCheck.size() == 0) {
                SnackbarUtils.make(activity,"请选择号码");
                return;
            }
            startActivityForResult(new Intent(ct, SelectPhoneFourActivity.class).putExtra("deviceId", deviceId)
                    .putExtra("fatherPhone", fatherPhone).putExtra("stuId", stuId)
                    .putExtra("tel", tel).putExtra("free", String.valueOf(free)), 0);
        });
        threeBinding.selectRecycler.setLayoutManager(new LinearLayoutManager(ct));
        myadapter = new MyAdapter();
        threeBinding.selectRecycler.setAdapter(myadapter);
        getPhoneNum(1);
        threeBinding.selectRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This is a scroll offset in pixels, not an item index. Offset 0 means the
                    // list is at its top, which also holds when every row fits on screen, so no
                    // page is requested then.
                    int firstVisibleItem = recyclerView.computeVerticalScrollOffset();
                    if (firstVisibleItem == 0) {
                        return;
                    }
                    // 判断是否滚动到底部
                    if ((firstVisibleItem + recyclerView.computeVerticalScrollExtent()) >= recyclerView.computeVerticalScrollRange()) {
                        // page is -1 after a request past the last page, so no further requests go
                        // out.
                        if (page == -1) {
                            SnackbarUtils.make(activity,"没有更多数据");
                            return;
                        }
                        page++;
                        getPhoneNum(page);
                    }
                }
            }
        });
    }

    /**
     * Last requested page number, or -1 once past the end; getPhoneNum overwrites it before each
     * request.
     */
    int page = 1;

    private void getPhoneNum(int pageIndex) {
        page = pageIndex;
        viewModel.getPhoneList(pageIndex, 20).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Page 1 replaces the list; later pages append to it.
                    if (pageIndex == 1) {
                        rowsList.clear();
                    }
                    GetPhoneListResponse response = resource.data;
                    if (response.total == 0) {
                        myadapter.upDate(rowsList);
                        SnackbarUtils.make(activity,"暂无数据");
                        return;
                    }
                    // A page past pagecount marks the end: with pagecount 3, the request for page
                    // 4 sets page to -1 and adds nothing.
                    if (pageIndex > response.pagecount) {
                        page = -1;
                        SnackbarUtils.make(activity,"没有更多数据");
                        return;
                    }
                    List<GetPhoneListResponse.Rows> rows = response.rows;
                    rowsList.addAll(rows);
                    myadapter.upDate(rowsList);
                    break;
                case ERROR:
                    // Steps the counter back so the next bottom scroll asks for the same page,
                    // e.g. a failed page 3 leaves page at 2 and the retry asks for 3.
                    page = pageIndex - 1;
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }


    /**
     * @desc 号码列表
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /**
         * Holds the same list object as rowsList, so rows appended there show after
         * notifyDataSetChanged.
         */
        private List<GetPhoneListResponse.Rows> date;

        private void upDate(List<GetPhoneListResponse.Rows> date) {
            this.date = date;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_three_phone, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView view = holder.findViewById(R.id.phoneItem);
            CheckBox box = holder.findViewById(R.id.phoneSelectIv);
            view.setText(date.get(position).tel);
            // Checked state comes from isCheck rather than the recycled CheckBox, so reused views
            // show the right selection.
            if (isCheck.contains(position)) {
                view.setTextColor(getResources().getColor(R.color.phone_select));
                box.setChecked(true);
            } else {
                view.setTextColor(getResources().getColor(R.color.phone_select_black));
                box.setChecked(false);
            }
            box.setOnClickListener(v -> {//选择电话
                // Tapping an unselected row replaces any earlier choice; tapping the selected row
                // clears the selection but leaves tel and free unchanged.
                if (!isCheck.contains(position)) {
                    isCheck.clear();
                    isCheck.add(position);
                    view.setTextColor(getResources().getColor(R.color.phone_select));
                    box.setChecked(true);
                    tel = date.get(position).tel;
                    free = date.get(position).free;
                } else {
                    view.setTextColor(getResources().getColor(R.color.phone_select_black));
                    isCheck.clear();
                }
                // Rebinding every row redraws the previously selected row in the unselected
                // colour.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return date == null ? 0 : date.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success from the payment screen is passed on to whatever started this one.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
