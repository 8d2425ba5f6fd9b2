package com.zendavo.iwatchstudent.ui.fragment.child;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityHomeWorkSendBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

/**
 * 提交作业回复（extras studentId, hpId）
 */
public class HomeWorkSendActivity extends BaseActivity {
    private ActivityHomeWorkSendBinding sendBinding;

    @Override
    public void setContentLayout() {
        sendBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_work_send);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
