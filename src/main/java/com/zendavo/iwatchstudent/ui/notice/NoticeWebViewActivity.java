/*
 * Shows one notice's detail page in a WebView. It reads the notice id that NoticeInfoFragment put
 * in the intent, builds the detail URL through NetWorkConstant.url and sends the saved user token
 * as a Token header with that load, while a progress bar tracks loading until it completes.
 */
package com.zendavo.iwatchstudent.ui.notice;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityNoticeWebviewBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class NoticeWebViewActivity extends BaseActivity {

    private ActivityNoticeWebviewBinding webviewBinding;

    @Override
    public void setContentLayout() {
        webviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_webview);
    }

    @Override
    public void initView() {
        if (webviewBinding.webViewInclude != null) {
            webviewBinding.webViewInclude.cardRight.setVisibility(View.GONE);
            webviewBinding.webViewInclude.cardBack.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void initData() {
        // The token comes from shared preferences under USER_TOKEN; the header map is attached
        // only to this loadUrl call, not to requests the page makes afterwards.
        String token = SharedPreferencesUtils.getString(ct, Constants.USER_TOKEN, "");
        Map<String, String> map = new HashMap<>();
        map.put("Token", token);
        String id = getIntent().getStringExtra("id");
        WebView webView = webviewBinding.webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // File access is allowed, while scripts in file URLs are kept from reading other files or
        // other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.loadUrl(NetWorkConstant.url("http://203.0.113.10:8890/api/inform/detail.do?id=" + id + "&type=1"), map);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it with that percentage.
                if (newProgress == 100)
                    webviewBinding.progress.setVisibility(View.GONE);
                 else {
                    webviewBinding.progress.setVisibility(View.VISIBLE);
                    webviewBinding.progress.setProgress(newProgress);
                }
            }
        });
    }
}
