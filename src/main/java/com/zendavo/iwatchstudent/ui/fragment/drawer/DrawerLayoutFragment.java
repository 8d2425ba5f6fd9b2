/*
 * Side drawer that lists the parent's children and shows, in drawFrame, either the parent panel or
 * a panel for the tapped child. onResume refreshes both the child list and the parent profile
 * through MainViewModel. The profile is cached in the preference keys that DrawerInfoSetupActivity
 * reads, and is then used to connect to RongIM with the stored "imtoken". The keys "childID" and
 * "childName" hold the selected child: getChildInfo keeps or resets them and tapping a row
 * overwrites them. The adapter reads the shared data field, which each successful child fetch
 * replaces.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.FragmentDrawerlayoutBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.GetFatherInfoResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseFragment;
import com.zendavo.iwatchstudent.ui.DrawerSettingActivity;
import com.zendavo.iwatchstudent.ui.MainActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.AddChildActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 侧滑
 */
public class DrawerLayoutFragment extends BaseFragment implements View.OnClickListener {
    /**
     * One parent panel instance, reused each time drawFrame switches back to it.
     */
    private DrewerLayoutFatherFragment fatherFragment;
    private FragmentDrawerlayoutBinding binding;
    private int[] child =
            new int[] {R.drawable.child,R.drawable.child2, R.drawable.child};
    /**
     * Null until the first successful child fetch; getItemCount reports 0 until then.
     */
    private List<GetChildResponse> data;
    private ChildGridAdapter childGridAdapter;
    private MainViewModel viewModel;
    /**
     * Read once in initView and passed to connect after every successful profile load.
     */
    private String imToken;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drawerlayout, container, false);
        // Created before initView so that the click handlers and onResume have a view model to
        // call.
        viewModel = new MainViewModel();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        fatherFragment = new DrewerLayoutFatherFragment();

        //儿子列表的设置
        binding.drawRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        childGridAdapter = new ChildGridAdapter();
        binding.drawRecycler.setAdapter(childGridAdapter);

        //父亲页面
        FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.drawFrame,fatherFragment).commit();
        //父亲信息
        binding.drawFather.setOnClickListener(this);
        //添加孩子
        binding.drawAdd.setOnClickListener(this);
        //设置界面
        binding.drawStep.setOnClickListener(this);
        //父亲title
        binding.father.setOnClickListener(view -> {
            if (getActivity()!=null){
                ((MainActivity)getActivity()).closeSlide();
            }
        });
        // An absent token comes back as an empty string and is still passed on to connect.
        imToken = SharedPreferencesUtils.getString(mActivity, "imtoken", "");
    }

    @Override
    public void onClick(View view) {
        // Tapping the parent avatar reloads children and profile, then switches drawFrame back to
        // the parent panel with a fade.
        switch (view.getId()){
            case R.id.drawFather:{
                getChildInfo();
                getUserInfo();
                //点击父亲的个人信息fragment
                FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                transaction.replace(R.id.drawFrame,fatherFragment).commit();
            }
            break;
            case R.id.drawAdd:{
                //添加孩子
                Intent intent = new Intent(mActivity, AddChildActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.drawStep:{
                //设置
                Intent intent = new Intent(mActivity, DrawerSettingActivity.class);
                startActivity(intent);
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a child added in AddChildActivity appears in the list when the
        // drawer comes back.
        getChildInfo();
        getUserInfo();
    }

    private void getUserInfo() {
        // Each success caches five profile fields, draws the round avatar and reconnects the
        // RongIM client with the cached token; server errors only show a message.
        viewModel.getFatherInfo(1).observe(this,responseResource -> {
            if (responseResource.status== Status.SUCCESS){
                Result result = responseResource.data;
                if (result.code==0){
                    GetFatherInfoResponse data = (GetFatherInfoResponse) result.data;
                    String head = data.head;
                    SharedPreferencesUtils.saveString(mActivity,"name",data.name);
                    SharedPreferencesUtils.saveInt(mActivity,"gender",data.gender);
                    SharedPreferencesUtils.saveString(mActivity,"phone",data.phone);
                    SharedPreferencesUtils.saveString(mActivity,"head",data.head);
                    SharedPreferencesUtils.saveString(mActivity,"realName",data.realName);
                    GlideApp.with(App.getContext())
                            .load(head)
                            .error(R.drawable.child_icon)
                            .transform(new CropCircleTransformation())
                            .into(binding.drawFather);
                    connect(imToken,data.name,head);
                }else {
                    SnackbarUtils.make(mActivity,result.msg);
                }
            }else if (responseResource.status==Status.ERROR){
                SnackbarUtils.errMake(mActivity, responseResource.errorCode);
            }
        });
    }

    private void getChildInfo() {
        viewModel.getChild().observe(this,responseResource -> {
            if (responseResource.status==Status.SUCCESS){
                Result result = responseResource.data;
                if (result.code==0){
                    // The list is replaced and redrawn before the selection check. Example: saved
                    // childID "b" with ids [a, b] returns early, leaving both keys unchanged;
                    // saved "x" sets them to child a. The return leaves only this observer
                    // callback.
                    data = (List<GetChildResponse>) result.data;
                    childGridAdapter.notifyDataSetChanged();
                    // The child chosen in the drawer stays selected while it is still listed;
                    // otherwise the first child becomes the current selection. With no children
                    // both keys are cleared to empty strings.
                    String selected = SharedPreferencesUtils.getString(mActivity,"childID","");
                    for (GetChildResponse child : data) {
                        if (child.id.equals(selected)) {
                            return;
                        }
                    }
                    if (data.size()==0){
                        SharedPreferencesUtils.saveString(mActivity,"childID","");
                        SharedPreferencesUtils.saveString(mActivity,"childName","");
                    }else {
                        SharedPreferencesUtils.saveString(mActivity,"childID",data.get(0).id);
                        SharedPreferencesUtils.saveString(mActivity,"childName",data.get(0).name);
                    }
                }else {
                    SnackbarUtils.make(mActivity,result.msg);
                }
            }else if (responseResource.status==Status.ERROR){
                SnackbarUtils.errMake(mActivity, responseResource.errorCode);
            }
        });
    }

    /**
     * 个推退出登入接口
     */
    private void exitGetui() {
        // Every status branch is empty, so the returned result is ignored and only the request
        // itself has an effect.
        viewModel.outGetui(1,2).observe(this,responseResource -> {
            switch (responseResource.status){
                case SUCCESS:
                    break;
                case ERROR:
                    break;
                default:
                    break;
            }
        });
    }

    //融云连接
    private void connect(String token, String userName, String headUrl) {
        // On success, s is the user id reported by the client. It is combined with the nickname
        // and avatar Uri, cached, set as the current user and attached to outgoing messages.
        // Errors are only logged and onTokenIncorrect does nothing.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("--on", "Success" + s);
                UserInfo userinfo = new UserInfo(s, userName, Uri.parse(headUrl));
                RongIM.getInstance().refreshUserInfoCache(userinfo);
                RongIM.getInstance().setCurrentUserInfo(userinfo);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("--on", "Error" + errorCode.toString());
            }

            @Override
            public void onTokenIncorrect() {
            }
        });
    }

    class ChildGridAdapter extends RecyclerView.Adapter<BaseViewHolder>{
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder((View.inflate(mActivity,R.layout.fragment_child_adapter,null)));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Each row shows only the child's avatar, cropped to a circle, with child_icon when
            // loading fails.
            ImageView view = holder.findViewById(R.id.childIcon);
            String head = data.get(position).head;
            GlideApp.with(App.getContext())
                    .load(head)
                    .error(R.drawable.child_icon)
                    .transform(new CropCircleTransformation())
                    .into(view);

            // A tap stores the child as the current selection, then shows a
            // DrewerLayoutChildFragment whose arguments carry the child's id, name, classes and
            // power, fading in within drawFrame.
            holder.itemView.setOnClickListener(view1 -> {
                SharedPreferencesUtils.saveString(mActivity,"childID",data.get(position).id);
                SharedPreferencesUtils.saveString(mActivity,"childName",data.get(position).name);
                FragmentTransaction transaction = ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
                DrewerLayoutChildFragment drewerLayoutChildFragment = new DrewerLayoutChildFragment();
                Bundle bundle = new Bundle();
                bundle.putString("id",data.get(position).id);
                bundle.putString("name",data.get(position).name);
                bundle.putString("classes",data.get(position).classes);
                bundle.putInt("power", data.get(position).power);
                drewerLayoutChildFragment.setArguments(bundle);
                transaction.replace(R.id.drawFrame,drewerLayoutChildFragment).commit();
            });
        }

        @Override
        public int getItemCount() {
            // Guards the period before the first fetch, when data is still null.
            return data==null?0:data.size();
        }
    }
}
