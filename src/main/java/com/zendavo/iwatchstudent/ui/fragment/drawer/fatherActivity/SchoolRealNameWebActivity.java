package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivitySchoolWebBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

/**
 * 校园开卡的实名说明页
 */
public class SchoolRealNameWebActivity extends BaseActivity {
    private ActivitySchoolWebBinding webBinding;

    @Override
    public void setContentLayout() {
        webBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_web);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
