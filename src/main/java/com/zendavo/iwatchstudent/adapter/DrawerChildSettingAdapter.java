/*
 * Binds the child settings list. Each row shows an icon and a title, and row 1 also shows a
 * switch. Tapping row 0, 2, 3 or 4 opens a settings screen in a new task. Switch changes made by
 * touch go to the registered SwitchCompatOnClickListener together with the switch itself.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.AddFriendsListActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ClockManageActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ContactPeopleActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.SchoolRemarkActivity;

/**孩子界面适配器*/
public class DrawerChildSettingAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    /**
     * getItemCount uses name, so icon must have at least as many entries.
     */
    private String[] name;
    private int[] icon;
    /**
     * Must be set before the user toggles the switch, because the change handler calls it without
     * a null check.
     */
    private SwitchCompatOnClickListener listener;

    public void setOnClickListener(SwitchCompatOnClickListener listener) {
        this.listener = listener;
    }

    public DrawerChildSettingAdapter(Context context, String[] name, int[] icon) {
        this.mContext = context;
        this.name = name;
        this.icon = icon;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adpter_child_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView iv = holder.findViewById(R.id.childSettingIcon);
        iv.setImageResource(icon[position]);
        TextView textView = holder.findViewById(R.id.childSettingTitle);
        textView.setText(name[position]);
        SwitchCompat switchCompat = holder.findViewById(R.id.childSettingSwitch);
        if (position == 1) {
            switchCompat.setVisibility(View.VISIBLE);
        } else {
            switchCompat.setVisibility(View.GONE);
        }
        // Recycled rows may carry a listener from an earlier position, so one is installed on
        // every bind, even where the switch is hidden.
        switchCompat.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // isPressed is true only while the user is touching the switch, so setChecked calls
            // made from code do not reach the listener.
            if (switchCompat.isPressed()){
                listener.onClickListener(isChecked,switchCompat);
            }
        }));

        // Row 1 has no row action; only its switch responds.
        holder.itemView.setOnClickListener(view -> {
            if (position == 0) {
                mContext.startActivity(new Intent(mContext, AddFriendsListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (position == 2) {
                mContext.startActivity(new Intent(mContext, ClockManageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (position == 3) {
                mContext.startActivity(new Intent(mContext, SchoolRemarkActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (position == 4) {
                mContext.startActivity(new Intent(mContext, ContactPeopleActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    @Override
    public int getItemCount() {
        return name.length;
    }


    public interface SwitchCompatOnClickListener{
        void onClickListener(boolean isCheck,SwitchCompat switchCompat);  //提供了返回当前button状态的方法
    }

}
