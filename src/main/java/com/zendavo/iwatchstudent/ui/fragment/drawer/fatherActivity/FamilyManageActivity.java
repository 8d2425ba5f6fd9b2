/*
 * Shows the stored child's family members in a list and lets the user delete one by long-pressing
 * its row. initData reads the child id and attaches the adapter, and onResume reloads the list
 * through getFamilyInfo, so it is fetched again after returning from FamilyAddActivity. The inner
 * adapter reads the activity's data field directly, and getFamilyInfo replaces that field and then
 * calls notifyDataSetChanged. A confirmed delete starts delFamily and delNulleFamily together, and
 * only a successful delFamily reloads the list. The dialogUtils field is shared by loading and
 * deleting and is reassigned by deleteFamily.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.zendavo.iwatchstudent.databinding.ActivityFamilyManageBinding;
import com.zendavo.iwatchstudent.net.response.GetFamilyResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class FamilyManageActivity extends BaseActivity {

    private ActivityFamilyManageBinding manageBinding;
    /**
     * Null until the first load and set back to null by a no-network result; getItemCount treats
     * null as zero rows, and onBindViewHolder indexes into it by position.
     */
    private List<GetFamilyResponse> data;
    private MainViewModel viewModel;
    private FamilyManageAdapter manageAdapter;
    /**
     * Created in initData and replaced whenever a delete reports LOADING; each result path
     * dismisses whichever instance is current at that moment.
     */
    private ProgressDialogUtils dialogUtils;
    private String stuId;

    @Override
    public void setContentLayout() {
        manageBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_manage);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        manageBinding.familyBack.setOnClickListener(view -> finish());
        manageBinding.familyRight.setOnClickListener(view -> startActivity(new Intent(ct, FamilyAddActivity.class)));
    }

    @Override
    public void initData() {
        dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
        // Read only once, here. getFamilyInfo passes it to Long.parseLong, so it must hold a
        // decimal number; with the empty default nothing is loaded.
        stuId = SharedPreferencesUtils.getString(ct, "childID", "");

        // The adapter is attached before any data arrives; while data is still null it reports
        // zero items.
        manageBinding.familyRecycler.setLayoutManager(new LinearLayoutManager(this));
        manageAdapter = new FamilyManageAdapter();
        manageBinding.familyRecycler.setAdapter(manageAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, using the stuId that initData stored.
        getFamilyInfo(stuId);
    }

    /**
     * Observes the LiveData returned by getFamily. Each emission first sets the no-network view
     * from errorCode and then acts on status, and the dialog is dismissed after every emission,
     * including ones with no matching case.
     */
    private void getFamilyInfo(String stuId) {
        if (TextUtils.isEmpty(stuId)) {
            dialogUtils.dismissDialog();
            return;
        }
        viewModel.getFamily(Long.parseLong(stuId)).observe(this, resource -> {
            // error code 999: no network
            if (resource.errorCode == 999) {
                manageBinding.noNet.setVisibility(View.VISIBLE);
                manageBinding.noDate.setVisibility(View.GONE);
                // Clearing data empties the list so no stale rows show under the no-network view,
                // and hiding noDate keeps only one placeholder visible.
                data = null;
                manageAdapter.notifyDataSetChanged();
            } else {
                manageBinding.noNet.setVisibility(View.GONE);
            }

            switch (resource.status) {
                case SUCCESS:
                    // The cast is unchecked, so this line does not verify the payload's type.
                    Result<List<GetFamilyResponse>> getFamilyResponseResource = (Result<List<GetFamilyResponse>>) resource.data;
                    // Only inner code 0 replaces data. Any other code shows its msg and leaves the
                    // previous list on screen.
                    if (getFamilyResponseResource.code == 0) {
                        data = getFamilyResponseResource.data;
                        // An empty list shows the noDate placeholder: zero members leaves noDate
                        // visible and no rows, while three members hides it and shows three rows.
                        if (data.size() == 0) {
                            manageBinding.noDate.setVisibility(View.VISIBLE);
                        } else {
                            manageBinding.noDate.setVisibility(View.GONE);
                        }
                        manageAdapter.notifyDataSetChanged();
                    } else {
                        SnackbarUtils.make(activity, getFamilyResponseResource.msg);
                    }
                    break;
                case ERROR:
                    // A failed request reports errorCode through SnackbarUtils.errMake. For 999
                    // the no-network view set above is also showing.
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
            }

            dialogUtils.dismissDialog();

        });
    }

    /**
     * The negative button does nothing beyond closing the dialog. The positive button starts both
     * deletions without waiting for either, and familyId must parse as a long.
     */
    private void deleteDialog(String familyId, String tel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setNegativeButton("取消", (dialog, which) -> {
                }).setPositiveButton("确定", (dialog, which) -> {
                    // The member's id goes to delFamily. delNulleFamily gets the child's id,
                    // prefixed with "tpxx-", paired with the member's phone number.
                    deleteFamily(Long.parseLong(familyId));
                    deleteNulleFamily(stuId, tel);
                    dialog.dismiss();
                }).setTitle("删除家人");
        builder.show();
    }

    /**
     * Both outcomes are only logged, so refreshing the list depends on deleteFamily alone.
     */
    private void deleteNulleFamily(String childId, String tel) {
        viewModel.delNulleFamily("tpxx-" + childId, tel)
                .observe(this, resource -> {
                    switch (resource.status) {
                        case SUCCESS:
                            Log.e("FamilyManageActivity", "deleteNulleFamily==" + resource.toString());
                            break;
                        case ERROR:
                            Log.e("FamilyManageActivity", "deleteNulleFamily==" + resource.toString());
                            break;
                    }
                });
    }

    /**
     * LOADING replaces the shared dialogUtils, and SUCCESS, ERROR or any other status dismisses
     * it. SUCCESS reloads through getFamilyInfo with the stored stuId, and that load dismisses the
     * dialog again when it emits.
     */
    private void deleteFamily(Long familyId) {
        viewModel.delFamily(familyId).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    getFamilyInfo(stuId);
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
     * Holds no list of its own and reads the outer data field, so the activity must notify it
     * after replacing data.
     */
    public class FamilyManageAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_manage_family, parent, false));
        }

        public void upAdapter() {
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            ImageView icon = (ImageView) holder.findViewById(R.id.familyIcon);
            TextView name = (TextView) holder.findViewById(R.id.familyName);
            TextView phone = (TextView) holder.findViewById(R.id.familyPhone);

            // Glide is given the application context rather than the activity. A failed load of
            // the header shows child_icon, and the image is cropped to a circle.
            GlideApp.with(App.getContext())
                    .load(data.get(position).header)
                    .error(R.drawable.child_icon)
                    .transform(new CropCircleTransformation())
                    .into(icon);

            name.setText(data.get(position).relations);

            phone.setText(data.get(position).tel);

            // A long press opens the delete confirmation with this row's id and phone, using the
            // position captured when the row was bound.
            holder.itemView.setOnLongClickListener(view -> {
                deleteDialog(data.get(position).id, data.get(position).tel);
                return true;
            });

        }

        @Override
        public int getItemCount() {
            return null == data ? 0 : data.size();
        }
    }

}
