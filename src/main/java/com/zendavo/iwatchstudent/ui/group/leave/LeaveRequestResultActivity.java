/*
 * Shows the outcome of a submitted request. The caller passes "result" and "title" extras, and the
 * screen picks a success or failure icon and message from them. A back control just closes the
 * screen.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveResultBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

public class LeaveRequestResultActivity extends BaseActivity {
    private ActivityLeaveResultBinding resultBinding;

    @Override
    public void setContentLayout() {
        resultBinding= DataBindingUtil.setContentView(this,R.layout.activity_leave_result);
    }

    @Override
    public void initView() {
        resultBinding.resultBack.setOnClickListener(view -> finish());
        Intent intent = getIntent();
        String result = intent.getStringExtra("result");
        String title = intent.getStringExtra("title");
        resultBinding.resultTitle.setText( title);
        // Any value other than "ok" counts as failure, so the caller must send exactly "ok" on
        // success.
        if (result.equals("ok")){
            resultBinding.resultIcon.setImageResource(R.drawable.leave_ico_succeed);
            resultBinding.resultText.setText( "提交成功");
            // The extra line below the success message appears only for the leave-request title;
            // other titles share this screen without it.
            if (title.equals("请假")){
                resultBinding.resultText2.setVisibility(View.VISIBLE);
            }else {
                resultBinding.resultText2.setVisibility(View.GONE);
            }
        }else {
            resultBinding.resultIcon.setImageResource(R.drawable.leave_ico_succeed_mistake);
            resultBinding.resultText.setText("提交失败");
            resultBinding.resultText2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }
}
