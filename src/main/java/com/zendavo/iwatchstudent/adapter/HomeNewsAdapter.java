/*
 * Lists home-page notice sections, and each row shows a section name, a nested vertical list of
 * that section's notices, and a "more" area. Data and context arrive together through upDate.
 * Until upDate runs, the count is zero, so onCreateViewHolder never inflates with a missing
 * context. Each row keeps one nested HomeNewsItemAdapter and refills it on every bind. Tapping the
 * more area opens a web page for one section name, and for every other section opens a notice-list
 * activity filtered by the section's code.
 */
package com.zendavo.iwatchstudent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.HomeNoticeListResponse;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.ui.fragment.home.HomeNewsMoreActivity;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.HomeNewsViewHolder> {

    private List<HomeNoticeListResponse> title;
    private HomeNewsItemAdapter itemAdapter;
    private Context context;

    /**
     * Keeps the caller's list and rebinds every row; passing null empties the screen because
     * getItemCount treats null as zero.
     */
    public void upDate(Context context, List<HomeNoticeListResponse> title) {
        this.context = context;
        this.title = title;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeNewsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeNewsViewHolder(View.inflate(context, R.layout.adapter_home_news, null));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNewsViewHolder homeNewsViewHolder, int position) {

        homeNewsViewHolder.textView.setText(title.get(position).name);

        List<HomeNoticeListResponse.NoticeList> list = title.get(position).list;

        // The nested adapter is created once per row view and kept. Later binds of a recycled row
        // only replace its data through newsItemAdapter, which copies the notices into the inner
        // adapter's own list.
        if (homeNewsViewHolder.recyclerView.getAdapter() == null) {
            itemAdapter = new HomeNewsItemAdapter();
            homeNewsViewHolder.recyclerView.setAdapter(itemAdapter);
        }
        ((HomeNewsItemAdapter) homeNewsViewHolder.recyclerView.getAdapter()).newsItemAdapter(context, list);

        homeNewsViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section name is compared with one fixed string. That section opens a links
                // page in WebViewNewsActivity, and every other section opens HomeNewsMoreActivity
                // with its code passed under the "code" extra.
                if ("友情链接".equals(title.get(position).name)) {
                    Intent intent = new Intent(context, WebViewNewsActivity.class);
                    intent.putExtra("key_url", NetWorkConstant.url("http://203.0.113.10:8890/api//test/links.do"));
                    intent.putExtra("key_title", "友情链接");
                    context.startActivity(intent);
                } else
                    context.startActivity(new Intent(context, HomeNewsMoreActivity.class)
                            .putExtra("code", title.get(position).code));
            }
        });
    }

    @Override
    public int getItemCount() {
        return title == null ? 0 : title.size();
    }

    class HomeNewsViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private LinearLayout layout;
        private RecyclerView recyclerView;

        public HomeNewsViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.newsTitle);
            layout = itemView.findViewById(R.id.newsMore);
            recyclerView = itemView.findViewById(R.id.newsRecycler);
            // Each nested list gets its own vertical LinearLayoutManager with auto-measure turned
            // on, so it sizes to its content inside the outer row.
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(manager);

        }
    }
}
