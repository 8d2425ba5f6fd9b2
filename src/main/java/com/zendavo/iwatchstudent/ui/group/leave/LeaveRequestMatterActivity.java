/*
 * Lets the user file a leave request for one of their children. On start it fetches the child
 * list, selects the first child and fills today's date as the start date. The user can pick
 * another child from the inline list that the people row toggles, or from a drop-down popup under
 * the title. They choose the end date with a date picker, a morning/afternoon half for each end,
 * and type a reason. The selected child id, the two half-day codes and the child list live in
 * fields that the click handler, the adapter callbacks and the popup all share. Submitting checks
 * the fields and sends them through the view model; a zero result code opens the result screen and
 * closes this one.
 */
package com.zendavo.iwatchstudent.ui.group.leave;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityLeaveRequestMatterBinding;
import com.zendavo.iwatchstudent.net.response.GetChildResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.group.PopuWindowDialog;
import com.zendavo.iwatchstudent.utils.DialogAmShow;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class LeaveRequestMatterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLeaveRequestMatterBinding requestBinding;
    /**
     * Picker type for the start date. datePicker treats any other value as the end date.
     */
    private static final int LEAVE_TIME = 0;
    /**
     * year, month and day hold today's date, captured in initData, and every date picker opens on
     * it. month is zero-based as in Calendar, so it is shown with +1.
     */
    private int year;
    private int month;
    private int day;
    private LeaveRequestChildAdapter childAdapter;
    /**
     * True while the inline child list is visible. The people row flips it, and choosing a child
     * from the list clears it.
     */
    private boolean isShowChild;
    /**
     * Child list from the last successful fetch, null until then. The child adapter and the popup
     * both read it by position.
     */
    private List<GetChildResponse> data;
    private MainViewModel viewModel;
    /**
     * Labels bound by LeaveAdapter, one row per element.
     */
    private String[] title = {"事假", "病假", "其他"};
    //主要限制一个子项
    private List<Integer> isCheck = new ArrayList<>();
    private ProgressDialogUtils dialogUtils;
    /**
     * Id of the selected child, kept as text. Submission is blocked while it is empty or null, and
     * it is parsed with Long.parseLong when sending.
     */
    private String studentId;
    /**
     * topType and bottomType are the half-day ids returned by DialogAmShow for the start and end.
     * They stay 0 until a half is chosen.
     */
    private int topType;
    private int bottomType;
    /**
     * Child names in the same order as data, so a position chosen in the popup indexes both lists.
     */
    private List<String> titleData = new ArrayList<>();
    private PopuWindowDialog popuWindowDialog;

    @Override
    public void setContentLayout() {
        requestBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_request_matter);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        requestBinding.cardBack.setOnClickListener((v -> finish()));
    }

    @Override
    public void initData() {
        requestBinding.requestTime.setOnClickListener(this);
        requestBinding.requestBackTime.setOnClickListener(this);
        requestBinding.requestPeople.setOnClickListener(this);
        requestBinding.cardRight.setOnClickListener(this);
        requestBinding.cardTitle.setOnClickListener(this);
        requestBinding.requestDel.setOnClickListener(this);
        requestBinding.amAndPmTop.setOnClickListener(this);
        requestBinding.amAndPmBottom.setOnClickListener(this);


        final Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        day = now.get(Calendar.DAY_OF_MONTH);
        // Months are zero-based and the format has no zero padding, so month index 2 and day 5 are
        // written as "...-3-5".
        requestBinding.requestTime.setText(String.format("%d-%d-%d", year, month + 1, day));

        requestBinding.requestRecyclerChild.setLayoutManager(new LinearLayoutManager(this));
        childAdapter = new LeaveRequestChildAdapter();
        requestBinding.requestRecyclerChild.setAdapter(childAdapter);
        // Runs after the adapter is attached, so the notifyDataSetChanged in the fetch callback
        // reaches the list.
        getChildInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.requestTime:
                datePicker(0);
                break;
            case R.id.requestBackTime:
                datePicker(1);
                break;
            case R.id.requestPeople:
                if (isShowChild) {
                    isShowChild = false;
                    requestBinding.requestRecyclerChild.setVisibility(View.GONE);
                } else {
                    isShowChild = true;
                    requestBinding.requestRecyclerChild.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cardRight:
                // Checks run in order and stop at the first empty field with one message. The
                // start date is not checked because initData pre-fills it.
                if (TextUtils.isEmpty(studentId)) {
                    SnackbarUtils.make(this, "请选择要请假的学生");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.amAndPmTop.getText().toString())) {
                    SnackbarUtils.make(this, "请选择上/下午");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.requestBackTime.getText().toString())) {
                    SnackbarUtils.make(this, "请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.amAndPmBottom.getText().toString())) {
                    SnackbarUtils.make(this, "请选择上/下午");
                    return;
                }
                if (TextUtils.isEmpty(requestBinding.requestContent.getText().toString())) {
                    SnackbarUtils.make(this, "请输入请假内容");
                    return;
                }
                // The dates are sent as their display text, in the unpadded year-month-day form
                // the picker writes.
                requestLeave(requestBinding.requestContent.getText().toString()
                        , requestBinding.requestTime.getText().toString()
                        , requestBinding.requestBackTime.getText().toString()
                        , topType, bottomType);
                break;
            case R.id.cardTitle:
                showChildDialog(view);
                break;
            case R.id.requestDel:
                // Clears only the reason text; the other fields keep their values.
                requestBinding.requestContent.setText(null);
                break;
            case R.id.amAndPmTop:
                showAmDialog(0);
                break;
            case R.id.amAndPmBottom:
                showAmDialog(1);
                break;
        }
    }

    /**
     * //上下午选择
     */
    private void showAmDialog(int dialogId) {
        // The dialog calls back with a display name and an id. dialogId 0 updates the start half
        // and any other value updates the end half. Validation looks at the label text, but the id
        // is what gets sent.
        new DialogAmShow(this, (name, id) -> {
            if (dialogId == 0) {
                topType = id;
                requestBinding.amAndPmTop.setText(name);
            } else {
                bottomType = id;
                requestBinding.amAndPmBottom.setText(name);
            }
        });
    }

    /**
     * Observes the LiveData returned by the view model. LOADING creates the progress dialog, and
     * SUCCESS and ERROR dismiss it. A result code of 0 opens the result screen with its "result"
     * and "title" extras and finishes this activity; any other code shows the error code in a
     * snackbar.
     */
    private void requestLeave(String success, String startTime, String endTime, int top, int bottom) {
        // A studentId that is not numeric makes Long.parseLong throw NumberFormatException before
        // anything is sent.
        viewModel.addRequestLeave(Long.parseLong(studentId), 1, startTime, endTime, success, top, bottom).observe(this, requestLeaveResultResource -> {
            switch (requestLeaveResultResource.status) {
                case LOADING:
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    if (requestLeaveResultResource.data.code == 0) {
                        startActivity(new Intent(ct, LeaveRequestResultActivity.class).putExtra("result", "ok").putExtra("title", "请假"));
                        finish();
                    } else {
                        dialogUtils.dismissDialog();
                        SnackbarUtils.errMake(activity, requestLeaveResultResource.errorCode);
                    }

                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, requestLeaveResultResource.errorCode);
                    break;
            }
        });
    }


    /**
     * The picker always opens on today's date, not on the date already chosen. The lambda
     * parameters shadow the year, month and day fields, so those fields never change.
     */
    public void datePicker(int type) {
        new DatePickerDialog(this, R.style.YellowAppTheme, (view, year, monthOfYear, dayOfMonth) -> {
            if (type == LEAVE_TIME) {
                requestBinding.requestTime.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
            } else {
                requestBinding.requestBackTime.setText(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
            }
        }, year, month, day).show();
    }

    /**
     * Only SUCCESS and ERROR are handled; loading states do nothing here. An empty or null list
     * shows a message and returns before studentId is set, so submission stays blocked.
     */
    private void getChildInfo() {
        viewModel.getChild().observe(this, listResource -> {
            if (listResource.status == Status.SUCCESS) {
                if (listResource.data.code == 0) {
                    data = listResource.data.data;
                    if (data == null || data.size() == 0) {
                        SnackbarUtils.make(activity, "暂无学生信息");
                        return;
                    }
                    childAdapter.notifyDataSetChanged();
                    // The header shows the first child and falls back to the default icon if the
                    // head image fails to load.
                    GlideApp.with(ct).load(data.get(0).head).error(R.drawable.child_icon).transform(new CropCircleTransformation()).into(requestBinding.requestIcon);
                    requestBinding.requestName.setText(data.get(0).name);
                    requestBinding.requestTitleSelect.setText(data.get(0).name + "的请假");
                    //学生id默认选中第一个的
                    studentId = data.get(0).id;
                    // Names are appended in list order so popup positions line up with data.
                    for (int i = 0; i < data.size(); i++) {
                        titleData.add(data.get(i).name);
                    }
                } else {
                    SnackbarUtils.make(this, listResource.data.msg);

                }
            } else if (listResource.status == Status.ERROR) {
                SnackbarUtils.errMake(activity, listResource.errorCode);
            }

        });
    }

    /**
     * Lists the children in data. Tapping a row makes that child the selected one: it updates the
     * header and studentId and hides the list.
     */
    class LeaveRequestChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {


        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_request_child_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ImageView imageView = holder.findViewById(R.id.requestChildIcon);
            TextView textView = holder.findViewById(R.id.requestChildName);
            GlideApp.with(ct).load(data.get(position).head).error(R.drawable.child_icon).transform(new CropCircleTransformation()).into(imageView);
            textView.setText(data.get(position).name);
            // The click lambda captures the position it was bound at and reads data at that index.
            holder.itemView.setOnClickListener(v -> {
                isShowChild = false;
                GlideApp.with(ct).load(data.get(position).head).transform(new CropCircleTransformation()).into(requestBinding.requestIcon);
                requestBinding.requestName.setText(data.get(position).name);
                requestBinding.requestTitleSelect.setText(String.format("%s的请假", data.get(position).name));
                requestBinding.requestRecyclerChild.setVisibility(View.GONE);
                studentId = data.get(position).id;
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

    }

    /**
     * Single-choice list of the title labels, with isCheck holding the chosen position.
     */
    class LeaveAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_request_leave, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            final CheckBox checkBox = holder.findViewById(R.id.leave_title);
            checkBox.setText(title[position]);

            // Each bind sets the check state from isCheck, because recycled views keep the state
            // of the row they showed before.
            if (isCheck.contains(position)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnClickListener(v -> {
                // Tapping the row that is already chosen keeps it checked and turns off clicks on
                // that view.
                if (isCheck.contains(position)) {
                    checkBox.setChecked(true);
                    checkBox.setClickable(false);
                } else {
                    // Replaces the selection, then rebinds every row so the previously chosen row
                    // gets unchecked.
                    isCheck.clear();
                    isCheck.add(position);
                    checkBox.setChecked(true);
                    notifyDataSetChanged();
                    Log.e("::", isCheck.get(0) + title[isCheck.get(0)]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return title.length;
        }
    }


    /**
     * Needs data to be loaded first. The popup lists titleData, and the chosen position updates
     * the header and studentId from data at that index before the popup closes.
     */
    private void showChildDialog(View view) {
        if (data == null) {
            SnackbarUtils.make(this, "暂无学生信息");
            return;
        }
        popuWindowDialog = new PopuWindowDialog(activity, titleData, position -> {
            requestBinding.requestTitleSelect.setText(String.format("%s的请假", data.get(position).name));
            requestBinding.requestName.setText(data.get(position).name);
            GlideApp.with(ct).load(data.get(position).head).error(R.drawable.child_icon).transform(new CropCircleTransformation()).into(requestBinding.requestIcon);
            studentId = data.get(position).id;
            popuWindowDialog.dismiss();
        });
        popuWindowDialog.getContentView().getMeasuredWidth();
        int xPos = 10;
        int offset = 50;
        popuWindowDialog.showAsDropDown(view, Gravity.CENTER, xPos, offset);
    }


}
