/*
 * Shows the notices of one home section as rows of two kinds: text only, or text with a picture
 * loaded through GlideApp when the notice has an image. getItemViewType returns 1 for a non-empty
 * image and 0 otherwise, and onCreateViewHolder maps those codes to the two layouts. Data comes
 * only through newsItemAdapter, which replaces the contents of an internal list rather than
 * keeping the caller's list. Tapping a row opens WebViewNewsActivity on the notice's detail page,
 * built from its id and shown under its title.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.HomeNoticeListResponse;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeNoticeListResponse.NoticeList> list = new ArrayList<>();

    /**
     * Clears the owned list and then refills it, so repeated calls from a recycled outer row never
     * mix notices from two sections. The list argument must be non-null, because addAll reads it.
     */
    public void newsItemAdapter(final Context mContext, List<HomeNoticeListResponse.NoticeList> list) {
        this.mContext = mContext;
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // View type 0 is the text-only row, and any other value gets the image layout;
        // getItemViewType only ever produces 0 or 1.
        if (i == 0) {
            return new BaseViewHolder(View.inflate(mContext, R.layout.adapter_home_news_item, null));
        }
        return new ImageViewHolder(View.inflate(mContext, R.layout.adapter_home_news_item_image, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // The branch is chosen by holder class rather than by view type. Text rows fetch their
        // four views through BaseViewHolder.findViewById on each bind, while image rows use the
        // views cached by ImageViewHolder.
        if (holder instanceof BaseViewHolder) {

            TextView title = ((BaseViewHolder) holder).findViewById(R.id.item_title);
            TextView content = ((BaseViewHolder) holder).findViewById(R.id.item_content);
            TextView number = ((BaseViewHolder) holder).findViewById(R.id.item_num);
            TextView time = ((BaseViewHolder) holder).findViewById(R.id.item_time);

            title.setText(list.get(i).title);
            content.setText(list.get(i).summary);
            // reading goes through String.valueOf, so setText receives text rather than a number.
            number.setText(String.valueOf(list.get(i).reading));
            time.setText(list.get(i).time);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).title.setText(list.get(i).title);
            ((ImageViewHolder) holder).content.setText(list.get(i).summary);
            ((ImageViewHolder) holder).number.setText(String.valueOf(list.get(i).reading));
            ((ImageViewHolder) holder).time.setText(list.get(i).time);

            // Shows ico_load while the picture loads and ico_lose if loading fails, and
            // centre-crops the image to fill the view.
            GlideApp.with(mContext)
                    .load(list.get(i).image)
                    .placeholder(R.drawable.ico_load)
                    .error(R.drawable.ico_lose)
                    .centerCrop()
                    .into(((ImageViewHolder) holder).imageView);
        }

        // The lambda uses this bind's position i to pick the notice id and title when the row is
        // tapped.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebViewNewsActivity.class);
            intent.putExtra("key_url", NetWorkConstant.url("http://203.0.113.10:8890/api/notice/detail.do?id=" + list.get(i).id));
            intent.putExtra("key_title", list.get(i).title);
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and zero-length strings the same way, so both give the
        // text-only type 0, and any other image value gives 1.
        String image = list.get(position).image;
        if (!TextUtils.isEmpty(image)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Holder for image rows that looks up the picture view and the four text views once, when the
     * holder is created.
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
