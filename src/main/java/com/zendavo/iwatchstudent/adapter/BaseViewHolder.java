/*
 * Wraps a RecyclerView item view and looks up its child views, returning them as the caller's view
 * type.
 */
package com.zendavo.iwatchstudent.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {


    public BaseViewHolder(View itemView) {
        super(itemView);
    }
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
