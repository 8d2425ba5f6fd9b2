/*
 * Builds a form for reporting a lost device. All four rows send their taps to the single onClick,
 * which dispatches on view id. Tapping the people row toggles a child list, tapping location or
 * device opens a two-option dialog that writes the chosen label into that row, and tapping time
 * opens a TimeSelector that writes the picked time. The only state it keeps is isShowChild and the
 * text of those views.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.content.DialogInterface;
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

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityRequestLossBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;

import org.feezu.liuli.timeselector.TimeSelector;

public class LossRequestActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Type tag for showAlertDialog. The device dialog passes the literal 1, and any value other
     * than LOCATION writes into lossDevice.
     */
    private static final int LOCATION = 0;

    private ActivityRequestLossBinding lossBinding;
    private LossChildAdapter lossChildAdapter;
    /**
     * Starts false, so the first tap on lossPeople sets it true and makes the child list VISIBLE;
     * each later tap flips it again.
     */
    private boolean isShowChild;

    @Override
    public void setContentLayout() {
        lossBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_loss);

    }

    @Override
    public void initView() {
        lossBinding.cardBack.setOnClickListener((view) -> finish());

    }

    @Override
    public void initData() {

        lossBinding.lossRecyclerChild.setLayoutManager(new LinearLayoutManager(this));
        lossChildAdapter = new LossChildAdapter();
        lossBinding.lossRecyclerChild.setAdapter(lossChildAdapter);

        lossBinding.lossPeople.setOnClickListener(this);
        lossBinding.lossTime.setOnClickListener(this);
        lossBinding.lossLocation.setOnClickListener(this);
        lossBinding.lossDevice.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lossPeople:
                if (isShowChild) {
                    isShowChild = false;
                    lossBinding.lossRecyclerChild.setVisibility(View.GONE);
                } else {
                    isShowChild = true;
                    lossBinding.lossRecyclerChild.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.lossLocation:
                String title = "选择遗失地点";
                String left = "校内";
                String right = "校外";
                showAlertDialog(title, left, right, LOCATION);
                break;
            case R.id.lossTime:
                showTime();
                break;
            case R.id.lossDevice:
                String title1 = "是否申请新设备";
                String left1 = "是";
                String right1 = "否";
                showAlertDialog(title1, left1, right1, 1);
                break;
        }
    }

    /**
     * Maps left to the negative button and right to the positive button, and either button writes
     * its own label into the target view. For example, with type LOCATION a press on the positive
     * button sets lossLocation to right.
     */
    private void showAlertDialog(final String title, final String left, final String right, final int type) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setPositiveButton(right, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == LOCATION) {
                            lossBinding.lossLocation.setText(right);
                        } else {
                            lossBinding.lossDevice.setText(right);
                        }
                    }
                })
                .setNegativeButton(left, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type == LOCATION) {
                            lossBinding.lossLocation.setText(left);
                        } else {
                            lossBinding.lossDevice.setText(left);
                        }
                    }
                })
                .show();
    }

    /**
     * The chosen time string is written into lossTime unchanged. The two strings after the handler
     * bound the range the selector offers.
     */
    private void showTime() {
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                lossBinding.lossTime.setText(time);
            }
        }, "2018-01-01 23:59", "2200-01-01 23:59");
        timeSelector.show();
    }

    /**
     * Reports a fixed count of two rows, each inflated from adapter_request_child_item.
     */
    class LossChildAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        public void upAdapter() {
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_request_child_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

            ImageView icon = (ImageView) holder.findViewById(R.id.requestChildIcon);
            TextView name = (TextView) holder.findViewById(R.id.requestChildName);

            holder.itemView.setOnClickListener(view -> {

            });
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
}
