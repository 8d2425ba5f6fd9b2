/*
 * Shows a list of test labels with their values, each value followed by a unit chosen by row
 * position. upAdapter supplies the context, labels and values and rebinds the list.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;

import java.util.List;

/**学生测试结果适配器*/
public class HealthTestAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private String[] title;
    private List<Integer> num ;

    /**
     * Must run before the list is first laid out. Until then context and title are null, and
     * getItemCount and onCreateViewHolder both read them.
     */
    public void upAdapter(Context context,String[] title,List<Integer> num){
        this.context=context;
        this.title=title;
        this.num=num;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_health_test,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        TextView tvNumber=holder.findViewById(R.id.testResult);
        TextView textView=holder.findViewById(R.id.testLeft);
        textView.setText(title[position]);
        // Rows 0 to 4 read num at the same index, so num needs an entry for each of those rows.
        // Row 5 shows fixed text and ignores num.
        if (position==0){
            tvNumber.setText(num.get(position)+"步");
        }else if (position==1){
            tvNumber.setText(num.get(position)+"pm");
        }else if (position==2){
            tvNumber.setText(num.get(position)+"cm");
        }else if (position==3){
            tvNumber.setText(num.get(position)+"kg");
        }else if (position==4){
            tvNumber.setText(num.get(position)+"ml");
        }else if (position==5){
            tvNumber.setText("左眼2.5  右眼5.0");
        }
    }

    @Override
    public int getItemCount() {
        return title.length;
    }
}
