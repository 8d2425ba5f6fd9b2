/*
 * Shows a list of leave requests, one row per entry of the list passed to upAdapter, and turns
 * taps into callbacks. upAdapter stores the context and list and redraws. Binding picks each row's
 * background, status text and visible action links from its status code. Clicks go to the
 * DeleteOnclickListener set through setOnclickListener, so the context and listener must both be
 * set before rows are created or tapped. The list is kept by reference.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.response.GetRequestListResponse;

import java.util.List;

public class LeaveRequestListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Set only by upAdapter, and onCreateViewHolder inflates with it, so upAdapter must run before
     * the RecyclerView asks for rows; the rejection-reason dialog is built on it too.
     */
    private Context context;

    /**
     * Null until upAdapter runs; getItemCount then reports 0, so no row is bound.
     */
    private List<GetRequestListResponse.Rows> mData;

    /**
     * Must be set through setOnclickListener before any row is tapped, since every click handler
     * calls it without a null check.
     */
    public DeleteOnclickListener listener;

    public LeaveRequestListAdapter() {
    }

    public void setOnclickListener(DeleteOnclickListener listener){
        this.listener = listener;
    }


    /**
     * onClick, addOnClick and showOnClick get the row position from the delete, add and show
     * links; typeOnClick gets the request id and type when a rejected or withdrawn row is tapped.
     */
    public interface DeleteOnclickListener {
        void onClick(int postion);

        void addOnClick(int postion);

        void showOnClick(int postion);

        void typeOnClick(Long id,int type);
    }

    /**
     * Replaces the whole data set and rebinds every visible row.
     */
    public void upAdapter(Context context, List<GetRequestListResponse.Rows> mData) {
        this.context = context;
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_request_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        ConstraintLayout listBg = holder.findViewById(R.id.listBg);
        TextView listName = holder.findViewById(R.id.listName);
        TextView listResult = holder.findViewById(R.id.listResult);
        TextView listContent = holder.findViewById(R.id.listContent);
        TextView listDel = holder.findViewById(R.id.listDel);
        TextView listAdd = holder.findViewById(R.id.listAdd);
        TextView listShow = holder.findViewById(R.id.listShow);
        TextView listNameTime = holder.findViewById(R.id.listNameTime);
        TextView overruleContent = holder.findViewById(R.id.overruleContent);
        // setLine sets the paint flags to UNDERLINE_TEXT_FLAG alone, which clears earlier flags
        // such as anti-aliasing, so it switches anti-aliasing back on right after.
        setLine(listShow);//设置下划线
        setLine(listAdd);//设置下划线
        setLine(listDel);//设置下划线
        setLine(overruleContent);//设置下划线

        listContent.setText(mData.get(position).content);

        listName.setText(mData.get(position).stuName);
        // Wraps the range in parentheses, e.g. start 09:00 and end 12:00 give "(09:00-12:00)".
        listNameTime.setText(String.format("(%s-%s)",mData.get(position).startTime,mData.get(position).endTime));
        //status 1：待回复；2：同意；3：撤回；4：驳回
        //已驳回  显示 驳回和补充按钮
        if (mData.get(position).status == 1){
            //待回复 不能驳回 补充
            listBg.setBackgroundResource(R.drawable.request_wait_bg);
            // Pending (status 1) shows the delete and add links and hides the rejection link. Each
            // branch sets all three visibilities because a recycled row would otherwise keep the
            // settings of its previous status.
            listResult.setText("待回复");
            listDel.setVisibility(View.VISIBLE);
            listAdd.setVisibility(View.VISIBLE);
            overruleContent.setVisibility(View.GONE);
        }else if (mData.get(position).status == 4){
            //驳回 隐藏删除
            listBg.setBackgroundResource(R.drawable.request_red_bg);
            // Rejected (status 4) is the only status that shows the rejection link; tapping it
            // opens a dialog with the row's reason.
            listResult.setText("已驳回");
            listDel.setVisibility(View.GONE);
            listAdd.setVisibility(View.VISIBLE);
            overruleContent.setVisibility(View.VISIBLE);
        }else if (mData.get(position).status == 2) {
            //同意 隐藏删除、补充和驳回
            listResult.setText("已同意");
            listBg.setBackgroundResource(R.drawable.request_bg);
            // Approved (status 2) hides all three action links.
            listDel.setVisibility(View.GONE);
            listAdd.setVisibility(View.GONE);
            overruleContent.setVisibility(View.GONE);
        }else if (mData.get(position).status == 3) {
            //撤回 隐藏删除和驳回
            listBg.setBackgroundResource(R.drawable.request_no_bg);
            listResult.setText("已撤回");
            // Withdrawn (status 3) hides delete but still allows adding.
            listDel.setVisibility(View.GONE);
            //撤回的可以增加
            listAdd.setVisibility(View.VISIBLE);
            overruleContent.setVisibility(View.GONE);
        }


        // A tap on the whole row only acts for rejected (4) or withdrawn (3) requests; other
        // statuses ignore it.
        holder.itemView.setOnClickListener(view -> {
            //驳回 撤销时 可以修改假条类型
            if (mData.get(position).status==4||mData.get(position).status==3){
                // Reports the request's id and current type, not its position.
                listener.typeOnClick(mData.get(position).id,mData.get(position).type);
            }
        });
        //拒绝内容
        overruleContent.setOnClickListener(view -> new AlertDialog
                .Builder(context)
                .setMessage(mData.get(position).reason)
                .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                .show()
        );
        //增加删除
        listDel.setOnClickListener(v -> listener.onClick(position));
        // Each handler captures the position from this bind, so a callback reports the index the
        // row had when it was last bound.
        listAdd.setOnClickListener(v -> listener.addOnClick(position));
        listShow.setOnClickListener(v -> listener.showOnClick(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /***
     * 设置TextView下方有下划线
     **/
    void setLine(TextView textView){
        //设置下划线
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        textView.getPaint().setAntiAlias(true);
    }
}
