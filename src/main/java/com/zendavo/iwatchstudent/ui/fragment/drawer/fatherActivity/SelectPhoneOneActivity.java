/*
 * Shows the scanned device code passed in as "result" and forwards it to SelectPhoneTwoActivity
 * with request code 0. When that screen returns RESULT_OK, this one finishes too, which closes the
 * whole flow.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneOneBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

/**
 * desc 显示设备码
 */
public class SelectPhoneOneActivity extends BaseActivity {
    private ActivityPhoneOneBinding oneBinding;

    @Override
    public void setContentLayout() {
        oneBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_one);
    }

    @Override
    public void initView() {
        oneBinding.oneBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        String result = getIntent().getStringExtra("result");
        oneBinding.oneNum.setText(String.format("设备码:%s", result));
        oneBinding.oneNext.setOnClickListener(v -> {//输入学生信息
            startActivityForResult(new Intent(ct, SelectPhoneTwoActivity.class).putExtra("result", result), 0);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the student-info step closes this screen; pressing back
        // there leaves it open.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
