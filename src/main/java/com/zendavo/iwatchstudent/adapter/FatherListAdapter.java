/*
 * Binds the parent menu list of icon-and-title rows and maps each row position to an action. Rows
 * 0, 2 and 3 show a short notice, and rows 1, 4 and 5 open screens in a new task. Rows 6 and 7
 * hand off to the caller through VisitorRegisterListener and CheckRepastListener.
 */
package com.zendavo.iwatchstudent.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ChildMangerActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.IdesBoxActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.SchoolSelectPhoneActivity;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;

public class FatherListAdapter extends RecyclerView.Adapter<BaseViewHolder>{
    private String[] name;
    /**
     * The row count comes from icon, so name must be at least as long.
     */
    private int[] icon;
    private Activity mContext;
    public FatherListAdapter(Activity context, String[] name, int[] icon) {
        this.mContext = context;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_father_list,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ImageView iv=holder.findViewById(R.id.iv);
        iv.setImageResource(icon[position]);
        TextView textView=holder.findViewById(R.id.name);
        textView.setText(name[position]);
        holder.itemView.setOnClickListener(view -> {
           if (position==0) {
               SnackbarUtils.make(mContext,"敬请期待");
           } else if (position==1){
               mContext.startActivity(new Intent(mContext, ChildMangerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           }else if (position==2){
               SnackbarUtils.make(mContext,"敬请期待");
           }else if (position==3){
               SnackbarUtils.make(mContext,"敬请期待");
           }
           else if (position==4){
               mContext.startActivity(new Intent(mContext, IdesBoxActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           }
           else if (position==5){
               mContext.startActivity(new Intent(mContext, SchoolSelectPhoneActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
           }else if (position==6){
               // Both listeners must be set before rows 6 and 7 are tapped, because they are
               // called without a null check.
               listener.OnClickListener();
           }
           else if (position==7){
                clickListener.OnClickListener();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows beyond index 7 bind normally but ignore taps.
        return icon.length;
    }

    /**
     * Public field, also settable through setVisitorRegisterListener. Called when row 6 is tapped.
     */
    public VisitorRegisterListener listener;

    public void setVisitorRegisterListener(VisitorRegisterListener listener) {
        this.listener = listener;
    }

    public interface VisitorRegisterListener{
        void OnClickListener();
    }

    /**
     * Called when row 7 is tapped.
     */
    public CheckRepastListener clickListener;

    public void setCheckRepastListener(CheckRepastListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface CheckRepastListener{
        void OnClickListener();
    }
}
