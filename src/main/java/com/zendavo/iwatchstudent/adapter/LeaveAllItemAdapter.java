/*
 * Lists daily attendance records, one row per date, showing the weekday, the morning arrival
 * status and time, and the afternoon departure status and time. upDate supplies the context and
 * the rows. A null list shows nothing, and since the count is zero until upDate runs, no row is
 * inflated before a context exists. Status codes 0 and 1 map to fixed labels and colours for each
 * half of the day.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.response.GetChildLeaveResponse;

import java.util.List;

public class LeaveAllItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private List<GetChildLeaveResponse.Rows> rows;

    /**
     * Keeps the caller's list rather than a copy and rebinds every row.
     */
    public void upDate(Context context, List<GetChildLeaveResponse.Rows> rows) {

        mContext = context;
        this.rows = rows;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent, so the row's XML layout params apply inside the list.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.fragment_leave_all_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {

        TextView allTime = baseViewHolder.findViewById(R.id.allTime);
        TextView allWeek = baseViewHolder.findViewById(R.id.allWeek);
        TextView allSchoolStatus = baseViewHolder.findViewById(R.id.allSchoolStatus);
        TextView allSchoolTime = baseViewHolder.findViewById(R.id.allSchoolTime);
        TextView allLeaveSchoolStatus = baseViewHolder.findViewById(R.id.allLeaveSchoolStatus);
        TextView allLeaverSchoolTime = baseViewHolder.findViewById(R.id.allLeaverSchoolTime);

        allTime.setText(rows.get(i).date);
        allWeek.setText(rows.get(i).week);
        // amStatus 0 shows the normal label in leave_z, and amStatus 1 shows the late label in
        // leave_color.
        if (rows.get(i).amStatus == 0) {
            allSchoolStatus.setText("正常");
            allSchoolStatus.setTextColor(mContext.getResources().getColor(R.color.leave_z));
        } else if (rows.get(i).amStatus == 1) {
            allSchoolStatus.setText("迟到");
            allSchoolStatus.setTextColor(mContext.getResources().getColor(R.color.leave_color));
        }
        allSchoolTime.setText(rows.get(i).amTime);

        // pmStatus follows the same scheme for the afternoon: 0 gives the normal label and 1 the
        // early-departure label, using the same two colours as the morning status.
        if (rows.get(i).pmStatus == 0) {
            allLeaveSchoolStatus.setText("正常");
            allLeaveSchoolStatus.setTextColor(mContext.getResources().getColor(R.color.leave_z));
        } else if (rows.get(i).pmStatus == 1 ) {
            allLeaveSchoolStatus.setText("早退");
            allLeaveSchoolStatus.setTextColor(mContext.getResources().getColor(R.color.leave_color));
        }
        allLeaverSchoolTime.setText(rows.get(i).pmTime);


        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero while rows is null, so onBindViewHolder only runs once a list has been
        // supplied.
        return rows == null ? 0 : rows.size();
    }
}
