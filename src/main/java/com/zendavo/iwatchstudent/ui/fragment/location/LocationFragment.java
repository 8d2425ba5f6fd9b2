/*
 * Shows a server-hosted location page in a WebView and lets that page open native screens through
 * a JavaScript bridge. When the view is created, initData records today's date and loads the page
 * with the stored user token sent as a "Token" request header. It dismisses the loading dialog
 * once the page reports full progress. The bridge is exposed to page scripts as "Location". It
 * opens the location record screen for a given id, or asks the user for a date and then opens the
 * route screen for a watch and that day.
 */
package com.zendavo.iwatchstudent.ui.fragment.location;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.FragmentLocationBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LocationFragment extends BaseFragment {

    private FragmentLocationBinding mainBinding;
    /**
     * Today's date as read in initData, with the month zero-based as Calendar returns it; it is
     * used only as the initial selection of the route date picker.
     */
    private int year, month, day;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // view to the container itself.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false);
        initData();
        return mainBinding.getRoot();
    }

    private void initData() {

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // The token saved under USER_TOKEN goes into the extra-header map that loadUrl sends with
        // this page request.
        String token = SharedPreferencesUtils.getString(mActivity, Constants.USER_TOKEN, "");
        Map<String, String> map = new HashMap<>();
        map.put("Token", token);

        ProgressDialogUtils dialogUtils = new ProgressDialogUtils(mActivity, "加载中,请稍等...");

        WebView webView = mainBinding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        //禁止从 file URL形式的链接中访问其他的 file URL中的内容
        settings.setAllowFileAccessFromFileURLs(false);
        //禁止从 file URL形式的链接中获取数据，包括 cookies数据
        settings.setAllowUniversalAccessFromFileURLs(false);

        webView.loadUrl(NetWorkConstant.url("http://203.0.113.10:8890/api/system/location.do?os=1"), map);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a progress of 100 dismisses the dialog; any lower value leaves it showing.
                if (newProgress == 100) {
                   dialogUtils.dismissDialog();
                }
            }
        });

        // Page scripts reach the methods marked @JavascriptInterface below through the global name
        // Location.
        webView.addJavascriptInterface(new JavaFuckJSInterface(mActivity), "Location");
    }

    public class JavaFuckJSInterface {
        private WeakReference<Activity> weakReference;

        public JavaFuckJSInterface(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void startLocation(String locationId) {
            // Passes the id from the page on unchanged as the locationId extra, which
            // LocationRecordActivity hands to its record list.
            mActivity.startActivity(new Intent(mActivity, LocationRecordActivity.class)
                    .putExtra("locationId", locationId)
            );
        }

        @JavascriptInterface
        public void startRouteLocation(String watchId) {
            // The page calls this on the WebView's bridge thread; the dialog belongs on the main thread.
            mActivity.runOnUiThread(() -> new DatePickerDialog(mActivity, R.style.YellowAppTheme, (view, year, month, dayOfMonth) -> {
                // The lambda's year, month and dayOfMonth shadow the fields, which only seed the
                // picker. The month is zero-based, so a picked index of 0 becomes 1 here, and no
                // zero padding is added, which gives a form like year-1-5.
                String date = year + "-" + (month + 1) + "-" + dayOfMonth;
                mActivity.startActivity(new Intent(mActivity, LocationWebViewActivity.class)
                        .putExtra("watchId", watchId)
                        .putExtra("date", date)
                );
            }, year, month, day).show());
        }

    }
}
