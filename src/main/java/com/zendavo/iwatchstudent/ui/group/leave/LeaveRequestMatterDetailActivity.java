/*
 * Lets the user edit an existing leave request, identified by the "leaveId" intent extra. On start
 * it loads the request's details and fills in the child, the half-day codes, the start and end
 * dates and the reason. The user can change the dates, the halves and the reason, but the child
 * comes only from the loaded details. Submitting checks the fields and sends them with the leave
 * id through the view model; a zero result code opens the result screen and closes this one. The
 * click handler, the half-day dialog and the detail callback share studentId, topType and
 * bottomType.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestMatterDetailBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.DialogAmShow;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LeaveRequestMatterDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLeaveRequestMatterDetailBinding requestBinding;
    /**
     * Read from the intent; 0 when the extra is absent.
     */
    private long leaveId;
    private static final int LEAVE_TIME = 0;
    private int year;
    private int month;
    private int day;
    private MainViewModel viewModel;

    private ProgressDialogUtils dialogUtils;
    /**
     * Taken from the loaded details; it stays 0 until that load succeeds.
     */
    private long studentId;
    /**
     * topType and bottomType are first set from the detail's startNode and endNode, and the
     * half-day dialog overwrites them.
     */
    private int topType;
    private int bottomType;

    /**
     * Parses and prints dates without padding, matching the picker's text. A stored month and day
     * of "03-05" are shown again as "3-5". DateFormat.parse(String) may stop before the end of the
     * text, so anything after the day is ignored.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-M-d");


    @Override
    public void setContentLayout() {
        requestBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_request_matter_detail);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        requestBinding.cardBack.setOnClickListener((v -> finish()));
    }

    @Override
    public void initData() {
        leaveId = getIntent().getLongExtra("leaveId", 0);

        // The detail request starts here and its result fills the fields later, on the observer
        // callback.
        getDetail();
        requestBinding.requestTime.setOnClickListener(this);
        requestBinding.requestBackTime.setOnClickListener(this);
        requestBinding.cardRight.setOnClickListener(this);
        requestBinding.requestDel.setOnClickListener(this);
        requestBinding.amAndPmTop.setOnClickListener(this);
        requestBinding.amAndPmBottom.setOnClickListener(this);


        // Today's date is only the starting point of the pickers; the fields show the loaded
        // dates.
        final Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.requestTime:
                datePicker(0);
                break;
            case R.id.requestBackTime:
                datePicker(1);
                break;
            case R.id.cardRight:
                // The start date is checked here because nothing fills it until the details have
                // loaded.
                if (TextUtils.isEmpty(requestBinding.requestTime.getText().toString())) {
                    SnackbarUtils.make(this, "请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.amAndPmTop.getText().toString())) {
                    SnackbarUtils.make(this, "请选择上/下午");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.requestBackTime.getText().toString())) {
                    SnackbarUtils.make(this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.amAndPmBottom.getText().toString())) {
                    SnackbarUtils.make(this, "请选择上/下午");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.requestContent.getText().toString())) {
                    SnackbarUtils.make(this, "请输入请假内容");
                    return;
                }
                requestLeave(requestBinding.requestContent.getText().toString()
                        , requestBinding.requestTime.getText().toString()
                        , requestBinding.requestBackTime.getText().toString()
                        , topType, bottomType);
                break;
            case R.id.requestDel:
                requestBinding.requestContent.setText(null);
                break;
            case R.id.amAndPmTop:
                showAmDialog(0);
                break;
            case R.id.amAndPmBottom:
                showAmDialog(1);
                break;
        }
    }

    /**
     * //上下午选择
     */
    private void showAmDialog(int dialogId) {
        // The name goes into the label and the id into topType or bottomType, which replaces the
        // value loaded from the details.
        new DialogAmShow(this, (name, id) -> {
            if (dialogId == 0) {
                topType = id;
                requestBinding.amAndPmTop.setText(name);
            } else {
                bottomType = id;
                requestBinding.amAndPmBottom.setText(name);
            }
        });
    }

    /**
     * Same flow as a new request, but it sends the numeric studentId and the leaveId to
     * addRequestLeave1. On LOADING it shows a progress dialog, which SUCCESS and ERROR dismiss.
     * Code 0 opens the result screen and finishes; any other code shows the error code.
     */
    private void requestLeave(String success, String startTime, String endTime, int top, int bottom) {
        viewModel.addRequestLeave1(studentId, 1, startTime, endTime, success, top, bottom, leaveId).observe(this, requestLeaveResultResource -> {
            switch (requestLeaveResultResource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    if (requestLeaveResultResource.data.code == 0) {
                        startActivity(new Intent(ct, LeaveRequestResultActivity.class).putExtra("result", "ok").putExtra("title", "请假"));
                        finish();
                    } else {
                        dialogUtils.dismissDialog();
                        SnackbarUtils.errMake(activity, requestLeaveResultResource.errorCode);
                    }

                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, requestLeaveResultResource.errorCode);
                    break;
            }
        });
    }


    public void datePicker(int type) {
        // The lambda parameters shadow the date fields, so each pick writes only the text view.
        new DatePickerDialog(this, R.style.YellowAppTheme, (view, year, monthOfYear, dayOfMonth) -> {
            if (type == LEAVE_TIME) {
                requestBinding.requestTime.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
            } else {
                requestBinding.requestBackTime.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
            }
        }, year, month, day).show();
    }

    /**
     * On code 0 it copies the loaded request into the fields; any other code shows the server
     * message, and ERROR shows the error code.
     */
    @SuppressLint("SetTextI18n")
    private void getDetail() {

        viewModel.getOtherLeaveDetails(leaveId).observe(this, leaveMatterDetailResource -> {
            if (leaveMatterDetailResource.status == Status.SUCCESS) {
                if (leaveMatterDetailResource.data.code == 0) {
                    requestBinding.leaveType.setText(leaveMatterDetailResource.data.data.stuName + "的事假");
                    studentId = leaveMatterDetailResource.data.data.stuId;
                    topType = leaveMatterDetailResource.data.data.startNode;
                    bottomType = leaveMatterDetailResource.data.data.endNode;
                    // A node value of 1 shows the morning label, and any other value shows the
                    // afternoon label. The end node works the same way.
                    if (leaveMatterDetailResource.data.data.startNode == 1) {
                        requestBinding.amAndPmTop.setText("上午");
                    } else {
                        requestBinding.amAndPmTop.setText("下午");
                    }
                    if (leaveMatterDetailResource.data.data.endNode == 1) {
                        requestBinding.amAndPmBottom.setText("上午");
                    } else {
                        requestBinding.amAndPmBottom.setText("下午");
                    }

                    Date start = null;
                    Date end = null;
                    try {
                        // Both dates go through the same formatter, so the loaded text ends up in
                        // the same unpadded form the picker writes.
                        start = formatter.parse(leaveMatterDetailResource.data.data.startTime);
                        end = formatter.parse(leaveMatterDetailResource.data.data.endTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    requestBinding.requestTime.setText(formatter.format(start));
                    requestBinding.requestBackTime.setText(formatter.format(end));
                    requestBinding.requestContent.setText(leaveMatterDetailResource.data.data.content);
                } else {
                    SnackbarUtils.make(this, leaveMatterDetailResource.data.msg);
                }
            } else if (leaveMatterDetailResource.status == Status.ERROR) {
                SnackbarUtils.errMake(activity, leaveMatterDetailResource.errorCode);
            }

        });
    }


}
