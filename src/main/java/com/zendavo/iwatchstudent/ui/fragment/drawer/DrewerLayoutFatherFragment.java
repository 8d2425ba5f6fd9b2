/*
 * Drawer page for the parent account. It shows the parent's name and phone, fetched again on every
 * resume, above a list of eight feature entries built from the parallel name and icon arrays. The
 * setup button opens DrawerInfoSetupActivity. Two entries call back into this fragment, which asks
 * the server before choosing which activity to open: the meal entry needs a real name on file, and
 * the visitor entry picks a screen based on the face-registration status.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.FatherListAdapter;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.FragmentDrawerFatherBinding;
import com.zendavo.iwatchstudent.net.response.GetFatherInfoResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.VisitorConfirmActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.VisitorRequestActivity;
import com.zendavo.iwatchstudent.ui.repast.RepastActivity;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

/**
 * 抽屉菜单的家长界面,允许进行家长的各种功能
 * 1.密码修改功能 2.家长的专向功能 3.访客申请功能 4.家长陪餐功能
 */
public class DrewerLayoutFatherFragment extends BaseFragment {
    private FragmentDrawerFatherBinding fatherBinding;
    private MainViewModel viewModel;

    /**
     * Parallel arrays handed to FatherListAdapter: name i is shown with icon i, and both hold
     * eight entries.
     */
    private String[] name = new String[]{"密码更改", "孩子管理", "手表缴费", "遗失申诉", "校园意见箱", "校园开卡", "校园访客", "家长陪餐"};
    private int[] icon = new int[]{R.drawable.me_tab_icon_password, R.drawable.me_tab_icon_add, R.drawable.me_tab_icon_pay,
            R.drawable.me_tab_icon_loss, R.drawable.me_tab_icon_opinion, R.drawable.me_tab_icon_phone, R.drawable.me_tab_icon_visitor, R.drawable.home_tool_repast};
    private FatherListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fatherBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_father, container, false);
        viewModel = new MainViewModel();
        initData();
        return fatherBinding.getRoot();
    }

    private void initData() {
        fatherBinding.fatherRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FatherListAdapter(mActivity, name, icon);
        fatherBinding.fatherRecycler.setAdapter(adapter);
        fatherBinding.fatherSetup.setOnClickListener(view -> startActivity(new Intent(mActivity, DrawerInfoSetupActivity.class)));
        // The adapter calls these two methods when the visitor and meal entries are tapped.
        adapter.setVisitorRegisterListener(this::getRegisterStatus);
        adapter.setCheckRepastListener(this::checkRepast);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume shows changes made on other screens, such as the info setup
        // page, when the user returns.
        getUserInfo();
    }

    //判断真实姓名是否为空,不为空才能进行访问界面
    private void checkRepast() {
        viewModel.checkRealName().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // 1 opens the meal page and 0 asks the user to fill in a real name; any other
                    // value does nothing.
                    if (resource.data == 1) {
                        startActivity(new Intent(mActivity, RepastActivity.class));
                    } else if (resource.data == 0) {
                        showDialog();
                    }
                    break;
                case ERROR:
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
            }
        });
    }

    //弹出对话框
    private void showDialog() {
        // The only button leads to DrawerInfoSetupActivity, where the real name can be completed
        // before trying again.
        new AlertDialog.Builder(mActivity)
                .setTitle("提示")
                .setMessage("请先补全真实姓名。")
                .setPositiveButton("确定", (dialog, which) -> startActivity(new Intent(mActivity, DrawerInfoSetupActivity.class)))
                .show();
    }

    private void getUserInfo() {
        viewModel.getFatherInfo(1).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                Result data = resource.data;
                // Code 0 marks success in the response body; otherwise the server's message is
                // shown instead of the parent's details.
                if (data.code == 0) {
                    GetFatherInfoResponse fatherInfo = (GetFatherInfoResponse) data.data;
                    fatherBinding.fatherName.setText(fatherInfo.name);
                    fatherBinding.fatherPhone.setText(fatherInfo.phone);
                } else SnackbarUtils.make(mActivity, data.msg);
            } else if (resource.status == Status.ERROR) {
                SnackbarUtils.errMake(mActivity, resource.errorCode);
            }
        });
    }

    private void getRegisterStatus() {
        viewModel.getFaceRegister().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // Status 0 opens the confirm screen; any other value opens the request screen.
                    if (resource.data.status == 0) {
                        startActivity(new Intent(mActivity, VisitorConfirmActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, VisitorRequestActivity.class));
                    }
                    break;
                case ERROR:
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
            }
        });
    }
}
