/*
 * Hosts three bottom tabs and a start-side drawer. Checking a radio button calls onCheckedChanged,
 * which maps the button to a tab index. showTab then shows that fragment, creating it on first use
 * and hiding the others, so each tab is found again by its tag in TAB_TAGS. The drawer fragment is
 * added once in initData, and the back key first closes an open drawer before leaving the screen.
 */
package com.zendavo.iwatchstudent.ui;

import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityMainBinding;
import com.zendavo.iwatchstudent.ui.fragment.child.ChildrenFragment;
import com.zendavo.iwatchstudent.ui.fragment.drawer.DrawerLayoutFragment;
import com.zendavo.iwatchstudent.ui.fragment.home.HomeFragment;
import com.zendavo.iwatchstudent.ui.fragment.location.LocationFragment;

/**
 * 主界面：首页、孩子、定位三个标签，左侧抽屉是 DrawerLayoutFragment
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * The index in this array is the tab index used by showTab and newTab, so the two must stay in
     * the same order.
     */
    private static final String[] TAB_TAGS = {"home", "child", "location"};
    private static final String DRAWER_TAG = "drawer";

    private ActivityMainBinding mainBinding;

    @Override
    public void setContentLayout() {
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }

    @Override
    public void initView() {
        mainBinding.mainGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        FragmentManager manager = getSupportFragmentManager();
        // 抽屉在启动时就创建：它的 onResume 保存 childID/childName，其他页面都要用
        if (manager.findFragmentByTag(DRAWER_TAG) == null) {
            manager.beginTransaction().add(R.id.mainDrawer, new DrawerLayoutFragment(), DRAWER_TAG).commit();
        }
        // -1 means no button is checked. Checking Home then fires onCheckedChanged, so the first
        // tab appears only if initView has already set the listener.
        if (mainBinding.mainGroup.getCheckedRadioButtonId() == -1) {
            mainBinding.mainGroup.check(R.id.mainHome);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.mainChild) {
            showTab(1);
        } else if (checkedId == R.id.mainLocation) {
            showTab(2);
        } else {
            // Any id other than Child or Location, including Home, falls back to tab 0.
            showTab(0);
        }
    }

    /**
     * 切换标签时只隐藏其他页面，页面的状态（首页轮播等）保留
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAB_TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.mainFrame, newTab(i), TAB_TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // commitNow applies the transaction at once, so a fragment added here is found by
        // findFragmentByTag on the very next switch.
        transaction.commitNow();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new ChildrenFragment();
            case 2:
                return new LocationFragment();
            default:
                return new HomeFragment();
        }
    }

    public void openDrawerLayout() {
        mainBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    public void closeSlide() {
        mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        if (mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeSlide();
        } else {
            super.onBackPressed();
        }
    }
}
