/*
 * Shows the student's children in a list and deletes one after a long press and a confirm dialog.
 * Each onResume refetches through MainViewModel.getChild. The observer fills the activity-level
 * data list that the inner adapter reads directly, and it switches the no-network and no-data
 * views. A confirmed delete fires two requests together: delChild with the numeric id and
 * delNulleChild with the id prefixed by "tpxx-". Only delChild's success triggers a refetch.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityChildManageBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity.AddChildActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class ChildMangerActivity extends BaseActivity {
    private ActivityChildManageBinding manageBinding;
    /**
     * Shared by the fetch observer and the adapter. Null counts as an empty list, because
     * getItemCount returns 0 for it.
     */
    private List<GetChildResponse> data;
    private FamilyChildManageAdapter manageAdapter;
    private ProgressDialogUtils dialogUtils;
    private MainViewModel viewModel;
    private String stuId;

    @Override
    public void setContentLayout() {
        manageBinding = DataBindingUtil.setContentView(this, R.layout.activity_child_manage);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        manageBinding.childBack.setOnClickListener(v -> finish());
        manageBinding.childRight.setOnClickListener(v -> {
            startActivity(new Intent(ct, AddChildActivity.class));
        });
    }

    @Override
    public void initData() {
        dialogUtils=new ProgressDialogUtils(ct,"请稍等...");
        stuId = SharedPreferencesUtils.getString(ct, "childID", "");
        manageBinding.childRecycler.setLayoutManager(new LinearLayoutManager(this));
        manageAdapter = new FamilyChildManageAdapter();
        manageBinding.childRecycler.setAdapter(manageAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes a child added in AddChildActivity appear when the user
        // returns here.
        getChildInfo();
    }

    /**
     * 孩子信息
     */
    private void getChildInfo() {
        viewModel.getChild().observe(this, resource -> {
            // The code treats errorCode 999 as no network: it clears data so the list empties, and
            // shows noNet instead of noDate.
            if (resource.errorCode == 999) {
                manageBinding.noNet.setVisibility(View.VISIBLE);
                manageBinding.noDate.setVisibility(View.GONE);
                data=null;
                manageAdapter.notifyDataSetChanged();
            } else {
                manageBinding.noNet.setVisibility(View.GONE);
            }
            if (resource.status == Status.SUCCESS) {
                dialogUtils.dismissDialog();
                Result<List<GetChildResponse>> response = resource.data;
                // Only code 0 replaces the list. Any other code shows the server's msg and keeps
                // the previously shown children.
                if (response.code==0){
                    data = response.data;
                    // Calls size() directly, so a successful response must carry a non-null list.
                    if (data.size()==0){
                        manageBinding.noDate.setVisibility(View.VISIBLE);
                    }else {
                        manageBinding.noDate.setVisibility(View.GONE);
                    }
                    manageAdapter.notifyDataSetChanged();
                }else {
                    SnackbarUtils.make(this,response.msg);
                }
            } else if (resource.status == Status.ERROR) {
                dialogUtils.dismissDialog();
                SnackbarUtils.errMake(this, resource.errorCode);
            }
        });


    }

    /**
     * 提示删除孩子
     */
    private void deleteDialog(final String id) {
        new AlertDialog.Builder(this).setNegativeButton("取消", (dialog, which) -> {

        }).setPositiveButton("确定", (dialog, which) -> {
            // Both requests start at once without waiting on each other. parseLong throws
            // NumberFormatException if the id string is not numeric.
            delChild(Long.parseLong(id));
            delNulleChild(id);
            dialog.dismiss();
        }).setTitle("删除孩子").show();
    }

    /**
     * 删除孩子对应的 tpxx- 记录
     */
    private void delNulleChild(String id) {
        // The outcome is only logged; the list and dialogs do not depend on this request.
        viewModel.delNulleChild("tpxx-"+id).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    Log.e("ChildMangerActivity","delNulleChild删除成功=="+resource.toString());
                    break;

                case ERROR:
                    Log.e("ChildMangerActivity","delNulleChild=="+resource.toString());
                    break;
            }
        });
    }

    /**
     * 删除孩子
     */
    private void delChild(Long id) {
        viewModel.delChild(id).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Reloads the list so the deleted child disappears; the reload also resets the
                    // noDate view when the list becomes empty.
                    getChildInfo();
                    SnackbarUtils.make(activity, "删除成功");
                    break;
                case LOADING:
                    // Each LOADING update replaces dialogUtils with a new instance, which later
                    // SUCCESS or ERROR updates dismiss.
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resource.errorCode);
                break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }

        });
    }

    /**
     * 所有孩子列表
     */
    public class FamilyChildManageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        /**
         * 刷新数据
         */
        public void upAdapter() {
            notifyDataSetChanged();
        }

        @Override
        public @NonNull
        BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_manage_child, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            ImageView childIcon = (ImageView) holder.findViewById(R.id.childIcon);
            TextView childName = (TextView) holder.findViewById(R.id.childName);
            TextView childClass = (TextView) holder.findViewById(R.id.childClass);
            // Loads the child's head image cropped to 40 by 40, falling back to child_icon when
            // loading fails.
            GlideApp.with(App.getContext()).load(data.get(position).head).error(R.drawable.child_icon)
                    .transform(new CropTransformation(40, 40)).into(childIcon);
            childName.setText(data.get(position).name);
            childClass.setText(data.get(position).classes);
            // Captures the bind-time position, so the long press deletes the child that was at
            // that index when the row was bound.
            holder.itemView.setOnLongClickListener(v -> {
                deleteDialog(data.get(position).id);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            // Keeps the adapter safe to query before the first fetch and after the no-network case
            // nulls data.
            return data == null ? 0 : data.size();
        }
    }
}
