/*
 * Lets the user pick a visit date and type visit content, then submits both through
 * MainViewModel.addVisitorTime and closes on success. Today's date, captured once in initData,
 * sets where the date picker opens. The header's right button opens VisitorRecordActivity to show
 * past applications.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityVisitorRequestBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class VisitorRequestActivity extends BaseActivity {

    private ActivityVisitorRequestBinding requestBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    /**
     * Today's date at initData time, with month zero-based as Calendar returns it. The picker
     * callback never updates these, so the dialog always reopens on today.
     */
    private int year, month, day;
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    public void setContentLayout() {
        requestBinding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_request);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        requestBinding.visitorBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance();//获取系统的日期
        year = calendar.get(Calendar.YEAR);//年
        month = calendar.get(Calendar.MONTH);//月
        day = calendar.get(Calendar.DAY_OF_MONTH);//日
        requestBinding.visitorRight.setOnClickListener(v -> startActivity(new Intent(ct, VisitorRecordActivity.class)));
        requestBinding.visitorBut.setOnClickListener(view -> addTime());
        requestBinding.visitorTime.setOnClickListener(view -> selectTime());
    }

    private void selectTime() {
        new DatePickerDialog(this, R.style.YellowAppTheme, (view, year1, month1, dayOfMonth) -> {
            // The picker's month is zero-based, hence +1; nothing is zero-padded, so month index 2
            // and day 9 give a string ending in "-3-9".
            String t = (year1 + "-" + (month1 + 1) + "-" + dayOfMonth);
            requestBinding.visitorTime.setText(t);
        }, year, month, day).show();
    }


    /**
     * Both the date text and the content must be non-empty; the date is sent exactly as the picker
     * wrote it, without reformatting.
     */
    private void addTime() {
        String s = requestBinding.visitorTime.getText().toString();
        String s1 = requestBinding.visitorContent.getText().toString();
        if (TextUtils.isEmpty(s)) {
            SnackbarUtils.make(this, "请输入到访时间");
            return;
        }
        if (TextUtils.isEmpty(s1)) {
            SnackbarUtils.make(this, "请输入访客内容");
            return;
        }
        // As in the other visitor screens, dialogUtils is only created on LOADING, and the
        // SUCCESS, ERROR and default branches dismiss that instance.
        viewModel.addVisitorTime(s, s1).observe(this, addVisitorResponseResource -> {
            switch (addVisitorResponseResource.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    Toast.makeText(ct, "申请成功", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, addVisitorResponseResource.errorCode);
                    break;
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }

        });
    }

}
