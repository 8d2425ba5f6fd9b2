/*
 * Base RecyclerView adapter over data-bound rows that can add a footer row, and for an empty list
 * an empty row and a footer. Subclasses supply the item binding, the bind logic and the DiffUtil
 * comparisons. replace swaps the list, computing the diff off the main thread and applying it only
 * if no newer replace has arrived. The footer and empty-view flags change which extra rows
 * getItemCount and getItemViewType report.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.face.LoadMore.DataBoundViewHolder;

import java.util.List;

import timber.log.Timber;

public abstract class DataBoundListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    /**
     * View types for the empty and footer rows. Item rows get the default type 0 from
     * super.getItemViewType, so these values never clash with it.
     */
    private static final int VT_EMPTY = 0x9998;
    private static final int VT_FLOOR = 0x9999;

    /**
     * Incremented by every replace; a background diff whose start version no longer matches the
     * current one is dropped.
     */
    private int dataVersion = 0;
    private List<T> items;
    private boolean showFooter, showEmptyView, showFooterEmpty;

    public DataBoundListAdapter() {

    }

    @Override
    public final DataBoundViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty and footer bindings come from the subclass hooks, which throw unless
        // overridden, so a subclass may only enable those rows if it provides the matching hook.
        if (viewType == VT_EMPTY) {
            return new DataBoundViewHolder<>(createEmptyBinding(parent, viewType));
        }
        if (viewType == VT_FLOOR) {
            return new DataBoundViewHolder<>(createFooterBinding(parent, viewType));
        }
        return new DataBoundViewHolder<>(createBinding(parent, viewType));
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        // With no items, position 0 is the empty row when that is enabled and otherwise the
        // footer. With items, the footer sits at index items.size(), right after the last item.
        if (items == null || items.size() == 0) {
            if (position == 0 && showEmptyView) {
                bindEmptyView(holder.binding);
            } else if (position == 1 || showFooterEmpty) {
                bindFloorView(holder.binding);
            }
        } else {
            if (position == items.size()) {
                if (showFooter) {
                    bindFloorView(holder.binding);
                }
            } else {
                bind(holder.binding, items.get(position), position);
            }
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // An empty list gives one row for the empty view plus one footer row, but the footer only
        // when both showFooter and showFooterEmpty are on; for example, ImageViewAdapter with no
        // images has count 1. With items, the footer adds one row, so two images give count 3 with
        // the footer at position 2.
        if (items == null || items.size() == 0) {
            int count = 0;
            if (showEmptyView) {
                count++;
            }
            if (showFooter && showFooterEmpty) {
                count++;
            }
            return count;
        }
        if (showFooter) {
            //list + footer
            return items.size() + 1;
        } else {
            //list only
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onBindViewHolder, so that each position is created with the binding type
        // it is later bound as.
        if (items == null || items.size() == 0) {
            if (position == 0 && showEmptyView) {
                return VT_EMPTY;
            }
            if (position == 1 || showFooterEmpty) {
                return VT_FLOOR;
            }
        } else {
            if (position == items.size() && showFooter) {
                return VT_FLOOR;
            }
        }
        return super.getItemViewType(position);
    }

    public void updateFooterView() {
        if (showFooter) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void showFooterView(boolean show) {
        // Showing or hiding the footer inserts or removes its row; otherwise it is only rebound.
        int before = getItemCount();
        showFooter = show;
        int after = getItemCount();
        if (after > before) {
            notifyItemInserted(before);
        } else if (after < before) {
            notifyItemRemoved(after);
        } else {
            updateFooterView();
        }
    }

    public void showEmptyView(boolean show) {
        showEmptyView = show;
    }

    public void showFooterWhenEmpty(boolean show) {
        this.showFooterEmpty = show;
    }

    @SuppressLint("StaticFieldLeak")
    public void replace(List<T> update) {

        if (update != null) {
            Timber.i("submitList called ,new size :[%d] ", update.size());
        }
        // Bumped on every path, so a diff still running for an earlier replace is discarded. The
        // first fill and clearing to null skip DiffUtil and refresh the whole list.
        dataVersion++;
        if (items == null) {
            if (update == null) {
                return;
            }
            items = update;
            notifyDataSetChanged();
        } else if (update == null) {
            items = null;
            notifyDataSetChanged();
        } else {
            int startVersion = dataVersion;
            //submit list async
            final List<T> oldItems = items;
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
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
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = update.get(newItemPosition);

                            return DataBoundListAdapter.this.areItemsTheSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            T oldItem = oldItems.get(oldItemPosition);
                            T newItem = update.get(newItemPosition);
                            return DataBoundListAdapter.this.areContentsTheSame(oldItem, newItem);
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // onPostExecute runs on the main thread. items is set just before the updates
                    // are dispatched, so the adapter callbacks see the new size.
                    if (startVersion != dataVersion) {
                        // data has changed, IGNORED data .
                        return;
                    }
                    DataBoundListAdapter.this.items = update;
                    diffResult.dispatchUpdatesTo(DataBoundListAdapter.this);
                }
            }.execute();
        }
    }

    public List<T> getItems() {
        return items;
    }

    protected abstract V createBinding(ViewGroup parent, int viewType);

    protected <VT extends ViewDataBinding> VT createFooterBinding(ViewGroup parent, int viewType) {
        throw new IllegalArgumentException("激活FloorView后必须重写此方法");
    }

    protected <VT extends ViewDataBinding> VT createEmptyBinding(ViewGroup parent, int viewType) {
        throw new IllegalArgumentException("激活EmptyView后必须重写此方法");
    }

    /**
     * Default no-op bind for the footer and empty rows, whose content can stay as it was built at
     * creation.
     */
    protected void bindFloorView(ViewDataBinding binding) {

    }

    protected void bindEmptyView(ViewDataBinding binding) {

    }

    protected abstract void bind(V binding, T item, int position);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
