/*
 * Shows the stored student's contact list and lets the user remove entries. The list is fetched
 * again on every onResume, so coming back from AddFriendActivity refreshes it. A long press on a
 * row vibrates, asks for confirmation, deletes by that row's id and then fetches the list again.
 * listResponses is shared: getFriendList replaces it and FriendAdapter reads it for the row count
 * and for binding, so each replacement is followed by notifyDataSetChanged.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.app.Service;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityAddFriendListBinding;
import com.zendavo.iwatchstudent.net.response.GetFriendListResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.List;

public class AddFriendsListActivity extends BaseActivity {
    private MainViewModel viewModel;
    private ActivityAddFriendListBinding friendBinding;
    /**
     * Null until the first successful load and set back to null on error code 999; getItemCount
     * treats null as zero rows.
     */
    private List<GetFriendListResponse> listResponses;
    private String stuid;
    private ProgressDialogUtils dialogUtils;
    private FriendAdapter friendAdapter;
    private Vibrator vibrator;

    @Override
    public void setContentLayout() {
        friendBinding = DataBindingUtil.setContentView(this,R.layout.activity_add_friend_list);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        friendBinding.cardBack.setOnClickListener(view -> finish());
        // Nothing is returned from the add screen; the new contact shows up because onResume
        // reloads the list.
        friendBinding.cardRight.setOnClickListener(view -> startActivity(new Intent(ct,AddFriendActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
    }

    @Override
    public void initData() {

        vibrator=(Vibrator)getSystemService(Service.VIBRATOR_SERVICE);

        // onResume passes this to getFriendList, so if no id is stored here the list never loads.
        stuid = SharedPreferencesUtils.getString(ct,"childID","");
        friendBinding.friendRecycler.setLayoutManager(new LinearLayoutManager(this));
        friendAdapter = new FriendAdapter();
        friendBinding.friendRecycler.setAdapter(friendAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initData, so this is also the
        // initial load.
        getFriendList(stuid);
    }

    //联系人列表
    private void getFriendList(String stuid){
        // Long.parseLong throws NumberFormatException when stuid is empty or not numeric, which
        // happens when "childID" was never stored, so an empty stuid loads nothing.
        if (TextUtils.isEmpty(stuid)) {
            return;
        }
        viewModel.getFriendList(Long.parseLong(stuid)).observe(this,listResource -> {
            // Checked before the status switch on every emission: code 999 shows noNet, hides
            // noDate and empties the list, and any other code hides noNet.
            if (listResource.errorCode == 999){
                friendBinding.noNet.setVisibility(View.VISIBLE);
                friendBinding.noDate.setVisibility(View.GONE);
                listResponses = null;
                friendAdapter.notifyDataSetChanged();
            }else {
                friendBinding.noNet.setVisibility(View.GONE);
            }
            switch (listResource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    listResponses = listResource.data;
                    // An empty list shows the noDate view and a non-empty one hides it; for
                    // example, three contacts hide it and give three rows.
                    if (listResponses.size() == 0){
                        friendBinding.noDate.setVisibility(View.VISIBLE);
                    }else {
                        friendBinding.noDate.setVisibility(View.GONE);
                    }
                    friendAdapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    int code = listResource.errorCode;
                    String msg = listResource.message;
                    // An error shows both a toast with the raw code and message and a snackbar
                    // built by errMake from the code.
                    Toast.makeText(ct, "code=" + code + " msg = " + msg,
                            Toast.LENGTH_SHORT).show();
                    SnackbarUtils.errMake(activity,code);
                    break;
                default:
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }
    /**
     * 删除对话框
     */
    private void deleteDialog(Long id) {
        new AlertDialog.Builder(this)
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    deleteFriend(id);
                }).setTitle("删除好友").show();

    }
    //删除联系人
    private void deleteFriend(Long id){
        // The same LOADING, SUCCESS and ERROR handling as getFriendList, applied to the delete
        // request.
        viewModel.delFriend(id).observe(this,listResource -> {
            switch (listResource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "删除成功");
                    // The row is not removed locally; the list is fetched again, so the adapter
                    // shows the server's current data.
                    getFriendList(stuid);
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
    /**
     * recyclerView适配器
     */
    public class FriendAdapter extends RecyclerView.Adapter<BaseViewHolder>{
        public void upAdapter() {
            notifyDataSetChanged();
        }
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_add_friend, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Each row layout must contain friendName and friendPhone, since the casts assume
            // TextViews.
            TextView name = (TextView) holder.findViewById(R.id.friendName);
            TextView phone = (TextView) holder.findViewById(R.id.friendPhone);

            name.setText(listResponses.get(position).nickName);
            phone.setText(listResponses.get(position).phone);
            // The row's id is looked up in listResponses when the press happens, using the
            // position captured at bind time.
            holder.itemView.setOnLongClickListener(view -> {
                // A 70 ms vibration signals the long press before the confirmation dialog opens.
                vibrator.vibrate(70);
                deleteDialog(listResponses.get(position).id);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            // Null is counted as zero rows, so no row is bound before the first load or after a
            // 999 error.
            return listResponses == null ? 0 : listResponses.size();
        }
    }
}
