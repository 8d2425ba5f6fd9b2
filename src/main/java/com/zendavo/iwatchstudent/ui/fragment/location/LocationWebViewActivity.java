/*
 * Shows a server-rendered route page in a WebView for one watch and one day, under a header titled
 * for route history. initData reads the watchId and date extras and appends them as query
 * parameters. It then loads the page with the stored user token as a "Token" request header. A
 * progress bar follows the page's load percentage and is hidden, together with the loading dialog,
 * when loading completes.
 */
package com.zendavo.iwatchstudent.ui.fragment.location;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityLocationWebviewBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class LocationWebViewActivity extends BaseActivity {

    private ActivityLocationWebviewBinding webViewBinding;

    @Override
    public void setContentLayout() {
        webViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_location_webview);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        webViewBinding.include.cardBack.setOnClickListener(view -> finish());
        webViewBinding.include.cardTitle.setText("历史路径");
        webViewBinding.include.cardRight.setVisibility(View.GONE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        String token = SharedPreferencesUtils.getString(LocationWebViewActivity.this, Constants.USER_TOKEN, "");
        ProgressDialogUtils dialogUtils = new ProgressDialogUtils(LocationWebViewActivity.this, "加载中,请稍等...");
        // From LocationFragment's picker, date arrives as year-month-day without zero padding.
        // Both extras go into the query string exactly as given, without URL encoding.
        String date = getIntent().getStringExtra("date");
        String watchId = getIntent().getStringExtra("watchId");
        Map<String, String> map = new HashMap<>();
        // The header map is passed to loadUrl, so the token travels with this page request.
        map.put("Token", token);

        WebSettings settings = webViewBinding.locationWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        //禁止从 file URL形式的链接中访问其他的 file URL中的内容
        settings.setAllowFileAccessFromFileURLs(false);
        //禁止从 file URL形式的链接中获取数据，包括 cookies数据
        settings.setAllowUniversalAccessFromFileURLs(false);
        String url = NetWorkConstant.url("http://203.0.113.10:8890/api/system/route.do?watchId=" + watchId + "&date=" + date);
        webViewBinding.locationWebView.loadUrl(url, map);
        webViewBinding.locationWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At 100 the bar is hidden and the dialog dismissed; any lower value, for example
                // 40, shows the bar filled to 40.
                if (newProgress == 100) {
                    webViewBinding.locationWebPro.setVisibility(View.GONE);
                    dialogUtils.dismissDialog();
                } else {
                    webViewBinding.locationWebPro.setVisibility(View.VISIBLE);
                    webViewBinding.locationWebPro.setProgress(newProgress);
                }
            }
        });
    }
}
