/*
 * Shows a homework reply, and when graded the teacher's feedback, as up to two rows, each holding
 * a nested three-column image grid. Row 0 binds the submission time, text and files. Row 1 binds
 * the correction, teacher name and a read-only star rating. File fields are comma-separated
 * strings, split into an array and handed to the row's HomeWorkImageAdapter. The reply given to
 * the constructor decides both the row count and every bound value.
 */
package com.zendavo.iwatchstudent.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hedgehog.ratingbar.RatingBar;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.response.GetWorkInfoListResponse;

import java.util.Arrays;

public class ReplyWorkAdapter extends RecyclerView.Adapter<ReplyWorkAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Source for both rows; its hrIsCorrect field also decides whether the second row exists.
     */
    GetWorkInfoListResponse.Reply reply;
    /**
     * Scratch array rewritten on every bind and passed on at once, so it only holds the last bound
     * row's file names.
     */
    String[] split;

    public ReplyWorkAdapter(Activity context, GetWorkInfoListResponse.Reply reply) {
        this.context = context;
        this.reply = reply;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_info_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The nested image adapter is created once per holder and reused on rebinding; only its
        // data changes.
        if (holder.recyclerView.getAdapter() == null) {
            holder.recyclerView.setAdapter(new HomeWorkImageAdapter());
        }
        //第一项是回复提交，第二项是教师意见
        if (position == 0) {
            //显示回复
            holder.title.setText("回复提交:");
            holder.replyTime.setText(reply.strTime);
            holder.replyContent.setText(reply.hrContent);
            // The submission row hides the teacher name and rating, which matters when it reuses a
            // holder last bound as row 1.
            holder.replyTeacher.setVisibility(View.GONE);
            holder.ratingBar.setVisibility(View.GONE);
            // A null or empty string yields no files, where splitting "" would give one empty
            // entry instead of none.
            if (TextUtils.isEmpty(reply.hrFile)) {
                split = new String[]{};
            } else {
                // For example "a.jpg,b.jpg" becomes two entries.
                split = reply.hrFile.split(",");
            }

        } else if (position == 1) {
            holder.title.setText("教师意见:");
            holder.replyTime.setText(reply.strCorrectTime);
            holder.replyContent.setText(reply.hrCorrectContent);
            holder.replyTeacher.setVisibility(View.VISIBLE);
            holder.replyTeacher.setText(reply.teacherName);
            holder.ratingBar.setVisibility(View.VISIBLE);
            holder.ratingBar.setmClickable(false);
            // The score is divided by 20, so a score of 80 shows 4 stars.
            holder.ratingBar.setStar(reply.hrCorrectScore / 20);
            if (TextUtils.isEmpty(reply.hrCorrectFile)) {
                split = new String[]{};
            } else {
                split = reply.hrCorrectFile.split(",");
            }
        }
        ((HomeWorkImageAdapter) holder.recyclerView.getAdapter()).upDate(context, Arrays.asList(split));
    }

    @Override
    public int getItemCount() {
        // hrIsCorrect equal to 0 shows both rows; any other value shows only the submission row,
        // so position 1 is never bound.
        return reply.hrIsCorrect == 0 ? 2 : 1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView replyTime;
        TextView replyContent;
        TextView replyTeacher;
        RatingBar ratingBar;
        RecyclerView recyclerView;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.replyTitle);
            replyTime = view.findViewById(R.id.replyTime);
            replyContent = view.findViewById(R.id.replyContent);
            replyTeacher = view.findViewById(R.id.replyTeacher);
            ratingBar = view.findViewById(R.id.ratingBar);
            recyclerView = view.findViewById(R.id.replyReView);
            // Three images per grid row; auto-measure lets the nested list size itself inside the
            // outer row.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(view.getContext(), 3);
            linearLayoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
    }
}
