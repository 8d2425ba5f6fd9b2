/*
 * Shows a parent's view of one chosen student: a name header, a pager page that draws five
 * capability scores, a three-column grid of feature shortcuts, medal counts and a call button.
 * onCreateView builds the binding and a MainViewModel, then initData wires the views and starts
 * getChildInfo, whose reply selects the first student and starts the medal and ability requests;
 * picking another name in the drop-down starts them again. The studentId field is the shared
 * selection that later requests and clicks read, and an empty value blocks the medal page and the
 * phone call. Calling needs CALL_PHONE, so the fetched number is kept in tel until the permission
 * answer arrives.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.ChildFourGirdAdapter;
import com.zendavo.iwatchstudent.capability.CapabilityLayout;
import com.zendavo.iwatchstudent.capability.CapabilityModel;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.FragmentChildrenBinding;
import com.zendavo.iwatchstudent.net.response.GetAbilityResponse;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.GetStudentPhoneResponse;
import com.zendavo.iwatchstudent.net.response.GetSumNumberResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhy.magicviewpager.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class ChildrenFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Raw list of CapabilityModel entries, refilled by settingCapa and handed to the
     * CapabilityLayout each time the pager instantiates its page.
     */
    private ArrayList list = new ArrayList();
    private FragmentChildrenBinding mainBinding;
    private ChildrenAdapter childrenAdapter;
    private ChildFourGirdAdapter girdAdapter;
    /**
     * icon and title are parallel arrays given to the grid adapter; index i of one pairs with
     * index i of the other, so both must keep the same length and order.
     */
    private int[] icon = {R.drawable.child_ment_btn_check, R.drawable.child_ment_btn_grade, R.drawable.child_jiankangma, R.drawable.child_ment_btn_rate
            , R.drawable.child_ment_btn_step, R.drawable.child_ment_btn_record};
    private String[] title = {"家庭作业", "考试成绩", "健康码", "心率", "计步", "留言"};
    /**
     * Students from the last successful getChild reply; it stays null until then, which
     * showChildDialog uses to tell that nothing is loaded yet.
     */
    private List<GetChildResponse> data;
    /**
     * Student names in the same order as data, so a drop-down position indexes straight into data.
     */
    private List<String> titleData = new ArrayList<>();
    private PopuWindowDialog popuWindowDialog;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;
    private ChildrenFragment.StudentIdListener idListener;
    /**
     * studentId is the selected student's id as text, parsed to long for each request; tel holds
     * the fetched number so the permission callback can still reach it.
     */
    private String studentId,tel;

    public interface StudentIdListener {
        void id(String id);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initData, since every later step reaches the views through
        // it.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_children, container, false);
        viewModel = new MainViewModel();
        mainBinding.childLine.setOnClickListener(v -> {
            showChildDialog(v);
        });
        initData();
        return mainBinding.getRoot();
    }

    private void initData() {
        dialogUtils = new ProgressDialogUtils(mActivity, "请稍等...");
        // The request is sent before the adapters below are created, but its observer only runs
        // later, so girdAdapter and the pager are in place by the time the reply is handled.
        getChildInfo();
        mainBinding.childViewpager.setPageTransformer(true, new AlphaPageTransformer());
        // Keeps up to three pages on each side alive instead of recreating them when they scroll
        // out of view.
        mainBinding.childViewpager.setOffscreenPageLimit(3);
        mainBinding.childViewpager.setOnPageChangeListener(this);
        childrenAdapter = new ChildrenAdapter();
        mainBinding.childViewpager.setAdapter(childrenAdapter);
        mainBinding.childRecycler.setLayoutManager(new GridLayoutManager(mActivity, 3));
        girdAdapter = new ChildFourGirdAdapter(mActivity, icon, title);
        mainBinding.childRecycler.setAdapter(girdAdapter);
        mainBinding.childMedalMore.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(studentId)) {
                startActivity(new Intent(mActivity, MedalMoreActivity.class).putExtra("studentId", studentId));
            } else {
                SnackbarUtils.make(mActivity, "请添加学生");
            }
        });
        mainBinding.childCallPhone.setOnClickListener(v -> {
            showCameraDialog();
        });
        // Fills the pager with five zero scores so the chart has entries before the ability reply
        // comes in.
        settingCapa(0,0,0,0,0);
    }

    private void showCameraDialog() {
        if (TextUtils.isEmpty(studentId)){
            SnackbarUtils.make(mActivity, "请添加学生");
            return;
        }
        // studentId must be a decimal number as text; the guard above only rules out null and
        // empty, and Long.parseLong throws NumberFormatException on anything else.
        viewModel.getStudentPhone(Long.parseLong(studentId)).observe(this,listItem -> {
            switch (listItem.status){
                case SUCCESS:
                    GetStudentPhoneResponse bean = (GetStudentPhoneResponse) listItem.data;
                    tel = bean.tel;
                    // The dialog only asks for confirmation; the call itself goes through the
                    // permission check in requestCallPhone.
                    new AlertDialog.Builder(mActivity)
                            .setMessage("确定拨打"+bean.tel+"此号码")
                            .setNegativeButton("取消",(dialog,which)->{})
                            .setPositiveButton("确定",(dialog,which)-> {
                                requestCallPhone(bean.tel);
                            })
                            .show();
                    break;
                case ERROR:
                    SnackbarUtils.errMake(mActivity, listItem.errorCode);
                    break;
                default:
                    break;
            }
        });
    }

    private void requestCallPhone(String tel) {
        // Runtime permission checks apply only from API 23 (Android 6.0); below it CALL_PHONE is
        // granted at install, so the call goes straight out.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                // Request code 1 is what onRequestPermissionsResult matches; the call then
                // continues there using the tel field, not this parameter.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},1);
            }else{
                callPhone(tel);
            }
        }else{
            callPhone(tel);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode==1){
            // permissions and grantResults are parallel arrays, so the same index gives a
            // permission and its outcome; an empty array, as from a cancelled request, runs no
            // iteration and nothing happens.
            for(int i=0;i<permissions.length;i++){
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if(permission.equals(Manifest.permission.CALL_PHONE)){
                    if(grantResult==PackageManager.PERMISSION_GRANTED){
                        callPhone(tel);
                    }else{
                        SnackbarUtils.make(mActivity, "相关权限没有打开");
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds the five capability entries in a fixed order from the given scores; for example
     * settingCapa(80, 90, 70, 60, 85) leaves five models holding 80, 90, 70, 60 and 85 in that
     * order.
     */
    private void settingCapa(int deInt,int zhiInt,int tiInt,int meiInt,int laoInt) {
        list.clear();
        CapabilityModel de = new CapabilityModel("德", deInt);
        CapabilityModel zhi = new CapabilityModel("智", zhiInt);
        CapabilityModel ti = new CapabilityModel("体", tiInt);
        CapabilityModel mei = new CapabilityModel("美", meiInt);
        CapabilityModel lao = new CapabilityModel("劳", laoInt);
        list.add(de);
        list.add(zhi);
        list.add(ti);
        list.add(mei);
        list.add(lao);
        // Setting the adapter again drops the existing page and instantiates a new one, which is
        // how the CapabilityLayout receives the refilled list.
        mainBinding.childViewpager.setAdapter(childrenAdapter);
    }

    private void getChildInfo() {
        viewModel.getChild().observe(this, listItem -> {
            // Only SUCCESS and ERROR close the progress dialog; any other status leaves it as it
            // is.
            if (listItem.status == Status.SUCCESS) {
                dialogUtils.dismissDialog();
                Result<List<GetChildResponse>> mainPageResponse = (Result<List<GetChildResponse>>) listItem.data;
                // A code of 0 in the result body marks success; any other code shows the body's
                // msg instead.
                if (mainPageResponse.code == 0) {
                    data = mainPageResponse.data;
                    // An empty or missing list leaves studentId unset, so the clicks that need a
                    // student keep showing their prompt.
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    // The first student is selected by default.
                    studentId = data.get(0).id;
                    mainBinding.childName.setText(data.get(0).name);
                    girdAdapter.upDate(studentId, data.get(0).name);
                    titleData.clear();
                    for (int i = 0; i < data.size(); i++) {
                        titleData.add(data.get(i).name);
                    }
                    // Both requests use the studentId just set: getChildMedal reads the field, and
                    // getChildAbility takes it as its argument.
                    getChildMedal();
                    getChildAbility(studentId);
                } else {
                    SnackbarUtils.make(mActivity, mainPageResponse.msg);
                }
            } else if (listItem.status == Status.ERROR) {
                dialogUtils.dismissDialog();
                SnackbarUtils.errMake(mActivity, listItem.errorCode);
            }

        });
    }

    private void getChildAbility(String s) {
        viewModel.getAbility(Long.parseLong(s)).observe(this,listItem -> {
            switch (listItem.status){
                case SUCCESS:
                    // Only a successful reply updates the chart; errors and other statuses are
                    // ignored, so the previous scores stay.
                    GetAbilityResponse data = (GetAbilityResponse) listItem.data;
                    settingCapa(data.virtue,data.intelligence,data.body,data.art,data.labor);
                    break;
                default:
                    break;
            }
        });
    }

    private void showChildDialog(View v) {
        // data stays null until getChildInfo succeeds; an empty list passes this check and opens
        // an empty drop-down.
        if (data==null){
            SnackbarUtils.make(mActivity, "暂无学生信息");
            return;
        }
        // The callback's position indexes data directly, relying on titleData having been filled
        // in the same order.
        popuWindowDialog = new PopuWindowDialog(mActivity, titleData, position -> {
            mainBinding.childName.setText(data.get(position).name);
            studentId = data.get(position).id;
            girdAdapter.upDate(studentId, data.get(position).name);
            getChildMedal();
            getChildAbility(studentId);
            popuWindowDialog.dismiss();
        });

        popuWindowDialog.getContentView().getMeasuredWidth();
        // Anchors the drop-down under the clicked view, offset 10 pixels downward.
        popuWindowDialog.showAsDropDown(v, 0, 10);
    }

    private void getChildMedal() {
        viewModel.getSumNumber(Long.parseLong(studentId)).observe(this,listItem -> {
            switch (listItem.status){
                case SUCCESS:
                    GetSumNumberResponse data = (GetSumNumberResponse) listItem.data;
                    // Each count shows as "X" followed by the number; for example, a reSum of 3
                    // shows "X3".
                    mainBinding.hNum.setText(String.format("X%d", data.reSum));
                    mainBinding.jNum.setText(String.format("X%d", data.meSum));
                    mainBinding.cupNum.setText(String.format("X%d", data.troSum));
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 through 5 map to six term labels; any other position leaves the text
        // unchanged.
        if (position == 0) {
            mainBinding.childLocation.setText("第一学期");
        } else if (position == 1) {
            mainBinding.childLocation.setText("第二学期");
        } else if (position == 2) {
            mainBinding.childLocation.setText("第三学期");
        } else if (position == 3) {
            mainBinding.childLocation.setText("第四学期");
        } else if (position == 4) {
            mainBinding.childLocation.setText("第五学期");
        } else if (position == 5) {
            mainBinding.childLocation.setText("第六学期");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void callPhone(String phoneNum) {
        // ACTION_CALL dials at once without a confirm screen and needs CALL_PHONE granted, so
        // within this class it is reached only through requestCallPhone or the permission
        // callback.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Pager adapter with one page; each instantiation builds a fresh page from the current list.
     */
    public class ChildrenAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are their own keys: instantiateItem returns the inflated view itself, so an
            // identity comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated with attachToRoot set to false, so it is added to the container
            // explicitly below.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.child_four_viewpage, container, false);
            CapabilityLayout capabilityLayout = view.findViewById(R.id.capabilityViewpager);
            capabilityLayout.setList(list);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Undoes the addView done in instantiateItem.
            container.removeView((View) object);
        }
    }
}
