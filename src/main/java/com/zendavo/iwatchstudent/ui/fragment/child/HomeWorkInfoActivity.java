/*
 * Shows the detail of one homework item and its replies. initData fills the header from the extras
 * sent by the list screen, sets the reply label and send button, and prepares two RecyclerViews.
 * onResume fetches the detail using hpId and studentId from the intent. On success, setWorkInfo
 * overwrites the header with server values, and the publish record goes to a single-item adapter
 * showing its text and a three-column grid of attachments. When isReplyed is 0, ReplyWorkAdapter
 * is also attached to the reply list. The send button opens HomeWorkSendActivity for the same
 * homework and student.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.HomeWorkImageAdapter;
import com.zendavo.iwatchstudent.adapter.ReplyWorkAdapter;
import com.zendavo.iwatchstudent.databinding.ActivityHomeWorkInfoBinding;
import com.zendavo.iwatchstudent.net.response.GetWorkInfoListResponse;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.utils.StatusBarHelper;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 作业详情界面
 */
public class HomeWorkInfoActivity extends AppCompatActivity {
    private ActivityHomeWorkInfoBinding workBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    private MyAdapter adapter;
    private List<GetWorkInfoListResponse.Publish> mPublish = new ArrayList<>();
    /**
     * The reply flag from the list screen, used only to draw the header before the detail request
     * returns.
     */
    private int isReply;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            StatusBarHelper.setStatusBarTextColor(getWindow(),true);
        }
        workBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_work_info);
        viewModel = new MainViewModel();
        setSupportActionBar(workBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initData();
    }

    public void initData(){
        // The progress indicator stays visible until the request reports SUCCESS, ERROR or another
        // non-loading status.
        workBinding.progress.setVisibility(View.VISIBLE);
        String hpTitle = getIntent().getStringExtra("hpTitle");
        String publisher = getIntent().getStringExtra("publisher");
        String hpStrDeadline = getIntent().getStringExtra("hpStrDeadline");
        String hpStrTime = getIntent().getStringExtra("hpStrTime");
        String hpId = getIntent().getStringExtra("hpId");
        String studentId = getIntent().getStringExtra("studentId");
        // Defaults to 10 when the extra is absent, which falls into the replied branch below
        // because only 0 counts as not replied.
        isReply = getIntent().getIntExtra("isReply", 10);

        workBinding.workTitle.setText(hpTitle);
        workBinding.workTime.setText(hpStrTime);
        workBinding.workTeacher.setText(publisher);
        workBinding.workEndTime.setText(hpStrDeadline);
        // A preliminary state taken from the extra. getWorkInfo may later change the send button,
        // and setWorkInfo the label.
        if(isReply == 0){
            workBinding.workStatus.setText("未回复");
            workBinding.workStatus.setTextColor(getResources().getColor(R.color.work_red));
            workBinding.infoSend.setVisibility(View.VISIBLE);
        }else {
            workBinding.workStatus.setText("已回复");
            workBinding.workStatus.setTextColor(getResources().getColor(R.color.word_no));
            workBinding.infoSend.setVisibility(View.GONE);
        }

        adapter = new MyAdapter();
        workBinding.workRecycler.setLayoutManager(new LinearLayoutManager(this));
        workBinding.workRecycler.setAdapter(adapter);

        // The reply list gets its adapter only in getWorkInfo, and only when the response has
        // isReplyed 0.
        workBinding.replyRecycler.setLayoutManager(new LinearLayoutManager(this));

        workBinding.infoSend.setOnClickListener(view -> {
            Intent intent = new Intent(HomeWorkInfoActivity.this,HomeWorkSendActivity.class);
            intent.putExtra("studentId",studentId);
            intent.putExtra("hpId",hpId);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the ids from the launching intent on every resume, so returning from the send
        // screen fetches the detail again.
        String hpId = getIntent().getStringExtra("hpId");
        String studentId = getIntent().getStringExtra("studentId");
        getWorkInfo(studentId,hpId);
    }

    /**
     * 获取作业详情数据
     */
    private void getWorkInfo(String studentId, String hpId){
        viewModel.getWorkInfolList(studentId,hpId).observe(this,getWorkInfoListResponseResource -> {
            switch (getWorkInfoListResponseResource.status){
                case SUCCESS:
                    workBinding.progress.setVisibility(View.GONE);
                    GetWorkInfoListResponse data = getWorkInfoListResponseResource.data;
                    GetWorkInfoListResponse.Publish publish = data.publish;
                    //获取已回复的数据
                    if(data.isReplyed == 0){
                        ReplyWorkAdapter replyWorkAdapter = new ReplyWorkAdapter(HomeWorkInfoActivity.this,data.reply);
                        workBinding.replyRecycler.setAdapter(replyWorkAdapter);
                        workBinding.infoSend.setVisibility(View.GONE);
                    }else{
                        workBinding.infoSend.setVisibility(View.VISIBLE);
                    }
                    // The body and attachments go to the single-item adapter. setWorkInfo then
                    // replaces the intent-supplied header with the server's values.
                    adapter.upDate(publish);
                    setWorkInfo(data);
                    break;
                case LOADING:
                    // LOADING leaves the progress indicator as initData set it.
                    break;
                case ERROR:
                    workBinding.progress.setVisibility(View.GONE);
                    SnackbarUtils.errMake(this,getWorkInfoListResponseResource.errorCode);
                    break;
                default:
                    workBinding.progress.setVisibility(View.GONE);
                    break;
            }
        });
    }
    /**
     * Overwrites the four header fields from response.publish. isReplyed 1 gives the red
     * not-replied label, and any other value gives the replied label.
     */
    private void setWorkInfo(GetWorkInfoListResponse response){
        workBinding.workTitle.setText(response.publish.hpTitle);
        workBinding.workTime.setText(response.publish.hpStrTime);
        workBinding.workTeacher.setText(response.publish.publisher);
        workBinding.workEndTime.setText(response.publish.hpStrDeadline);
        if(response.isReplyed == 1){
            workBinding.workStatus.setText("未回复");
            workBinding.workStatus.setTextColor(getResources().getColor(R.color.work_red));
        }else {
            workBinding.workStatus.setText("已回复");
            workBinding.workStatus.setTextColor(getResources().getColor(R.color.word_no));
        }
    }


    /**
     * Shows at most one item: the publish record's text content and its attachment grid.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{
        GetWorkInfoListResponse.Publish publish;
        /**
         * Holds the last image adapter this class created. Binding updates whichever adapter the
         * nested RecyclerView already has.
         */
        private HomeWorkImageAdapter adapter;
        void upDate(GetWorkInfoListResponse.Publish publish){
            this.publish = publish;
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(HomeWorkInfoActivity.this).inflate(R.layout.adapter_home_work_info,parent,false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.title.setText(publish.hpContent);
            String hpFile = publish.hpFile;
            String[] split = null;
            // hpFile is a comma-separated list, and an empty or null value gives an empty grid.
            // Example: "a.jpg,b.jpg" gives two grid entries.
            if(TextUtils.isEmpty(hpFile)){
                split = new String[0];
            }else {
                split = hpFile.split(",");
            }
            // Each view holder's nested list gets an image adapter once. Rebinding only replaces
            // that adapter's data.
            if(holder.recyclerView.getAdapter() == null){
                adapter = new HomeWorkImageAdapter();
                holder.recyclerView.setAdapter(adapter);
            }
            ((HomeWorkImageAdapter)holder.recyclerView.getAdapter()).upDate(HomeWorkInfoActivity.this, Arrays.asList(split));
        }

        @Override
        public int getItemCount() {
            // One row once upDate has supplied a non-null record, otherwise none.
            return publish == null ? 0 : 1;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        RecyclerView recyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.infoText);
            recyclerView = itemView.findViewById(R.id.infoRecycler);
            // Attachments are laid out three per row. Auto-measure lets the nested grid size
            // itself to its content inside the outer list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeWorkInfoActivity.this,3);
            gridLayoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(gridLayoutManager);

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
