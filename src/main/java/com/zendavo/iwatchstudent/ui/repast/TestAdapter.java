/*
 * Shows a checkbox per string and tracks the checked positions in click order. A click goes to
 * toggle, which applies the single- or multi-select rules, rebinds every row and hands the checked
 * texts to the listener in that order. replace and setNoDefault change the checked set as well,
 * and report it in the same way.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字勾选列表。每次勾选变化都按勾选先后回调当前勾选的文字
 */
public class TestAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnMultiCheckChangeListener {
        void onChange(List<String> checked);
    }

    private final boolean multiCheck;
    private final boolean defaultCheck;
    private final boolean cancelable;
    private List<String> items = new ArrayList<>();
    /**
     * 勾选的位置，按勾选先后
     */
    private final List<Integer> checked = new ArrayList<>();
    private OnMultiCheckChangeListener listener;

    /**
     * @param multiCheck   true 可多选，false 单选
     * @param defaultCheck replace 后默认勾选第一项
     * @param cancelable   单选时再点一次已勾选的项可以取消（多选总是可以取消）
     */
    public TestAdapter(boolean multiCheck, boolean defaultCheck, boolean cancelable) {
        this.multiCheck = multiCheck;
        this.defaultCheck = defaultCheck;
        this.cancelable = cancelable;
    }

    public void replace(List<String> update) {
        // The list is stored as given, not copied. All earlier checks are dropped because their
        // positions would refer to the old rows.
        items = update;
        checked.clear();
        if (defaultCheck && !items.isEmpty()) {
            checked.add(0);
        }
        notifyDataSetChanged();
        notifyChecked();
    }

    /**
     * 取消 position 及之后各项的勾选，0 为全部取消
     */
    public void setNoDefault(int position) {
        // Walking backwards keeps removal by index from skipping entries. Example: checked [3, 0,
        // 5] with position 2 leaves [0].
        for (int i = checked.size() - 1; i >= 0; i--) {
            if (checked.get(i) >= position) {
                checked.remove(i);
            }
        }
        notifyDataSetChanged();
        notifyChecked();
    }

    public void setOnMultiCheckChangeListener(OnMultiCheckChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_repast_adv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        CheckBox checkBox = holder.findViewById(R.id.advCheck);
        checkBox.setText(items.get(position));
        checkBox.setChecked(checked.contains(position));
        // The click reads the holder's current position rather than the bound one, which may be
        // stale after rows move.
        checkBox.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void toggle(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (checked.contains(position)) {
            // In single-select without cancelable, clicking the checked row changes nothing but
            // still reports.
            if (multiCheck || cancelable) {
                // The value is boxed so List.remove drops that value instead of the element at
                // that index.
                checked.remove(Integer.valueOf(position));
            }
        } else {
            if (!multiCheck) {
                checked.clear();
            }
            // Example in multi-select: checked [2], clicking 0 gives [2, 0], and the listener
            // receives item 2 then item 0.
            checked.add(position);
        }
        // 不用 notifyDataSetChanged：它会让各行的 getAdapterPosition 在下次布局前失效
        notifyItemRangeChanged(0, getItemCount());
        notifyChecked();
    }

    private void notifyChecked() {
        if (listener == null) {
            return;
        }
        List<String> result = new ArrayList<>();
        for (int position : checked) {
            result.add(items.get(position));
        }
        listener.onChange(result);
    }
}
