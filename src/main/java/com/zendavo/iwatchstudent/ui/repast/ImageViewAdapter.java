/*
 * Grid adapter for the picked photo Uris, whose footer tile is the add button and shows even when
 * there are no photos. Item rows hand their Uri and the delete listener to the layout, and footer
 * taps call onMoreClickListener. The owner must set both listeners, as AddRepastActivity does in
 * getData.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityReleaseNoticeGridFooterBinding;
import com.zendavo.iwatchstudent.databinding.ActivityReleaseNoticeGridItemBinding;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener;

import java.util.Objects;

public class ImageViewAdapter extends DataBoundListAdapter<Uri, ActivityReleaseNoticeGridItemBinding> {
    private DataBoundClickListener<Uri> onItemDeleteListener;
    private DataBoundClickListener<Object> onMoreClickListener;

    public ImageViewAdapter() {
        // With both footer flags on, an empty grid still has one row: the add tile.
        showFooterView(true);
        showFooterWhenEmpty(true);
    }

    @Override
    protected ActivityReleaseNoticeGridItemBinding createBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_release_notice_grid_item,
                parent, false);
    }

    @Override
    protected void bind(ActivityReleaseNoticeGridItemBinding binding, Uri item, int position) {
        binding.setImg(item);
        binding.setEventHandler(onItemDeleteListener);
    }

    @Override
    protected <VT extends ViewDataBinding> VT createFooterBinding(ViewGroup parent, int viewType) {
        ActivityReleaseNoticeGridFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_release_notice_grid_footer,
                parent, false);
        binding.getRoot().setOnClickListener((v) -> {
            // Passes null because the tap carries no item; the listener must be set before the
            // first tap.
            onMoreClickListener.onClick(null);
        });
        // Unchecked cast; the base class only hands the result to DataBoundViewHolder.
        return (VT) binding;
    }

    public void setOnMoreClickListener(DataBoundClickListener<Object> onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    public void setOnItemDeleteListener(DataBoundClickListener<Uri> onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    protected boolean areItemsTheSame(Uri oldItem, Uri newItem) {
        // Rows are matched by the Uri's string form. Contents always count as the same because a
        // row shows nothing but its Uri.
        return Objects.equals(oldItem.toString(), newItem.toString());
    }

    @Override
    protected boolean areContentsTheSame(Uri oldItem, Uri newItem) {
        return true;
    }
}
