/*
 * Loads one server page in a WebView and sends the stored login token as a Token request header. A
 * chrome client shows the loading progress and hides the bar at 100.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivitySchoolWebBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 校园开卡的实名说明页，服务器按登录的家长生成页面，所以请求带上 Token
 */
public class SchoolRealNameWebActivity extends BaseActivity {
    private ActivitySchoolWebBinding webBinding;

    @Override
    public void setContentLayout() {
        webBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_web);
    }

    @Override
    public void initView() {
        webBinding.webViewInclude.cardTitle.setText("实名认证");
        webBinding.webViewInclude.cardBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // If no token is stored, the default passed here is sent instead.
        map.put("Token", SharedPreferencesUtils.getString(ct, Constants.USER_TOKEN, ""));
        WebView webView = webBinding.webView;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden at 100 but still receives the value.
                webBinding.progress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                webBinding.progress.setProgress(newProgress);
            }
        });
        // The header map goes with this first request only; WebView does not add it to later
        // navigations inside the page.
        webView.loadUrl(NetWorkConstant.url("http://203.0.113.10:8890/api/watch/realName.do"), map);
    }
}
