/*
 * Binds meal records to list rows on top of a paging base adapter, and adds a footer whose hint
 * tells whether more pages are coming. Rows are matched by record id. Each row gets the click
 * handler from setItemClickListener at the moment it is inflated.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityRepastListItemBinding;
import com.zendavo.iwatchstudent.databinding.ListFloorViewBinding;
import com.zendavo.iwatchstudent.net.response.Repast;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.DataBoundClickListener;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.BaseLoadMoreAdapter;

public class RepastListAdapter extends BaseLoadMoreAdapter<Repast, ActivityRepastListItemBinding> {
    /**
     * Read only when a row is inflated. Rows created before setItemClickListener keep the handler
     * they were given.
     */
    private DataBoundClickListener<Repast> clickListener;
    RepastListAdapter() {
        showNoMoreView(true);
    }

    @Override
    protected ActivityRepastListItemBinding createNormalBinding(ViewGroup parent, int viewType) {
        ActivityRepastListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.activity_repast_list_item, parent, false);
        binding.setEventHandler(clickListener);
        return binding;
    }

    @Override
    protected void bindingNormal(ActivityRepastListItemBinding binding, Repast item) {
        binding.setRepast(item);
        // The record name is followed by three spaces and the summary label.
        binding.nameText.setText(item.name+"   陪餐小结");
        binding.timeText.setText(item.date);
        binding.numEdit.setText(item.same==1? "是":"否");
        // Empty advice shows 无 instead of a blank field. Any other value, null included, is passed
        // to setText as it is.
        if ("".equals(item.adv)){
            binding.afterEdit.setText("无");
        }else {
            binding.afterEdit.setText(item.adv);
        }
        binding.serviceEdit.setRating(item.sc);
        binding.qualityEdit.setRating(item.food);
        binding.remarkText.setText(item.remark);
    }

    @Override
    protected <VT extends ViewDataBinding> VT createFooterBinding(ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_floor_view, parent, false);
    }

    @Override
    protected void bindingFooter(ViewDataBinding binding, boolean hasMore, Object vo) {
        // Footers of any other binding type are left untouched.
        if (binding instanceof ListFloorViewBinding) {
            if (hasMore) {
                ((ListFloorViewBinding) binding).hint.setText("正在加载更多数据...");
            } else {
                ((ListFloorViewBinding) binding).hint.setText("没有更多数据！");
            }
        }
    }

    @Override
    protected boolean areItemsTheSame(Repast oldItem, Repast newItem) {
        return newItem.id == oldItem.id;
    }

    @Override
    protected boolean areContentsTheSame(Repast oldItem, Repast newItem) {
        return true;
    }

    /**
     * Call this before rows exist, since clickListener is read only while inflating.
     */
    public void setItemClickListener(DataBoundClickListener<Repast> clickListener) {
        this.clickListener = clickListener;
    }

}
