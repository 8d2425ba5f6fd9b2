/*
 * Shows a paged list of one student's homework. onCreate sets up the layout and toolbar, then
 * initData reads the student id from the launching intent and the token from preferences, and
 * wires pull-to-refresh and a scroll-to-bottom listener. onResume reloads page 1. getWorkList
 * records the requested page in the shared field page, observes the view model's result and, on
 * success, replaces (page 1) or appends to mRecords, which the inner adapter renders. A page value
 * of -1 marks that no pages remain. Tapping a row opens HomeWorkInfoActivity with that row's
 * fields as extras.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityHomeWorkBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.response.GetWorkListResponse;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.utils.StatusBarHelper;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 家庭作业界面
 */
public class HomeWorkActivity extends AppCompatActivity {

    private ActivityHomeWorkBinding workBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    private String token;
    private String studentId;
    private MyAdapter adapter;
    /**
     * The 1-based page being loaded. getWorkList overwrites it on each request, the scroll
     * listener increments it, the ERROR branch steps it back by one, and -1 means the server has
     * no further pages.
     */
    private int page = 1;
    /**
     * Rows from every loaded page. The adapter holds this same list object after upDate, so
     * clearing or appending here changes what it shows on the next notify.
     */
    List<GetWorkListResponse.Rows> mRecords = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar text colour helper is called only on Android N (API 24) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            StatusBarHelper.setStatusBarTextColor(getWindow(),true);
        }
        workBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_work);
        viewModel = new MainViewModel();
        setSupportActionBar(workBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initData();
    }

    public void initData(){
        studentId = getIntent().getStringExtra("studentId");
        // Falls back to the default passed here when no token has been saved.
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "");
        // Pull-to-refresh always restarts at page 1. The spinner is hidden by a fixed two-second
        // timer, not by the response arriving.
        workBinding.swipe.setOnRefreshListener(()->{
            getWorkList(studentId,token,1);
            new Handler().postDelayed(()->{
                workBinding.swipe.setRefreshing(false);
            },2000);
        });
        adapter = new MyAdapter();
        workBinding.workRecycler.setLayoutManager(new LinearLayoutManager(this));
        workBinding.workRecycler.setAdapter(adapter);

        //recycler监听是否滑到底部
        workBinding.workRecycler.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 在SCROLL_STATE_IDLE下判断。
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // 当前recyclerView的偏移量
                    int offsets = recyclerView.computeVerticalScrollOffset();
                    // 偏移量为0，不执行任何操作。
                    if (offsets != 0){
                        // 当前偏移量+当前view的高度等于所有item的高度。
                        if ((offsets + recyclerView.computeVerticalScrollExtent()) >= recyclerView.computeVerticalScrollRange()){
                            // While page is -1 no request is sent. It stays -1 until a page-1 load
                            // from refresh or onResume resets it through getWorkList.
                            if(page == -1){
                                SnackbarUtils.make(HomeWorkActivity.this,"没有更多数据");
                                return;
                            }
                            // Example: with pages 1 and 2 shown, page is 2, so this requests page
                            // 3 of 20 rows.
                            page++;
                            getWorkList(studentId,token,page);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, which clears mRecords on success, so
        // rows are refetched after coming back from the detail screen.
        getWorkList(studentId,token,1);
    }

    /**
     * 获取作业列表
     */
    private void getWorkList(String studentId, String token, int page){
        // The field is set before the request so that the scroll listener and the ERROR branch
        // work from the page now in flight.
        this.page = page;
        // Page size is fixed at 20. Each call registers a new observer, bound to this activity's
        // lifecycle, on the result the view model returns.
        viewModel.getWorkList(studentId,token,page,20).observe(this,listResource -> {
            switch (listResource.status){
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1){
                        mRecords.clear();
                    }
                    GetWorkListResponse data = listResource.data;
                    // With no records at all, the cleared list is shown empty.
                    if (data.total == 0){
                        adapter.upDate(mRecords);
                        SnackbarUtils.make(HomeWorkActivity.this,"暂无数据");
                        return;
                    }
                    // Example: with total 45 and pages 3, a request for page 4 lands here, page
                    // becomes -1, and nothing is appended.
                    if (page > data.pages){
                        HomeWorkActivity.this.page = -1;
                        SnackbarUtils.make(HomeWorkActivity.this,"没有更多数据");
                        return;
                    }
                    List<GetWorkListResponse.Rows> records = data.records;
                    mRecords.addAll(records);
                    adapter.upDate(mRecords);
                    break;
                case LOADING:
                    // LOADING creates the progress dialog that the SUCCESS, ERROR and default
                    // branches later dismiss.
                    dialogUtils = new ProgressDialogUtils(this,"请稍等...");
                    break;
                case ERROR:
                    // Rolls page back so the next scroll to the bottom retries the same page.
                    // Example: if page 3 fails, page becomes 2, and the next scroll increments it
                    // to 3 again.
                    this.page = page - 1;
                    SnackbarUtils.errMake(this,listResource.errorCode);
                    dialogUtils.dismissDialog();
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    /**
     * Renders the list handed in through upDate, one row per record, looking up views through
     * BaseViewHolder.findViewById.
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder>{

        List<GetWorkListResponse.Rows> records;

        /**
         * Keeps the passed reference rather than a copy, then redraws every row.
         */
        void upDate(List<GetWorkListResponse.Rows> records){
            this.records = records;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(HomeWorkActivity.this).inflate(R.layout.adapter_home_work,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView workTitle = (TextView) holder.findViewById(R.id.workTitle);
            TextView workTeacher = (TextView) holder.findViewById(R.id.workTeacher);
            TextView workEndTime = (TextView) holder.findViewById(R.id.workEndTime);
            TextView workStartTime = (TextView) holder.findViewById(R.id.workStartTime);
            TextView workStatus = (TextView) holder.findViewById(R.id.workStatus);
            ImageView workNew = (ImageView) holder.findViewById(R.id.workNew);
            ImageView workSubject = (ImageView) holder.findViewById(R.id.workSubject);

            workTitle.setText(records.get(position).hpTitle);
            workTeacher.setText(records.get(position).publisher);
            workEndTime.setText(records.get(position).hpStrDeadline);
            workStartTime.setText(records.get(position).hpStrTime);
            // Picks the subject icon by exact match on the subject text (maths, Chinese, English).
            // Any other value gets the generic icon.
            if(records.get(position).hpSubject.equals("数学")){
                workSubject.setImageResource(R.drawable.work_list_subject_math);
            }else if(records.get(position).hpSubject.equals("语文")){
                workSubject.setImageResource(R.drawable.work_list_subject_language);
            }else if(records.get(position).hpSubject.equals("英语")){
                workSubject.setImageResource(R.drawable.work_list_subject_english);
            }else {
                workSubject.setImageResource(R.drawable.work_list_subject_subject);
            }
            // isReply 0 gives the red not-replied label. Any other value shows replied.
            if(records.get(position).isReply == 0){
                workStatus.setText("未回复");
                workStatus.setTextColor(getResources().getColor(R.color.work_red));
            }else {
                workStatus.setText("已回复");
                workStatus.setTextColor(getResources().getColor(R.color.word_no));
            }
            // The detail screen receives the row's display fields so it can draw its header before
            // its own request returns, plus hpId and studentId to make that request.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(HomeWorkActivity.this,HomeWorkInfoActivity.class);
                intent.putExtra("hpTitle",records.get(position).hpTitle);
                intent.putExtra("publisher",records.get(position).publisher);
                intent.putExtra("hpStrDeadline",records.get(position).hpStrDeadline);
                intent.putExtra("hpStrTime",records.get(position).hpStrTime);
                intent.putExtra("isReply",records.get(position).isReply);
                intent.putExtra("hpId",records.get(position).hpId);
                intent.putExtra("studentId",studentId);
                startActivity(intent);
            });

        }

        @Override
        public int getItemCount() {
            // Zero until upDate first supplies a list.
            return records == null ? 0 : records.size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
