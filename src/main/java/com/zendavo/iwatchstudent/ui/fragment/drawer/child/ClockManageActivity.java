/*
 * Lists one child's alarm clocks and lets the user add them from a bottom sheet with a 24-hour
 * TimePicker, switch them on or off, and delete them with a long press. The student id comes from
 * the "childID" preference and is used for loading and adding. Each clock's own id, taken from the
 * list, is used for switching and deleting. A successful add or delete reloads the whole list into
 * the shared data field that ClockAdapter reads. A switch change does not reload; instead it
 * reverts the switch when the request fails.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.databinding.ActivityClockManageBinding;
import com.zendavo.iwatchstudent.net.response.ClockManageResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.List;
import java.util.Locale;

public class ClockManageActivity extends BaseActivity {
    private ActivityClockManageBinding clockManageBinding;
    private List<ClockManageResponse> data;
    private ClockAdapter clockAdapter;
    private ProgressDialogUtils dialogUtils;
    private MainViewModel viewModel;
    private String id;
    /**
     * Status sent with a switch change: 1 when switched on, 2 when off. Binding checks a row's
     * switch only when its status is 1.
     */
    int status;

    @Override
    public void setContentLayout() {
        clockManageBinding = DataBindingUtil.setContentView(this, R.layout.activity_clock_manage);
        viewModel=new MainViewModel();
    }

    @Override
    public void initView() {
        // An empty id makes getClockList and addClock stop early with a snackbar instead of
        // sending a request.
        id = SharedPreferencesUtils.getString(this, "childID", "");
        clockManageBinding.cardBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        clockManageBinding.clockRecycler.setLayoutManager(new LinearLayoutManager(this));
        clockAdapter = new ClockAdapter();
        clockManageBinding.clockRecycler.setAdapter(clockAdapter);
        clockManageBinding.cardRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the list at five clocks. With five rows the snackbar shows and the add
                // dialog never opens; with four, the dialog opens.
                if (clockAdapter.getItemCount()==5){
                    SnackbarUtils.make(activity,"闹钟最多添加5个");
                    return;
                }
                showTimeDialog();
            }
        });
        // Created before getClockList because that method's empty-id branch dismisses it.
        dialogUtils=new ProgressDialogUtils(ct,"请稍等...");
        getClockList();
    }

    /**
     * 返回闹钟列表信息
     */
    private void getClockList(){
        if (TextUtils.isEmpty(id)){
            dialogUtils.dismissDialog();
            SnackbarUtils.make(activity,"学生id不存在");
            return;
        }
        // parseLong throws NumberFormatException if the stored id is not numeric.
        viewModel.getClockList(Long.parseLong(id)).observe(this, resource -> {
            // The code treats errorCode 999 as no network: it shows noNet, hides noDate and
            // empties the list.
            if (resource.errorCode == 999) {
                clockManageBinding.noNet.setVisibility(View.VISIBLE);
                clockManageBinding.noDate.setVisibility(View.GONE);
                data=null;
                clockAdapter.notifyDataSetChanged();
            } else {
                clockManageBinding.noNet.setVisibility(View.GONE);
            }
            switch (resource.status){
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // Unlike the child list, this takes the payload without checking a result
                    // code, and size() needs it to be non-null.
                    data = resource.data.data;
                    if (data.size()==0) {
                        clockManageBinding.noDate.setVisibility(View.VISIBLE);
                    }else {
                        clockManageBinding.noDate.setVisibility(View.GONE);
                    }
                    clockAdapter.notifyDataSetChanged();
                    break;
                case ERROR:
                    SnackbarUtils.errMake(activity,resource.errorCode);
                    dialogUtils.dismissDialog();
                    break;
            }
        });
    }

    /**
     *添加闹钟
     */
    private void showTimeDialog() {
        // Bottom sheet: the window is pinned to the bottom, with full width and content height.
        final Dialog bottomDialog = new Dialog(this, R.style.dialog_soft_input);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_clock_setting, null);
        bottomDialog.setContentView(contentView);
        TimePicker clockTimePicker = (TimePicker) contentView.findViewById(R.id.clockTimePicker);
        clockTimePicker.setIs24HourView(true);
        // setHour and setMinute exist only from API 23, so older devices open the picker at its
        // own current time instead of 06:30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            clockTimePicker.setHour(6);
            clockTimePicker.setMinute(30);
        }
        TextView clockDialogSure = (TextView) contentView.findViewById(R.id.clockDialogSure);
        // This text changes in the time listener. Below API 23 it is first set from the picker's
        // own time; otherwise, until the picker is moved, addClock sends the layout's initial text.
        TextView clockDialogTime = (TextView) contentView.findViewById(R.id.clockDialogTime);
        EditText clockDialogName = (EditText) contentView.findViewById(R.id.clockDialogName);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();

        clockDialogSure.setOnClickListener((v)->{
            // An empty name is replaced with the default "闹钟" in the field itself, which is then
            // read back for the request. A name of only spaces is not empty and is sent as typed.
            if (TextUtils.isEmpty(clockDialogName.getText().toString())){
                clockDialogName.setText("闹钟");
            }
            addClock(clockDialogName.getText().toString(),clockDialogTime.getText().toString());
            bottomDialog.dismiss();
        });

        clockTimePicker.setOnTimeChangedListener((view, hourOfDay, minute) -> {
            String hour;
            String minutes;
            // Pads single digits with a zero: hour 7 and minute 5 give "07:05", while 18 and 30
            // give "18:30".
            if (String.valueOf(hourOfDay).length() == 1) {
                hour = "0" + hourOfDay;
            } else {
                hour = "" + hourOfDay;
            }
            if (String.valueOf(minute).length() == 1) {
                minutes = "0" + minute;
            } else {
                minutes = "" + minute;
            }
            clockDialogTime.setText(String.format("%s:%s", hour, minutes));
        });
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            clockDialogTime.setText(String.format(Locale.US, "%02d:%02d",
                    clockTimePicker.getCurrentHour(), clockTimePicker.getCurrentMinute()));
        }

    }

    /**
     * 添加闹钟
     */
    private void addClock(String title,String time){
        if (TextUtils.isEmpty(id)){
            SnackbarUtils.make(activity,"学生id不存在");
            return;
        }
        // Success reloads the list so the new clock shows; no snackbar confirms the add.
        viewModel.addClock(Long.parseLong(id),title,time).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    getClockList();
                    break;

                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;

                case ERROR:
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    dialogUtils.dismissDialog();
                    break;
            }
        });

    }


    /**
     *修改闹钟
     */
    private void changeClock(Long id,String title,String time,boolean check,SwitchCompat switchCompat){
        if (TextUtils.isEmpty(String.valueOf(id))) {
            SnackbarUtils.make(activity,"闹钟id不存在");
            return;
        }

        // Maps the switch state to the server's status values used in binding: checked gives 1,
        // unchecked gives 2.
        if (check){
            status=1;
        }else {
            status=2;
        }
        viewModel.changeClock(id,title,time,status).observe(this, resource -> {
            // Re-enables the switch on every update this observer receives. This undoes the
            // disable in onBindViewHolder, which blocks repeated taps while a request is pending.
            switchCompat.setEnabled(true);
            switch (resource.status) {
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.make(activity, "操作成功");
                    break;

                case ERROR:
                    // Puts the switch back to its state before the tap. The isPressed guard in the
                    // listener stops this programmatic change from sending another request.
                    switchCompat.setChecked(!check);
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    dialogUtils.dismissDialog();
                    break;
            }
        });

    }

    /**
     *删除提示
     */
    private void deleteDialog(Long clockId) {
        new AlertDialog.Builder(this).setNegativeButton("取消", (dialog, which) -> {

        }).setPositiveButton("确定", (dialog, which) -> {
            if (TextUtils.isEmpty(String.valueOf(clockId))) {
                SnackbarUtils.make(activity,"闹钟id不存在");
                return;
            }
            deleteClock(clockId);
        }).setTitle("删除闹钟").show();
    }

    /**
     * 删除闹钟
     */
    private void deleteClock(Long clockId){
        // Success reloads the list so the removed clock disappears from the adapter.
        viewModel.deleteClock(clockId).observe(this, new Observer<Resource<Result<Object>>>() {
            @Override
            public void onChanged(@Nullable Resource<Result<Object>> resource) {
                switch (resource.status) {
                    case SUCCESS:
                        dialogUtils.dismissDialog();
                        SnackbarUtils.make(activity, "删除成功");
                        getClockList();
                        break;

                    case LOADING:
                        dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                        break;

                    case ERROR:
                        SnackbarUtils.errMake(activity, resource.errorCode);
                        dialogUtils.dismissDialog();
                        break;
                }

            }
        });

    }


    /**
     * 闹钟列表信息
     */
    class ClockAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @Override
        public @NonNull
        BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_clock_manage, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
            TextView clockItemTime = (TextView) holder.findViewById(R.id.clockItemTime);
            TextView clockItemContent = (TextView) holder.findViewById(R.id.clockItemContent);
            SwitchCompat clockSwitch = (SwitchCompat) holder.findViewById(R.id.clockSwitch);
            clockItemTime.setText(data.get(position).time);
            clockItemContent.setText(data.get(position).title);

            // The listener is attached before the setChecked calls below, so binding a recycled
            // row fires it. The isPressed check lets only a user's touch send a change.
            clockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()){
                    return;
                }
                clockSwitch.setEnabled(false);
                // Sends the row's current title and time unchanged, trimmed from its text views,
                // together with the new on or off state.
                changeClock(data.get(position).id,clockItemContent.getText().toString().trim(),clockItemTime.getText().toString().trim(),isChecked,clockSwitch);
            });

            if (data.get(position).status == 1) {
                clockSwitch.setChecked(true);
            } else {
                clockSwitch.setChecked(false);
            }
            // Deletes by the clock id of the row at its bind-time position, after confirmation in
            // deleteDialog.
            holder.itemView.setOnLongClickListener(v -> {
                deleteDialog(data.get(position).id);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 while data is null, before the first load or after the no-network case.
            return data == null ? 0 : data.size();
        }
    }
}
