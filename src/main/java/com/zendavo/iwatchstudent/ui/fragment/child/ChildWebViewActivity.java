/*
 * Shows an H5 page from intent extras in a WebView that is found by id rather than through data
 * binding. JavaScript and DOM storage are on, and a default WebViewClient keeps links inside the
 * view. The chrome client's progress drives the bar, which hides at 100.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ui.BaseActivity;

/**
 * 健康码、食堂预约等 H5 页面：extra "key_url" 为地址，"key_title" 为标题。
 * 返回键先在页面内后退
 */
public class ChildWebViewActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_child_web);
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.childWebView);
        progressBar = findViewById(R.id.childWebProgress);
        ((TextView) findViewById(R.id.cardTitle)).setText(getIntent().getStringExtra("key_title"));
        findViewById(R.id.cardRight).setVisibility(View.GONE);
        // Unlike a plain finish, routing through onBackPressed makes the title bar's back button
        // step back in the page history first.
        findViewById(R.id.cardBack).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // H5 应用用 localStorage 保存状态
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        String url = getIntent().getStringExtra("key_url");
        if (url != null) {
            // Without a URL extra nothing is loaded.
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // canGoBack is false on the first page, so there the activity finishes normally.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
