/*
 * Loads and pages a student's health records through the view model and shows each record as a
 * card with temperature and condition flags. The page field is shared state: getRecord sets it to
 * the requested page, the scroll listener increments it, an error rolls it back by one, and -1
 * marks that the last page was passed. The activity's mList is handed to the adapter by reference,
 * so clearing and appending in getRecord change the adapter's data before upDate triggers a full
 * rebind. A row whose date matches the row above it hides its date header.
 */
package com.zendavo.iwatchstudent.ui.group.health;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityHealthInfoBinding;
import com.zendavo.iwatchstudent.databinding.AdapterHealthInfoBinding;
import com.zendavo.iwatchstudent.net.response.GetHealthRecord;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.DataBoundViewHolder;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.StatusBarHelper;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of one student's health reports, 20 per request. The first page loads on create,
 * pull-to-refresh reloads from page 1, and reaching the bottom requests the next page.
 */
public class StudentHealthInfoActivity extends AppCompatActivity {

    private ActivityHealthInfoBinding binding;
    MainViewModel repo;
    private MyAdapter adapter;
    /**
     * Rows accumulated across pages; the adapter holds this same list object.
     */
    private List<GetHealthRecord.Rows> mList = new ArrayList<>();
    private ProgressDialogUtils dialogUtils;
    /**
     * The current 1-based page, or -1 once a request went past the last page; a refresh resets it
     * through getRecord.
     */
    int page = 1;
    /**
     * Date of the row above the one being bound, used to hide a repeated date header.
     */
    String nextDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar text color call runs only on Android N (API 24) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StatusBarHelper.setStatusBarTextColor(getWindow(), true);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_info);
        repo = new MainViewModel();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new MyAdapter();
        binding.infoRecycler.setAdapter(adapter);

        // The student id from the launching intent is captured once and reused by refresh and
        // paging.
        String stuId = getIntent().getStringExtra("stuId");
        getRecord(stuId, page);
        // A refresh always asks for page 1, which clears the list on success and also replaces the
        // -1 end marker.
        binding.swipeRe.setOnRefreshListener(() -> getRecord(stuId, 1));
        binding.infoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int mScrollOffset = recyclerView.computeVerticalScrollOffset();
                    // A zero offset means the list is at the top, which includes content shorter
                    // than the screen. Without this return, every idle state there would pass the
                    // bottom check and load another page.
                    if (mScrollOffset == 0) return;
                    // The bottom is reached when the offset plus the visible extent covers the
                    // full range; for example, range 3000, extent 1200 and offset 1800 give 3000
                    // >= 3000.
                    if (mScrollOffset + recyclerView.computeVerticalScrollExtent() >= recyclerView.computeVerticalScrollRange()) {
                        if (page == -1){
                            Toast.makeText(StudentHealthInfoActivity.this, "没有更多数据", Toast.LENGTH_SHORT).show();
                        }else {
                            // The field is advanced before the request; an error rolls it back, so
                            // the same page is retried the next time the bottom is reached.
                            page++;
                            getRecord(stuId, page);
                        }
                    }
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so the observer below checks the page this call requested
     * even if the field changes later. Each call observes a new LiveData from the view model.
     */
    private void getRecord(String stuId, int page) {
        this.page = page;
        // Stops the pull-to-refresh spinner as soon as a request is issued, not when it completes.
        binding.swipeRe.setRefreshing(false);
        repo.getHealthRecord(stuId, page, 20).observe(this, listResource -> {
            switch (listResource.status) {
                case LOADING:
                    // The progress dialog exists only after a LOADING state, so ERROR and SUCCESS
                    // depend on LOADING arriving first for dismissDialog.
                    dialogUtils = new ProgressDialogUtils(this, "请稍等...");
                    break;
                case ERROR:
                    // Rolls back one page: a failed page 3 leaves page at 2, and a failed first
                    // page leaves 0, so the next time the bottom is reached it asks for page 1.
                    this.page = page - 1;
                    dialogUtils.dismissDialog();
                    Toast.makeText(this, listResource.message, Toast.LENGTH_SHORT).show();
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Page 1 replaces the list instead of appending to it, so a refresh does not
                    // duplicate rows.
                    if (page == 1){
                        mList.clear();
                    }
                    GetHealthRecord result = listResource.data;
                    // With no records at all, the emptied list is still pushed to the adapter so
                    // old rows disappear.
                    if (result.total == 0) {
                        adapter.upDate(mList);
                        Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A page past pagecount adds no rows. For example, pagecount 2 and a request
                    // for page 3 set page to -1, which the scroll listener turns into a
                    // no-more-data toast.
                    if (page > result.pagecount){
                        this.page = -1;
                        Toast.makeText(this, "没有更多数据", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List<GetHealthRecord.Rows> rows = result.rows;
                    mList.addAll(rows);
                    adapter.upDate(mList);
                    break;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen, and the item is still passed to the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    class MyAdapter extends RecyclerView.Adapter<DataBoundViewHolder<AdapterHealthInfoBinding>> {

        List<GetHealthRecord.Rows> mList;

        /**
         * Keeps the list reference and rebinds every row, because appended rows are not tracked by
         * position.
         */
        public void upDate(List<GetHealthRecord.Rows> list) {
            this.mList = list;
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public DataBoundViewHolder<AdapterHealthInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterHealthInfoBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(StudentHealthInfoActivity.this), R.layout.adapter_health_info, parent, false);
            return new DataBoundViewHolder<>(dataBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull DataBoundViewHolder<AdapterHealthInfoBinding> holder, int position) {
            holder.binding.infoDate.setText(mList.get(position).reportDate);
            holder.binding.infoTime.setText(mList.get(position).reportDateTime);
            holder.binding.infoName.setText(mList.get(position).reportName);
            holder.binding.infoTemp.setText(mList.get(position).temperature);
            if (!TextUtils.isEmpty(mList.get(position).healthCondition)) {
                // Drops one trailing comma, so 'cough,fever,' becomes 'cough,fever'; an empty
                // value leaves the text view as it was.
                if (mList.get(position).healthCondition.substring(mList.get(position).healthCondition.length() - 1).equals(",")) {
                    holder.binding.infoHealth.setText(mList.get(position).healthCondition.substring(0, mList.get(position).healthCondition.length() - 1));
                } else {
                    holder.binding.infoHealth.setText(mList.get(position).healthCondition);
                }
            }
            // An empty remark hides the detail line; otherwise the line is shown with the remark
            // text.
            if (TextUtils.isEmpty(mList.get(position).remark))
                holder.binding.infoHealthContent.setVisibility(View.GONE);
            else {
                holder.binding.infoHealthContent.setVisibility(View.VISIBLE);
                holder.binding.infoHealthContent.setText(mList.get(position).remark);
            }
            // A true temperatureFlag gets the green normal label and false gets the orange
            // abnormal one; the condition flag below follows the same rule.
            if (mList.get(position).temperatureFlag) {
                holder.binding.infoTempStat.setText("正常");
                holder.binding.infoTempStat.setBackgroundResource(R.drawable.text_green_bg);
            } else {
                holder.binding.infoTempStat.setText("异常");
                holder.binding.infoTempStat.setBackgroundResource(R.drawable.text_orange_bg);
            }

            if (mList.get(position).healthConditionFlag) {
                holder.binding.infoHealthStat.setText("正常");
                holder.binding.infoHealthStat.setBackgroundResource(R.drawable.text_green_bg);
            } else {
                holder.binding.infoHealthStat.setText("异常");
                holder.binding.infoHealthStat.setBackgroundResource(R.drawable.text_orange_bg);
            }
            // reportDate must be non-null for equals. The header hides when this date matches the
            // row above in the list, whatever order rows are bound in.
            String reportDate = mList.get(position).reportDate;
            nextDate = position > 0 ? mList.get(position - 1).reportDate : "";
            // For rows dated A, A, B, the second A hides its header and B shows its own.
            if (reportDate.equals(nextDate)){
                holder.binding.infoDate.setVisibility(View.GONE);
            }else {
                holder.binding.infoDate.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }
    }
}
