/*
 * Pages a data-bound list that ends in one footer row. submitList diffs the new data against the
 * current rows, while hasMoreData and showNoMoreView decide whether the footer row exists. Binding
 * the footer while more data is expected posts onLoadMore, so the host can fetch the next page and
 * submit a longer list. Subclasses supply the row bindings and identity checks, and must also
 * supply a footer binding whenever the footer can be shown.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定的分页列表：数据行后面跟一行 footer。footer 被显示出来且还有更多数据时请求下一页
 */
public abstract class BaseLoadMoreAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>> implements DataBoundAble<T> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Data rows use view type 0 and the footer uses 1.
     */
    private static final int VT_NORMAL = 0;
    private static final int VT_FOOTER = 1;

    /**
     * 第一次 submitList 之前为 null，这时也不显示 footer
     */
    private List<T> items;
    private boolean hasMore;
    private boolean showNoMore;
    private OnLoadMoreListener loadMoreListener;

    /**
     * 为 true 时没有更多数据也显示 footer（例如"没有更多数据"）
     */
    public void showNoMoreView(boolean show) {
        // Footer visibility is read before and after the change so notifyFooter can tell an
        // insert, a removal and a refresh apart.
        boolean old = footerShown();
        showNoMore = show;
        notifyFooter(old);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void hasMoreData(Boolean more) {
        boolean old = footerShown();
        // A null argument counts as false.
        hasMore = more != null && more;
        notifyFooter(old);
    }

    @Override
    public void submitList(List<T> data) {
        // The input is copied, so later changes to the caller's list do not alter the rows. null
        // becomes an empty list, which still lets a footer appear.
        List<T> update = data == null ? new ArrayList<>() : new ArrayList<>(data);
        if (items == null) {
            items = update;
            // The first submit has nothing to diff against, so it refreshes everything.
            notifyDataSetChanged();
            return;
        }
        final List<T> oldItems = items;
        // The diff covers data rows only. The footer sits at items.size() and moves with the
        // inserts and removals dispatched below.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return update.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return BaseLoadMoreAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return BaseLoadMoreAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
            }
        });
        items = update;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public DataBoundViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VT_FOOTER) {
            return new DataBoundViewHolder<>(createFooterBinding(parent, viewType));
        }
        return new DataBoundViewHolder<>(createNormalBinding(parent, viewType));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<ViewDataBinding> holder, int position) {
        if (getItemViewType(position) == VT_FOOTER) {
            bindingFooter(holder.binding, hasMore, null);
            // Each bind of the footer while hasMore is true posts one call, including rebinds
            // caused by notifyItemChanged.
            if (hasMore && loadMoreListener != null) {
                // 不在 RecyclerView 布局过程中改数据
                holder.itemView.post(loadMoreListener::onLoadMore);
            }
        } else {
            bindingNormal((V) holder.binding, items.get(position));
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size() + (footerShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only reached when items is non-null, since getItemCount returns 0 otherwise. The
        // position just past the last data row is the footer.
        return position == items.size() ? VT_FOOTER : VT_NORMAL;
    }

    private boolean footerShown() {
        return items != null && (hasMore || showNoMore);
    }

    private void notifyFooter(boolean wasShown) {
        boolean shown = footerShown();
        if (items == null) {
            return;
        }
        // Example: with 10 rows and the footer hidden, hasMoreData(true) shows it and gives
        // notifyItemInserted(10).
        if (wasShown && shown) {
            notifyItemChanged(items.size());
        } else if (shown) {
            notifyItemInserted(items.size());
        } else if (wasShown) {
            notifyItemRemoved(items.size());
        }
    }

    protected abstract V createNormalBinding(ViewGroup parent, int viewType);

    protected abstract void bindingNormal(V binding, T item);

    /**
     * 显示 footer 的子类必须重写
     */
    protected <VT extends ViewDataBinding> VT createFooterBinding(ViewGroup parent, int viewType) {
        // Reached when hasMoreData(true) or showNoMoreView(true) makes the footer appear and this
        // method has no override.
        throw new IllegalArgumentException("显示 footer 时必须重写 createFooterBinding");
    }

    protected void bindingFooter(ViewDataBinding binding, boolean hasMore, Object vo) {

    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
