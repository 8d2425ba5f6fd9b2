/*
 * Keeps a row's data binding next to a RecyclerView holder built on the binding's root view, so
 * adapters bind through holder.binding.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有一行的 binding
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public DataBoundViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
