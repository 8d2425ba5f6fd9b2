/*
 * Shows one student's leave records and lets the user switch student, switch the record filter and
 * start a new leave request. It fetches the child list through MainViewModel, titles the screen
 * with the first child's name, and only then attaches a LeaveAllFragment with that child's id.
 * After that, a child pick or a radio change calls the fragment's getChildLeaveInfo directly with
 * a type of 0, 1 or 2 and page 1. The studentId field is shared by these paths and stays null
 * until the child list loads, which is why every radio branch checks it first.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityGroupLeaveBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private PopuWindowDialog popuWindowDialog;
    private ActivityGroupLeaveBinding leaveBinding;
    /**
     * Labels for the top-right menu; position 0 reveals the leave-type overlay and any other
     * position opens the request list.
     */
    private List<String> title = new ArrayList<>();
    /**
     * Child names in the same order as data, so a position picked in the child popup indexes data
     * directly.
     */
    private List<String> titleData = new ArrayList<>();
    private LeaveAllFragment fragment;
    private MainViewModel viewModel;
    private List<GetChildResponse> data;
    private ProgressDialogUtils dialogUtils;
    /**
     * Id of the child whose records the fragment shows; it stays null until getChild succeeds with
     * at least one child.
     */
    private String studentId;


    @Override
    public void setContentLayout() {
        leaveBinding = DataBindingUtil.setContentView(this, R.layout.activity_group_leave);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        leaveBinding.cardBack.setOnClickListener(v -> finish());
        leaveBinding.cardRight.setOnClickListener(v -> {
            // A new popup is built on each tap and kept in the field so that the selection
            // callback can dismiss it.
            popuWindowDialog = new PopuWindowDialog(activity, title, position -> {
                if (position == 0) {
                    leaveBinding.leaveType.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(ct, LeaveRequestListActivity.class));
                }
                popuWindowDialog.dismiss();
            });
            popuWindowDialog.showAsDropDown(v, 0, 10);
        });
        leaveBinding.tableTitle.setOnClickListener(v -> {
            showChildDialog(v);
        });
        leaveBinding.leaveGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void initData() {
        dialogUtils = new ProgressDialogUtils(this, "请稍等...");
        title.add("请假申请");
        title.add("申请状态");
        leaveBinding.leaveType.setOnClickListener(v -> leaveBinding.leaveType.setVisibility(View.GONE));
        leaveBinding.leaveMatter.setOnClickListener(v -> {
            startActivity(new Intent(ct, LeaveRequestMatterActivity.class));
            leaveBinding.leaveType.setVisibility(View.GONE);
        });
        leaveBinding.leaveSick.setOnClickListener(v -> {
            startActivity(new Intent(ct,LeaveRequestSickActivity.class));
            leaveBinding.leaveType.setVisibility(View.GONE);
        });
        getChildInfo();

        // Created here but attached only after the child list loads, because its arguments need
        // the first child's id.
        fragment = new LeaveAllFragment();

    }

    private void getChildInfo() {
        viewModel.getChild().observe(this, result -> {
            if (result.status == Status.SUCCESS) {
                dialogUtils.dismissDialog();
                if (result.data.code == 0) {
                    data = result.data.data;
                    // With no children the fragment is never committed and studentId stays null,
                    // so later filter changes only show a message.
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    leaveBinding.cardTitle.setText(String.format("%s考勤", data.get(0).name));
                    for (int i = 0; i < data.size(); i++) {
                        titleData.add(data.get(i).name);
                    }
                    studentId = data.get(0).id;
                    Bundle bundle = new Bundle();
                    bundle.putString("stuId", studentId);
                    bundle.putString("type", "0");
                    fragment.setArguments(bundle);
                    // The id travels as a string argument, which the fragment parses with
                    // Long.valueOf when its view is created.
                    getSupportFragmentManager().beginTransaction().replace(R.id.leave_frame, fragment).commit();
                } else {
                    SnackbarUtils.make(this, result.data.msg);
                }
            } else if (result.status == Status.ERROR) {
                dialogUtils.dismissDialog();
                SnackbarUtils.errMake(activity, result.errorCode);
            }

        });
    }

    private void showChildDialog(View v) {
        // data is set only by a successful response with code 0; an empty list still passes this
        // check and gives an empty popup.
        if (data == null) {
            SnackbarUtils.make(this, "暂无学生信息");
            return;
        }
        popuWindowDialog = new PopuWindowDialog(activity, titleData, position -> {
            leaveBinding.cardTitle.setText(String.format("%s考勤", data.get(position).name));
            studentId = data.get(position).id;
            // Reloads page 1 of type 0 for the chosen child, and the next line checks
            // leave_important so the radio group matches that type.
            fragment.getChildLeaveInfo(Long.valueOf(studentId), 0, 1);
            leaveBinding.leaveImportant.setChecked(true);
            popuWindowDialog.dismiss();
        });
        popuWindowDialog.getContentView().getMeasuredWidth();
        popuWindowDialog.showAsDropDown(v, Gravity.CENTER, 10, Gravity.CENTER);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Each button maps to a fetch type (leave_important 0, leave_class 1, leave_school 2), and
        // each fetch starts from page 1.
        switch (checkedId) {
            case R.id.leave_class:
                if (TextUtils.isEmpty(studentId)) {
                    SnackbarUtils.make(this, "暂无学生信息");
                    return;
                }
                fragment.getChildLeaveInfo(Long.valueOf(studentId), 1, 1);
                break;
            case R.id.leave_important:
                if (TextUtils.isEmpty(studentId)) {
                    SnackbarUtils.make(this, "暂无学生信息");
                    return;
                }
                fragment.getChildLeaveInfo(Long.valueOf(studentId), 0, 1);
                break;
            case R.id.leave_school:
                if (TextUtils.isEmpty(studentId)) {
                    SnackbarUtils.make(this, "暂无学生信息");
                    return;
                }
                fragment.getChildLeaveInfo(Long.valueOf(studentId), 2, 1);
                break;
        }
    }
}
