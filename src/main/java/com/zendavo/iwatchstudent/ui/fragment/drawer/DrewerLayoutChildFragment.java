/*
 * Shows one child's name, class and battery level from the fragment arguments, loads that child's
 * family members into a list, and offers a list of setting switches that are sent to the server.
 * onCreateView builds the binding and a MainViewModel, and initData wires the adapters and click
 * handlers. onResume stores the "id" argument in the id field. setSwitch, showCameraDialog and
 * getFamilyInfo all parse that field to a long, so they depend on onResume having run with
 * arguments. Dialing is a chain: showCameraDialog fetches the number into tel and asks for
 * confirmation, then requestCallPhone either dials at once or asks for CALL_PHONE, after which
 * onRequestPermissionsResult dials the stored tel.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.adapter.DrawerChildSettingAdapter;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.FragmentDrawerChildBinding;
import com.zendavo.iwatchstudent.net.response.GetFamilyResponse;
import com.zendavo.iwatchstudent.net.response.GetStudentPhoneResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.ui.fragment.child.LeaveMsgActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.child.ChildInfoSetActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.FamilyManageActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 抽屉菜单的孩子信息界面,允许所有者进行孩子信息的设置
 * 1.允许拨打孩子的设置电话
 * 2.进入孩子的信息设置页面
 * 3.进入孩子的家庭管理界面
 */
public class DrewerLayoutChildFragment extends BaseFragment {
    private FragmentDrawerChildBinding childrenBinding;

    private String[] name = {"妈妈", "爷爷", "爸爸"};
    private int[] child = {R.drawable.child, R.drawable.child2, R.drawable.child};

    /**
     * Parallel arrays for the settings list: entry i of nameSetting is shown with icon i of
     * childSetting, so both must keep the same length (five each).
     */
    private String[] nameSetting = new String[]{"好友添加", "上课禁玩", "闹钟管理", "家校备注", "紧急联系人"};
    private int[] childSetting = new int[]{R.drawable.me_tab_icon_address, R.drawable.me_tab_icon_ban,
            R.drawable.me_tab_icon_alarm, R.drawable.me_tab_icon_remark, R.drawable.me_tab_icon_urgency};
    private DrawerChildSettingAdapter settingAdapter;
    private MainViewModel viewModel;
    /**
     * Child id taken from the fragment arguments on each resume; it is null until onResume has
     * read a bundle.
     */
    private String id;
    /**
     * Family members shown by ChildAdapter; it stays null until the first successful load, and
     * getItemCount treats null as empty.
     */
    private List<GetFamilyResponse> data;
    /**
     * Number from the last phone lookup, kept so the permission callback can dial it after the
     * dialog has closed.
     */
    private String tel;
    /**
     * Switch state sent to the server: 1 for on, 0 for off.
     */
    int status;
    private ChildAdapter childAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        childrenBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawer_child, container, false);
        viewModel = new MainViewModel();
        initData();
        return childrenBinding.getRoot();
    }

    private void initData() {
        // Read from SharedPreferences with "" as default; these two values are only passed on as
        // extras to LeaveMsgActivity.
        String childId = SharedPreferencesUtils.getString(mActivity, "childID", "");
        String childName = SharedPreferencesUtils.getString(mActivity, "childName", "");
        childrenBinding.childRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        childAdapter = new ChildAdapter();
        childrenBinding.childRecycler.setAdapter(childAdapter);
        //适配器
        childrenBinding.childSettingRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        settingAdapter = new DrawerChildSettingAdapter(mActivity, nameSetting, childSetting);
        childrenBinding.childSettingRecycler.setAdapter(settingAdapter);
        childrenBinding.childLL.setOnClickListener(view -> startActivity(new Intent(mActivity, ChildInfoSetActivity.class)));
        childrenBinding.childCall.setOnClickListener(view -> showCameraDialog());
        childrenBinding.childRecord.setOnClickListener(view -> startActivity(new Intent(mActivity, LeaveMsgActivity.class).putExtra("studentId", childId).putExtra("stuName", childName)));
        childrenBinding.childSetting.setOnClickListener(view -> startActivity(new Intent(mActivity, FamilyManageActivity.class)));
        // The lambda reads the id field when the switch is toggled, not when it is registered, so
        // it picks up the id set later by onResume.
        settingAdapter.setOnClickListener((checked, switchView) -> {
            setSwitch(id, checked, switchView);
        });
    }

    private void setSwitch(String id, boolean checked, SwitchCompat switchView) {
        if (checked) {
            status = 1;
        } else {
            status = 0;
        }
        // Each toggle starts a new request whose observer is bound to this fragment's lifecycle.
        viewModel.setSwitch(Long.parseLong(id), status).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    SnackbarUtils.make(mActivity, "设置成功");
                    break;
                case ERROR:
                    // On failure the switch is flipped back, so the UI again shows the state the
                    // server still holds.
                    switchView.setChecked(!checked);
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
                case LOADING:
                    break;
            }
        });
    }

    private void showCameraDialog() {
        viewModel.getStudentPhone(Long.parseLong(id)).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    GetStudentPhoneResponse data = resource.data;
                    // Stored in the field because a permission request ends in
                    // onRequestPermissionsResult, which no longer has this local data.
                    tel = data.tel;
                    new AlertDialog.Builder(mActivity)
                            .setMessage("确定拨打" + data.tel + "此号码")
                            .setNegativeButton("取消", (dialog, which) -> {
                            })
                            .setPositiveButton("确定", (dialog, which) -> requestCallPhone(data.tel))
                            .show();
                    break;
                case ERROR:
                    SnackbarUtils.errMake(mActivity, resource.errorCode);
                    break;
                case LOADING:
                    break;
            }
        });
    }

    private void requestCallPhone(String phone) {
        // Runtime permissions exist only from API 23 (M); on older versions CALL_PHONE is granted
        // at install, so the call goes through directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match the case handled in onRequestPermissionsResult; this
                // fragment's requestPermissions sends the result back to this fragment.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                callPhone(phone);
            }
        } else {
            callPhone(phone);
        }
    }

    //字符串和权限一一对应，判断是否赋予权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // permissions and grantResults are parallel arrays, so index i of one belongs to index i
        // of the other.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.CALL_PHONE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            // Dials the tel field, which holds the same number that was passed to
                            // requestCallPhone from the confirmation dialog.
                            callPhone(tel);
                        } else {
                            SnackbarUtils.make(mActivity, "相关权限没有打开");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header and the family list are refreshed each time the
        // fragment comes back into view.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            String name = arguments.getString("name");
            String classes = arguments.getString("classes");
            int power = arguments.getInt("power");
            childrenBinding.childName.setText(name);
            childrenBinding.childClass.setText(classes);
            // A negative power means the level is unknown and is shown as "--"; for example, 85 is
            // shown as "85%".
            if (power < 0) {
                childrenBinding.childPower.setText("--");
            } else {
                childrenBinding.childPower.setText(power + "%");
            }
            getFamilyInfo(id);
        }
    }

    private void getFamilyInfo(String id) {
        viewModel.getFamily(Long.parseLong(id)).observe(this, resource -> {
            // LOADING is ignored here; only final results update the UI.
            if (resource.status == Status.SUCCESS) {
                Result data = resource.data;
                // A code of 0 marks success inside the response body; any other code shows the
                // server's message instead.
                if (data.code == 0) {
                    // Result.data is untyped and is cast to the family list before the adapter is
                    // told to redraw.
                    this.data = (List<GetFamilyResponse>) data.data;
                    childAdapter.notifyDataSetChanged();
                    // With two or fewer members the list wraps its content. With three or more it
                    // gets a fixed height of 300 pixels, so for example four members scroll inside
                    // that box.
                    if (childAdapter.getItemCount() <= 2) {
                        childrenBinding.childRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }else {
                        childrenBinding.childRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                    }
                } else SnackbarUtils.make(mActivity, data.msg);
            } else if (resource.status == Status.ERROR) {
                SnackbarUtils.errMake(mActivity, resource.errorCode);
            }
        });
    }

    //拨打电话
    public void callPhone(String phone) {
        // ACTION_CALL places the call directly without the dialer's confirmation, which is why it
        // needs CALL_PHONE. The number is wrapped as a "tel:" URI.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * A non-static inner class, so it reads the fragment's data field directly; every bind and
     * count reflects whatever list was last assigned.
     */
    class ChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.fragment_child_setting_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView icon = holder.findViewById(R.id.settingChildIcon);
            TextView name = holder.findViewById(R.id.settingChildName);
            TextView phone = holder.findViewById(R.id.settingChildPhone);
            // The avatar URL is loaded with Glide and cropped to a circle; if loading fails, the
            // child_icon drawable is shown.
            String header = data.get(position).header;
            GlideApp.with(App.getContext())
                    .load(header)
                    .error(R.drawable.child_icon)
                    .transform(new CropCircleTransformation())
                    .into(icon);
            name.setText(data.get(position).relations);
            phone.setText(data.get(position).tel);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 while no family list has been loaded.
            return data == null ? 0 : data.size();
        }
    }
}
