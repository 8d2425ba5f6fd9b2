/*
 * Shows one web page inside the app. The title bar takes the title extra, and the WebView loads
 * the URL extra with JavaScript and DOM storage on. A chrome client drives the progress bar, and
 * the back key steps back through the page history before closing.
 */
package com.zendavo.iwatchstudent.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityNewsDetailBinding;

/**
 * 新闻、通知详情等网页：extra "key_url" 为地址，"key_title" 为标题
 */
public class WebViewNewsActivity extends BaseActivity {

    private ActivityNewsDetailBinding newsBinding;

    @Override
    public void setContentLayout() {
        newsBinding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail);
    }

    @Override
    public void initView() {
        newsBinding.webViewInclude.cardTitle.setText(getIntent().getStringExtra("key_title"));
        newsBinding.webViewInclude.cardRight.setVisibility(View.GONE);
        // The title bar's back button closes the screen at once, without going back through the
        // page history as the back key does.
        newsBinding.webViewInclude.cardBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        WebView webView = newsBinding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内的链接留在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value shows it again and updates it, so a
                // new navigation brings it back.
                if (newProgress == 100) {
                    newsBinding.progress.setVisibility(View.GONE);
                } else {
                    newsBinding.progress.setVisibility(View.VISIBLE);
                    newsBinding.progress.setProgress(newProgress);
                }
            }
        });
        String url = getIntent().getStringExtra("key_url");
        // With no URL extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (newsBinding.webView.canGoBack()) {
            newsBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
