/*
 * Feeds a ViewPager banner from a list of banner entries. Each page shows an image loaded with
 * Glide, a caption, and a tap target that opens the entry's link in WebViewNewsActivity. Pages are
 * built on demand in instantiateItem and removed in destroyItem, and each page view also serves as
 * its own page key. The list must be non-null, because getCount calls isEmpty on it.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.response.BannerImageResponse;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private Context context;
    private List<BannerImageResponse> mList;

    public ImageAdapter(Context context, List<BannerImageResponse> list) {
        this.context = context;
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Endless: HomeFragment advances one page every 3 s and each page shows banner
        // position % size.
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.mode_viewpage_image, null);
        ImageView imageView = view.findViewById(R.id.mode_page_iv);
        TextView title = view.findViewById(R.id.viewpagerTitle);

        // Maps the very large page position onto the list: with 4 banners, position 10 shows entry
        // 10 % 4 = 2. getCount returns 0 for an empty list, so this line is never reached with a
        // size of zero.
        int index = position % mList.size();

        // Glide is given the application context, so the load is not tied to any activity's
        // lifecycle.
        Glide.with(App.getContext()).load(mList.get(index).image).into(imageView);
        title.setText(mList.get(index).desc);

        // FLAG_ACTIVITY_NEW_TASK lets the start call work even when the stored context is not an
        // activity.
        imageView.setOnClickListener(v -> context.startActivity(new Intent(context, WebViewNewsActivity.class)
                .putExtra("key_url", mList.get(index).link)
                .putExtra("key_title", mList.get(index).desc)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));

        // The page has to be added to the container here, and returning the same view lets
        // isViewFromObject match it by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // Removes the same view that instantiateItem added and returned for this page.
        container.removeView((View)object);
    }
}
