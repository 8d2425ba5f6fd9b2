/*
 * Shows a list of strings in a dropdown popup and reports the tapped row's position to a listener
 * supplied by the caller. The constructor inflates the popup layout, attaches an inner adapter
 * that reads the shared list and listener fields, and sizes the list by item count. It dims the
 * host activity's window as soon as the popup is built, not when it is shown. The dismiss listener
 * restores full opacity, so each constructed popup needs to be shown and then dismissed to undo
 * the dimming.
 */
package com.zendavo.iwatchstudent.ui.group;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

import java.util.List;

public class PopuWindowDialog extends PopupWindow {

    private PopupRecyclerListener recyclerListener;
    /**
     * Row labels, read by the adapter on each bind; a null list shows no rows.
     */
    private List<String> list;
    private Activity context;

    public PopuWindowDialog(Activity context, List<String> list, PopupRecyclerListener recyclerListener) {
        this.list = list;
        this.recyclerListener = recyclerListener;
        this.context = context;
        View popView = View.inflate(context, R.layout.popupwindow_recycler, null);
        RecyclerView popupRecycler = popView.findViewById(R.id.popupRecycler);
        popupRecycler.setLayoutManager(new LinearLayoutManager(context));
        PopupAdapter adapter = new PopupAdapter();
        popupRecycler.setAdapter(adapter);
        // Up to three rows wrap their content; four or more get a fixed height of 350 pixels, so
        // the list scrolls inside the popup instead of growing.
        if (adapter.getItemCount()<=3){
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            popupRecycler.setLayoutParams(layoutParams);
        }else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    350);
            popupRecycler.setLayoutParams(layoutParams);
        }

        // Dimming lowers the whole activity window to 70% opacity through its attributes, and the
        // same attributes object is kept so the dismiss listener can undo it.
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.7f;
        context.getWindow().setAttributes(lp);
        this.setOnDismissListener(new OnDismissListener() {

            /**
             * 取消变暗效果
             */
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });

        setContentView(popView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background keeps only the inflated layout visible while still giving
        // PopupWindow a non-null background drawable.
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        setOutsideTouchable(true);//设置点击外面隐藏

    }

    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    public interface PopupRecyclerListener {
        void onClickListener(int position);
    }

    class PopupAdapter extends RecyclerView.Adapter<PopupViewHolder> {
        @NonNull
        @Override
        public PopupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            return new PopupViewHolder(inflater.inflate(R.layout.popupwindow, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PopupViewHolder holder, int position) {
            holder.textView.setText(list.get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position captured at bind time is passed on, and the listener decides what
                // follows, including dismissing the popup.
                recyclerListener.onClickListener(position);
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }
    }

    class PopupViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public PopupViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.popupTitle);
        }
    }
}
