/*
 * Shows a web page in a WebView with a progress bar that follows the load. setContentLayout binds
 * the layout, and initData then loads the address from the "link" intent extra and attaches a
 * WebChromeClient that drives the bar.
 */
package com.zendavo.iwatchstudent.ui.fragment.home;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityBannerViewBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

public class BannerViewActivity extends BaseActivity {

    private ActivityBannerViewBinding bannerViewBinding;

    @Override
    public void setContentLayout() {
        bannerViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_banner_view);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String link = getIntent().getStringExtra("link");
        bannerViewBinding.bannerView.loadUrl(link);
        bannerViewBinding.bannerView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden only when progress reaches 100, and any lower value shows it
                // again with that value, so a later page load brings it back.
                if (newProgress == 100) {
                    bannerViewBinding.bannerPro.setVisibility(View.GONE);
                } else {
                    bannerViewBinding.bannerPro.setVisibility(View.VISIBLE);
                    bannerViewBinding.bannerPro.setProgress(newProgress);
                }
            }
        });

    }
}
