/*
 * Collects a subject and a body of feedback and submits them through addOpinion, then opens
 * LeaveRequestResultActivity with a result flag and a fixed title. The send button's listener
 * checks both fields in order and stops at the first empty one with a Snackbar prompt. dialogUtils
 * is assigned only when the request reports LOADING, and each later status dismisses that
 * instance.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityIdesBoxBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.group.leave.LeaveRequestResultActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

public class IdesBoxActivity extends BaseActivity {

    private ActivityIdesBoxBinding boxBinding;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        boxBinding = DataBindingUtil.setContentView(this, R.layout.activity_ides_box);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        boxBinding.idesBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The subject is checked before the content, so when both are empty only the subject
        // prompt appears and nothing is sent.
        boxBinding.idesRight.setOnClickListener(view -> {
            String idesTitle = boxBinding.idesTitle.getText().toString();
            if (TextUtils.isEmpty(idesTitle)) {
                SnackbarUtils.make(activity, "请输入主题");
                return;
            }
            String idesContent = boxBinding.idesContent.getText().toString();
            if (TextUtils.isEmpty(idesContent)) {
                SnackbarUtils.make(activity, "请输入内容");
                return;
            }
            addOpinion(idesTitle, idesContent);

        });
    }

    /**
     * On SUCCESS the result screen gets result "ok" and this activity finishes. On ERROR it gets
     * "no" after the error Snackbar, but this screen stays open beneath it with the entered text.
     */
    private void addOpinion(String title, String content) {
        viewModel.addOpinion(title, content).observe(this, resourceResult -> {
            switch (resourceResult.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    startActivity(new Intent(ct, LeaveRequestResultActivity.class).putExtra("result", "ok").putExtra("title","校园意见"));
                    finish();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resourceResult.errorCode);
                    startActivity(new Intent(ct, LeaveRequestResultActivity.class).putExtra("result", "no").putExtra("title","校园意见"));
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }
}
