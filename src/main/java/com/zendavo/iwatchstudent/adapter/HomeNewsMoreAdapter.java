/*
 * Backs the full notice list of one section with the same two row kinds as the home section list:
 * text only for notices without an image, and text with a GlideApp picture otherwise. Data and
 * context arrive through upAdapter, which keeps the caller's list itself. Later changes to that
 * list therefore need another upAdapter call or a notify call before they appear. The count stays
 * zero until upAdapter has run, so no row is inflated without a context. Tapping a row opens
 * WebViewNewsActivity on the detail page for that notice's id.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.GetHomeNewsMoreResponse;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;

import java.util.List;

public class HomeNewsMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetHomeNewsMoreResponse.MoreData> responses;
    private Context context;

    /**
     * A null list is accepted and simply shows no rows.
     */
    public void upAdapter(Context mContext, List<GetHomeNewsMoreResponse.MoreData> list) {
        context = mContext;
        responses = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Text rows use adapter_news_more_item inflated against the parent, so its XML layout
        // params apply. Image rows reuse the home image layout, inflated with no parent.
        if (i == 0) {
            return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_news_more_item, viewGroup, false));
        }
        return new ImageViewHolder(View.inflate(context, R.layout.adapter_home_news_item_image, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // The holder class picks the binding branch, and text rows look up their four views by id
        // on every bind.
        if (holder instanceof BaseViewHolder) {
            TextView title = ((BaseViewHolder) holder).findViewById(R.id.moreTitle);
            TextView content = ((BaseViewHolder) holder).findViewById(R.id.moreContent);
            TextView number = ((BaseViewHolder) holder).findViewById(R.id.moreNum);
            TextView time = ((BaseViewHolder) holder).findViewById(R.id.moreTime);

            title.setText(responses.get(i).title);
            content.setText(responses.get(i).summary);
            // String.valueOf makes sure setText receives the reading count as text.
            number.setText(String.valueOf(responses.get(i).reading));
            time.setText(responses.get(i).time);
        } else if (holder instanceof ImageViewHolder) {

            ((ImageViewHolder) holder).title.setText(responses.get(i).title);
            ((ImageViewHolder) holder).content.setText(responses.get(i).summary);
            ((ImageViewHolder) holder).number.setText(String.valueOf(responses.get(i).reading));
            ((ImageViewHolder) holder).time.setText(responses.get(i).time);

            // Uses the same loading and failure drawables and the same centre crop as the home
            // section list.
            GlideApp.with(context)
                    .load(responses.get(i).image)
                    .placeholder(R.drawable.ico_load)
                    .error(R.drawable.ico_lose)
                    .centerCrop()
                    .into(((ImageViewHolder) holder).imageView);
        }

        // Builds the detail URL from the tapped notice's id and passes its title as the page
        // title.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewNewsActivity.class);
            intent.putExtra("key_url", NetWorkConstant.url("http://203.0.113.10:8890/api/notice/detail.do?id=" + responses.get(i).id));
            intent.putExtra("key_title", responses.get(i).title);
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same rule as the home list: a null or empty image gives 0 and anything else
        // gives 1, and these codes must match the branches in onCreateViewHolder.
        String image = responses.get(position).image;
        if (!TextUtils.isEmpty(image)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Its ids belong to adapter_home_news_item_image, the layout that onCreateViewHolder inflates
     * for this holder.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView title;
        private TextView content;
        private TextView number;
        private TextView time;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.itemImage);
            title = itemView.findViewById(R.id.itemImage_title);
            content = itemView.findViewById(R.id.itemImage_content);
            number = itemView.findViewById(R.id.itemImage_num);
            time = itemView.findViewById(R.id.itemImage_time);
        }
    }
}
