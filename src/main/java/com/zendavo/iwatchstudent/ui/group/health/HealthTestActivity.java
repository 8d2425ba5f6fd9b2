/*
 * Shows a health check screen for a student: a three-page pager of fixed score cards above a list
 * of metric values. The metric values are random numbers, regenerated on each page change. The
 * child list comes from the view model, and its names feed a popup picker that sets the card
 * title. initView fills num before initData hands it to the list adapter, and initData creates the
 * progress dialog before getChildInfo's observer can dismiss it. A page change works in two steps:
 * onPageSelected rebuilds num, and the adapter only receives the new values once scrolling goes
 * idle.
 */
package com.zendavo.iwatchstudent.ui.group.health;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.HealthTestAdapter;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityHealthTestBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhy.magicviewpager.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class HealthTestActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityHealthTestBinding testBinding;
    private MainViewModel viewModel;
    private List<GetChildResponse> data;
    private PopuWindowDialog popuWindowDialog;
    /**
     * Metric labels, matched index by index with the values in num.
     */
    private String[] name = {"步数", "心率", "身高", "体重", "肺活量", "视力"};
    private List<Integer> num = new ArrayList<>();
    /**
     * Child names in the same order as data, so one popup position indexes both.
     */
    private List<String> titleData = new ArrayList<>();
    private HealthTestAdapter testAdapter;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        testBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_test);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        initList();
        testBinding.cardBack.setOnClickListener(v -> finish());
        testBinding.tableTitle.setOnClickListener(this::showChildDialog);
    }

    private void initList() {
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                // Math.random() returns a value in [0, 1), so each cast result is a whole number
                // from zero up to one below the factor; for example, 0.5 * 2500 gives 1250.
                num.add((int) (Math.random() * 2500));
            } else if (i == 1) {
                num.add((int) (Math.random() * 150));
            } else if (i == 2) {
                num.add((int) (Math.random() * 180));
            } else if (i == 3) {
                num.add((int) (Math.random() * 100));
            } else if (i == 4) {
                num.add((int) (Math.random() * 150));
            }
        }
    }

    @Override
    public void initData() {
        dialogUtils = new ProgressDialogUtils(this, "请稍等...");
        testBinding.testViewpager.setPageTransformer(true, new AlphaPageTransformer());
        // With three pages, a limit of three keeps every page created while swiping.
        testBinding.testViewpager.setOffscreenPageLimit(3);
        testBinding.testViewpager.setAdapter(new HealthTestImageAdapter());
        testBinding.testViewpager.setOnPageChangeListener(this);

        testBinding.testRecycler.setLayoutManager(new LinearLayoutManager(this));
        testAdapter = new HealthTestAdapter();
        testBinding.testRecycler.setAdapter(testAdapter);
        // Shows the first random values right away, before any page change.
        testAdapter.upAdapter(this, name, num);

        getChildInfo();
    }

    private void getChildInfo() {
        viewModel.getChild().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                dialogUtils.dismissDialog();
                Result<List<GetChildResponse>> result = listResource.data;
                // Code 0 marks success in the response body; any other code shows the server
                // message instead.
                if (result.code == 0) {
                    data = result.data;
                    // An empty or missing list returns before the title is set or any picker names
                    // are added.
                    if (data == null || data.size() == 0) return;
                    testBinding.cardTitle.setText(String.format("%s体检", data.get(0).name));
                    for (int i = 0; i < data.size(); i++) {
                        titleData.add(data.get(i).name);
                    }
                } else {
                    SnackbarUtils.make(this, result.msg);
                }
            } else if (listResource.status == Status.ERROR) {
                dialogUtils.dismissDialog();
                SnackbarUtils.errMake(activity,listResource.errorCode);
            }
        });
    }

    private void showChildDialog(View view) {
        // data stays null until the first successful response with code 0, so the picker cannot
        // open before then.
        if (data == null) {
            SnackbarUtils.make(this,"暂无学生信息");
            return;
        }
        // The callback reads data at the tapped position; titleData was filled in the same order,
        // so the position selects the matching child.
        popuWindowDialog = new PopuWindowDialog(activity, titleData, position -> {
            testBinding.cardTitle.setText(String.format("%s体检", data.get(position).name));
            String id = data.get(position).id;
            popuWindowDialog.dismiss();
        });
        int measuredWidth = popuWindowDialog.getContentView().getMeasuredWidth();
        // The offsets are in pixels: 17 to the right of the title view and 10 below it.
        popuWindowDialog.showAsDropDown(view, 17, 10, Gravity.CENTER);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Values are regenerated in place; the adapter only sees them on the next idle scroll
        // state.
        num.clear();
        initList();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            testAdapter.upAdapter(this, name, num);
        }
    }

    public class HealthTestImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Fixed at three pages, one for each hard-coded score card below.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // matches a view to its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(ct);
            View view = inflater.inflate(R.layout.adapter_test_viewpage, container, false);
            TextView textView = view.findViewById(R.id.testNum);
            TextView testStatus = view.findViewById(R.id.testStatus);

            // Page 0 shows 90, page 1 shows 80, and every other position shows 50, each with its
            // matching status text.
            if (position == 0) {
                textView.setText("90");
                testStatus.setText("状态优");
            } else if (position == 1) {
                textView.setText("80");
                testStatus.setText("状态良");
            } else {
                textView.setText("50");
                testStatus.setText("状态差");
            }
            // The pager expects instantiateItem to add the view to the container itself;
            // destroyItem removes that same view.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
