/*
 * Fills a fixed grid of 36 cells in which every sixth cell, starting with the first, shows a
 * running number. upAdapter supplies the context used for inflating and for the text colour, then
 * redraws, so it must be called before any cell is created.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

public class TimeTableAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;

    public TimeTableAdapter(){
    }

    public void upAdapter(Context context) {
        this.context = context;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_time_table_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView itemName = holder.findViewById(R.id.itemName);
        // Cells 0, 6, 12, 18, 24 and 30 get 1 to 6; e.g. position 12 gives 12 / 6 + 1 = 3.
        if (position % 6 == 0){
            itemName.setText(String.valueOf(position / 6 + 1));
            itemName.setTextColor(context.getResources().getColor(R.color.view_item_line));
        } else {
            // Other cells are cleared because a recycled holder may still show a number.
            itemName.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Fixed size; with one number every six cells this yields exactly six numbered cells.
        return 36;
    }
}
