/*
 * Hosts NoticeInfoFragment in notice_frame and turns the radio tabs into reload requests on it.
 * initData creates the fragment and sets month to the current month before registering the tab
 * listener, so no tab change can reach a missing fragment. Every reload goes through the
 * fragment's getAlertInfo with page 1 and no class id, and the activity keeps the active type so
 * the month list can reload under the same tab.
 */
package com.zendavo.iwatchstudent.ui.notice;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityNoticeMsgBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoticeMessageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityNoticeMsgBinding msgBinding;

    private NoticeInfoFragment infoFragment;

    private ArrayAdapter adapter;

    private PopupWindow popupWindow;

    private String[] time = new String[]{"2018-07", "2018-08", "2018-09", "2018-10", "2018-11",
            "2018-12", "2019-01"};

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * Current notice type: 1 school, 2 class, 3 important; it starts at 3 to match the list the
     * fragment loads in onResume.
     */
    int type = 3;

    private String month;

    @Override
    public void setContentLayout() {
        msgBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_msg);
    }

    @Override
    public void initView() {
        msgBinding.cardBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        Date date = new Date(System.currentTimeMillis());
        month = dateFormat.format(date);
        infoFragment = new NoticeInfoFragment();
        // Later calls go straight to infoFragment, so it must be the instance committed here.
        getSupportFragmentManager().beginTransaction().replace(R.id.notice_frame, infoFragment).commit();
        msgBinding.noticeGroup.setOnCheckedChangeListener(this);
    }


    private void initPupowindow(View view) {
        popupWindow = new PopupWindow(this);
        View inflate = View.inflate(this, R.layout.popuwindow, null);
        RecyclerView popRecycler = inflate.findViewById(R.id.popRecycler);
        popRecycler.setLayoutManager(new LinearLayoutManager(this));
        popRecycler.setAdapter(new PopuwindowAdapter());
        popupWindow.setContentView(inflate);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        WindowManager.LayoutParams lps = getWindow().getAttributes();
        lps.alpha = 0.7f;
        getWindow().setAttributes(lps);
        popupWindow.setOnDismissListener(() -> {
            lps.alpha = 1.0f;
            getWindow().setAttributes(lps);
        });
        ColorDrawable dw = new ColorDrawable(0xffffff);
        //为弹窗设置背景
        popupWindow.setBackgroundDrawable(dw);
        //显示弹窗
        popupWindow.showAsDropDown(view, 0, 10);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab stores its type and restarts the list from page 1 with the current month; an id
        // outside the three cases does nothing.
        switch (checkedId) {
            case R.id.notice_class:
                type = 2;
                infoFragment.getAlertInfo(type, null, month, 1);
                break;
            case R.id.notice_school:
                type = 1;
                infoFragment.getAlertInfo(type, null, month, 1);
                break;
            case R.id.notice_important:
                type = 3;
                infoFragment.getAlertInfo(type, null, month, 1);
                break;
        }
    }

    /**
     * Called from the fragment's onResume; checking the important tab keeps the selection in step
     * with the type 3 list just requested, and fires onCheckedChanged only if that tab was not
     * already checked.
     */
    public void setButton() {
        msgBinding.noticeImportant.setChecked(true);
    }


    /**
     * Each row shows one entry of time; tapping it reloads page 1 of the current type with that
     * entry as the month, then closes popupWindow.
     */
    class PopuwindowAdapter extends RecyclerView.Adapter<BaseViewHolder> {


        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.popuwindow_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView viewById = holder.findViewById(R.id.popuText);
            viewById.setText(time[position]);
            holder.itemView.setOnClickListener(v -> {
                infoFragment.getAlertInfo(type, null, viewById.getText().toString(), 1);
                popupWindow.dismiss();
            });

        }

        @Override
        public int getItemCount() {
            return time.length;
        }
    }


}
