/*
 * Lets the user add a contact for the student whose id is stored under "childID". The submit
 * button first checks that the phone and nickname fields are not empty. addFriend then observes
 * the view model's LiveData, shows a progress dialog while loading, and closes the screen 1.5
 * seconds after a success.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityAddFriendsBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

public class AddFriendActivity extends BaseActivity {
    private MainViewModel viewModel;
    private ActivityAddFriendsBinding friendsBinding;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        // The binding created here is what initView and initData use, so this must run before
        // either of them.
        friendsBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_friends);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        friendsBinding.cardBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // Read once, when the listener is set up; an absent key gives an empty id, which is passed
        // on unchanged.
        String stuid = SharedPreferencesUtils.getString(ct,"childID","");
        friendsBinding.addFriendBut.setOnClickListener(view -> {
            // Phone is checked before nickname, so when both are empty only the phone prompt
            // appears.
            if(TextUtils.isEmpty(friendsBinding.addFriendPhone.getText().toString())){
                SnackbarUtils.make(activity,"请输入手机号码");
                return;
            }if(TextUtils.isEmpty(friendsBinding.addFriendName.getText().toString())){
                SnackbarUtils.make(activity,"请输入昵称");
                return;
            }
            addFriend(stuid,friendsBinding.addFriendPhone.getText().toString(),friendsBinding.addFriendName.getText().toString());
        });
    }
    //添加联系人
    private void addFriend(String stuid,String phone,String name){
        // On each emission, LOADING creates dialogUtils and the other statuses dismiss it.
        viewModel.addFriend(stuid,phone,name).observe(this,listResource -> {
            switch (listResource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "添加成功");
                    // The 1500 ms delay keeps the success snackbar visible before finish closes
                    // the screen.
                    new Handler().postDelayed(() -> {
                        finish();
                    }, 1500);
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity,listResource.errorCode);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }
}
