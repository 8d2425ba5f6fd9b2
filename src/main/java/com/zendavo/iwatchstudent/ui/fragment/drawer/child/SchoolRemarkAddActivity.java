/*
 * Lets a user add a school remark for the child whose id is stored in shared preferences. On load
 * it shows a notice dialog and records today's date as the date picker's starting point. When the
 * user confirms, it checks the title, content, deadline date and child id, then submits them
 * through MainViewModel and reacts to each status the returned LiveData emits. Success or error
 * opens LeaveRequestResultActivity with "ok" or "no". The binding and view model created in
 * setContentLayout are used by every other hook.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivitySchoolRemarkAddBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.group.leave.LeaveRequestResultActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.Calendar;

public class SchoolRemarkAddActivity extends BaseActivity {
    private ActivitySchoolRemarkAddBinding remarkBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    private boolean isShowChild;
    private String id;
    private Long markId;
    /**
     * Today's date, captured in initData and used only as the date picker's initial selection;
     * month stays zero-based as Calendar returns it.
     */
    private int year, month, day;

    @Override
    public void setContentLayout() {
        remarkBinding = DataBindingUtil.setContentView(this, R.layout.activity_school_remark_add);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        remarkBinding.cardBack.setOnClickListener(view -> finish());
        remarkBinding.cardRight.setOnClickListener(view -> insertRemark());

        remarkBinding.requestD.setOnClickListener(view -> datePicker());
    }

    @Override
    public void initData() {
        // An empty default does not fail here; insertRemark rejects an empty id before it is
        // parsed.
        id = SharedPreferencesUtils.getString(SchoolRemarkAddActivity.this, "childID", "");

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog takes,
        // so no adjustment is made here.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        showDialogIdes();
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one with a snackbar, so only
     * one message shows per tap.
     */
    private void insertRemark() {
        String idesTitle = remarkBinding.idesTitle.getText().toString();
        if (TextUtils.isEmpty(idesTitle)) {
            SnackbarUtils.make(activity, "请输入标题");
            return;
        }
        String content = remarkBinding.idesContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            SnackbarUtils.make(activity, "请输入备注内容");
            return;
        }
        // Filled only by the date picker, as year-month-day without zero padding.
        String time = remarkBinding.idesTime.getText().toString();
        if (TextUtils.isEmpty(time)) {
            SnackbarUtils.make(activity, "请选择截至时间");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            SnackbarUtils.make(SchoolRemarkAddActivity.this, "未找到用户id");
            return;
        }
        // Long.parseLong needs a numeric stored id; the empty case was already rejected above. The
        // observer runs once for each status change.
        viewModel.insertRemark(Long.parseLong(id), markId, content, idesTitle, time).observe(this, r -> {
            Intent intent;
            switch (r.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    intent = new Intent(ct, LeaveRequestResultActivity.class).putExtra("result", "ok").putExtra("title", "家校备注");
                    startActivity(intent);
                    // Only success closes this screen; on error the result screen opens over the
                    // form, which stays open so it can be sent again.
                    finish();
                    break;
                case LOADING:
                    // LOADING creates the progress dialog that the SUCCESS, ERROR and default
                    // branches dismiss.
                    dialogUtils = new ProgressDialogUtils(ct, "请稍后...");
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, r.errorCode);
                    intent = new Intent(ct, LeaveRequestResultActivity.class).putExtra("result", "no").putExtra("title", "家校备注");
                    startActivity(intent);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    public void datePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(SchoolRemarkAddActivity.this, R.style.YellowAppTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Adds 1 to turn the picker's zero-based month into a calendar month. For example,
                // month 2 and day 5 give "…-3-5".
                remarkBinding.idesTime.setText(String.format("%d-%d-%d", year, month + 1, dayOfMonth));
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    private void showDialogIdes() {
        new AlertDialog.Builder(ct).setMessage("家校备注有效一学期，请谨慎填写，教师将根据校园备注的内容对学生进行日常规范").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }
}
