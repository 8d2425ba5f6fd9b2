/*
 * Acts as a menu of four buttons, each of which starts one screen: a sick-leave request, a
 * matter-leave request, the request-status list or the LeaveActivity record view. It holds no
 * state beyond its binding.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveImageBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

public class LeaveImageActivity extends BaseActivity {

    private ActivityLeaveImageBinding leaveBinding;

    @Override
    public void setContentLayout() {
        leaveBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_image);
    }

    @Override
    public void initView() {
        leaveBinding.cardBack.setOnClickListener(v->finish());
    }

    @Override
    public void initData() {
        // Each button only starts its activity without finishing this one, so this menu stays
        // underneath in the back stack.
        leaveBinding.sick.setOnClickListener(v->{
            startActivity(new Intent(ct,LeaveRequestSickActivity.class));
        });
        leaveBinding.leave.setOnClickListener(v->{
            startActivity(new Intent(ct,LeaveRequestMatterActivity.class));
        });
        leaveBinding.status.setOnClickListener(v->{
            startActivity(new Intent(ct, LeaveRequestListActivity.class));
        });
        leaveBinding.record.setOnClickListener(v->{
            startActivity(new Intent(ct,LeaveActivity.class));
        });

    }
}
