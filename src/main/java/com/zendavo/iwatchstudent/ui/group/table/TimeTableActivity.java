/*
 * Shows a class timetable as a web page. initData reads the saved login token into a header map,
 * requests the class list and loads the first class's schedule into the WebView. Tapping the title
 * opens a popup of class names, and the chosen index selects the matching class id to load. The
 * lists title and date are filled from the same response in the same order, which is what lets a
 * popup position map straight to a class.
 */
package com.zendavo.iwatchstudent.ui.group.table;

import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.TimeTableAdapter;
import com.zendavo.iwatchstudent.databinding.ActivityTimeTableBinding;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.net.response.GetClassInfoResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TimeTableActivity extends BaseActivity {
    private ActivityTimeTableBinding tableBinding;
    private PopuWindowDialog popuWindowDialog;
    /**
     * Class names shown in the popup; index i here matches index i in date.
     */
    private List<String> title = new ArrayList<>();
    /**
     * Class records from the server, kept so a popup position can be turned back into a class id.
     */
    private List<GetClassInfoResponse> date = new ArrayList<>();
    /**
     * Sent with every schedule load so the server receives the user's Token.
     */
    private HashMap<String, String> extraHeaders;
    private String token;
    private MainViewModel viewModel;
    private TimeTableAdapter tableAdapter;

    @Override
    public void setContentLayout() {
        tableBinding = DataBindingUtil.setContentView(this, R.layout.activity_time_table);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        tableBinding.cardBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The token is whatever the login screen stored under USER_TOKEN; an empty string is sent
        // if none was saved.
        token = SharedPreferencesUtils.getString(ct, Constants.USER_TOKEN, "");
        extraHeaders = new HashMap<>();
        //拼接Header
        extraHeaders.put("Token", token);

        // The header map is built before this call because both the success callback and the popup
        // load pages with it.
        getClassInfo();
        tableBinding.tableTitle.setOnClickListener(view -> {
                    popuWindowDialog = new PopuWindowDialog(activity, title, position -> {
                        popuWindowDialog.dismiss();
                        tableBinding.cardTitle.setText(title.get(position));
                        // Guards against a selection before the class list has arrived; with no
                        // records there is no id to load.
                        if (date.size() != 0) {
                            tableBinding.timeWebView.loadUrl(NetWorkConstant.url("http://203.0.113.10:8890/api/class/schedule.do?id=" + date.get(position).id + "&type=1"), extraHeaders);

                        }
                    });
                    popuWindowDialog.getContentView().getMeasuredWidth();
                    popuWindowDialog.getContentView().getMeasuredHeight();
                    popuWindowDialog.showAsDropDown(view, Gravity.CENTER, 10, -10);

                }

        );

        //webview
        WebSettings settings = tableBinding.timeWebView.getSettings();
        // JavaScript is on for the schedule page. File access is allowed, but pages loaded from
        // file URLs may not read other files or reach other origins.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        tableBinding.timeWebView.setWebChromeClient(new WebChromeClient() {
            //当前进度
            @Override
            public void onProgressChanged(WebView webview, int i) {
                super.onProgressChanged(webview, i);
                // The progress bar is hidden once loading reaches 100, and for any lower value it
                // is shown with the current percentage.
                if (i == 100) {
                    tableBinding.timeProgress.setVisibility(View.GONE);
                } else {
                    tableBinding.timeProgress.setVisibility(View.VISIBLE);
                    tableBinding.timeProgress.setProgress(i);
                }
            }
        });

    }

    private void getClassInfo() {
        // Requests classes with argument 1 and reacts to each resource state. errorCode 999
        // toggles the no-network view separately from the status switch.
        viewModel.getClassInfo(1).observe(this, listResource -> {
            if (listResource.errorCode == 999) {
                tableBinding.noNet.setVisibility(View.VISIBLE);
            } else {
                tableBinding.noNet.setVisibility(View.GONE);
            }
            switch (listResource.status) {
                case LOADING:
                    break;
                case SUCCESS:
                    List<GetClassInfoResponse> dates = listResource.data.data;
                    // An empty list shows the no-data view and stops here, so no schedule is
                    // loaded and the popup has no entries.
                    if (dates.size() == 0) {
                        tableBinding.noDate.setVisibility(View.VISIBLE);
                        SnackbarUtils.make(activity, "暂无数据");
                        return;
                    }
                    tableBinding.noDate.setVisibility(View.GONE);
                    for (int i = 0; i < dates.size(); i++) {
                        title.add(dates.get(i).name);
                    }
                    // The first class is selected by default. For example, classes A (id 5) and B
                    // (id 7) give titles [A, B], the header shows A and the page loads id=5.
                    tableBinding.cardTitle.setText(title.get(0));
                    date.addAll(dates);
                    Long id = dates.get(0).id;
                    tableBinding.timeWebView.loadUrl(NetWorkConstant.url("http://203.0.113.10:8890/api/class/schedule.do?id=" + id + "&type=1"), extraHeaders);

                    break;
                case ERROR:
                    SnackbarUtils.errMake(activity, listResource.errorCode);
                    break;
            }
        });
    }
}
