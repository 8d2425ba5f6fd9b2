/*
 * Placeholder activity: all three BaseActivity hooks are empty, so it sets no layout, views or
 * data itself.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import com.zendavo.iwatchstudent.ui.BaseActivity;

public class LeaveNewMsgActivity extends BaseActivity {

    @Override
    public void setContentLayout() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
