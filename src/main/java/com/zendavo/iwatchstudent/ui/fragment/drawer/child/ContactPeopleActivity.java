/*
 * Shows a child's emergency contacts and lets the user reorder them by long-press drag, sending
 * each finished drag to the server. initData reads the child id from shared preferences and
 * attaches the adapter and an ItemTouchHelper to the list. onResume fetches the contacts through
 * MainViewModel into data, which the adapter reads directly. During a drag, onSelectedChanged
 * records where it began, onMove swaps rows in data and tracks endPosition, and clearView posts
 * the change through setContactPeople, which reloads the list if the server rejects it.
 * setContentLayout must run before the other setup methods, since they use the binding and the
 * view model it creates.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.content.Context;
import android.os.Vibrator;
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
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.databinding.ActivityContactPeopleBinding;
import com.zendavo.iwatchstudent.net.response.GetFamilyResponse;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.GlideApp;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ContactPeopleActivity extends BaseActivity {

    private ActivityContactPeopleBinding contactPeopleBinding;
    private MainViewModel viewModel;
    private ContactAdapter contactAdapter;
    private ProgressDialogUtils dialogUtils;

    private List<String> people = new ArrayList<>();
    /**
     * Backs the adapter and is reordered in place by drags. It is null before the first load and
     * after an errorCode 999 response, and getItemCount treats null as an empty list.
     */
    private List<GetFamilyResponse> data;
    private String stuId;
    boolean isMove = false;
    private Vibrator vib;
    /**
     * Drag origin and current place of the dragged row. onSelectedChanged sets both to the picked
     * row, so a drop without a move leaves them equal.
     */
    private int startPosition;
    private int endPosition;
    private static final String TAG = "ContactPeopleActivity";

    @Override public void setContentLayout() {
        contactPeopleBinding = DataBindingUtil.setContentView(this, R.layout
                .activity_contact_people);
        viewModel = new MainViewModel();
    }

    @Override public void initView() {
        // The right icon of the title bar opens a message dialog whose only button has an empty
        // listener and just closes it.
        contactPeopleBinding.contactInclude.cardTitle.setText("紧急联系人");
        contactPeopleBinding.contactInclude.cardBack.setOnClickListener(v -> finish());
        contactPeopleBinding.contactInclude.cardRight.setImageResource(R.drawable
                .emergency_tab_icon_query);
        contactPeopleBinding.contactInclude.cardRight.setOnClickListener(v -> {
            new AlertDialog.Builder(ct)
                    .setMessage("紧急联系人将默认以排序顺序拨打紧急电话\n\n紧急联系人最多为5个。")
                    .setNegativeButton("确定", (di, i) -> {
                    })
                    .show();
        });
    }

    @Override public void initData() {
        // Must hold a numeric id for Long.parseLong in getFamilyInfo and setContactPeople; with
        // the empty default nothing is loaded.
        stuId = SharedPreferencesUtils.getString(ct, "childID", "");
        contactPeopleBinding.contactRecycler.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new ContactAdapter();
        contactPeopleBinding.contactRecycler.setAdapter(contactAdapter);
        // callback also uses vib, which is set on the last line here.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(contactPeopleBinding.contactRecycler);
        vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(stuId)) return;
        // A new progress dialog is made on each resume, and getFamilyInfo's observer dismisses it
        // on every result.
        dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
        getFamilyInfo(stuId);
    }

    private void getFamilyInfo(String id) {
        // Each call adds a new observer bound to this activity's lifecycle. The errorCode 999
        // check runs before the status check, so such a response shows the no-network view with an
        // empty list and still goes through the status branches below.
        viewModel.getFamily(Long.parseLong(id)).observe(this, resource -> {
            if (resource.errorCode == 999) {
                //加载失败
                contactPeopleBinding.noNet.setVisibility(View.VISIBLE);
                contactPeopleBinding.noDate.setVisibility(View.GONE);
                data = null;
                contactAdapter.notifyDataSetChanged();
            } else {
                contactPeopleBinding.noNet.setVisibility(View.GONE);
            }
            if (resource.status == Status.SUCCESS) {
                Result result = (Result) resource.data;
                if (result.code == 0) {
                    data = (List<GetFamilyResponse>) result.data;
                    // An empty list shows the no-data view; either way the adapter is refreshed
                    // from the new data.
                    if (data.size() == 0) {
                        contactPeopleBinding.noDate.setVisibility(View.VISIBLE);
                    } else {
                        contactPeopleBinding.noDate.setVisibility(View.GONE);
                    }
                    contactAdapter.notifyDataSetChanged();
                } else {
                    // A nonzero code keeps the old list and shows the server's message.
                    SnackbarUtils.make(activity, result.msg);
                }
            } else if (resource.status == Status.ERROR) {
                SnackbarUtils.errMake(activity, resource.errorCode);
            }
            dialogUtils.dismissDialog();
        });
    }

    /**
     * to0 is where the drag started and to1 where it was dropped. The rows have already moved and
     * each place kept its orderNum, so dragging row 0 onto row 2 sends the row now at 2 with the
     * orderNum of places 0 and 2.
     */
    private void setContactPeople(int to0, int to1) {
        viewModel.setContactPerple(Long.parseLong(stuId), Long.parseLong(data.get(to1).id),
                data.get(to0).orderNum, data.get(to1).orderNum)
                .observe(this, resource -> {
                    // Only ERROR is acted on; on success the order already on screen stands.
                    switch (resource.status) {
                        case ERROR:
                            SnackbarUtils.errMake(activity, resource.errorCode);
                            // The server kept its order: show it again.
                            getFamilyInfo(stuId);
                            break;
                        default:
                    }
                });
    }

    class ContactAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        public void upAdapter() {
            notifyDataSetChanged();
        }

        @NonNull @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new BaseViewHolder(LayoutInflater.from(ct)
                    .inflate(R.layout.adapter_contact_people, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView name = (TextView) holder.findViewById(R.id.contactItemName);
            TextView phone = (TextView) holder.findViewById(R.id.contactItemPhone);
            ImageView icon = (ImageView) holder.findViewById(R.id.contactItemIcon);
            // Each row shows the contact's header image cropped to a circle, their tel and their
            // relations field, all read from data at this position.
            GlideApp.with(App.getContext()).load(data.get(position).header)
                    .transform(new CropCircleTransformation()).into(icon);
            phone.setText(data.get(position).tel);
            name.setText(data.get(position).relations);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {

                }
            });

        }

        @Override public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int flag = 0;
            // Rows can be dragged up or down only under a LinearLayoutManager; the swipe flags are
            // always 0.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                //允许上下滑动拖拽
                flag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            return makeMovementFlags(flag, 0);
        }

        @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The rows swap places in data and on screen; each place keeps its orderNum.
            // startPosition stays the drag origin, and endPosition ends as the dragged row's place.
            int from = viewHolder.getAdapterPosition();
            endPosition = target.getAdapterPosition();
            // Example: rows A (orderNum 1), B (2), C (3). Dragging A down one step gives B (1), A
            // (2), C (3), with startPosition 0 and endPosition 1. Dragging on over C gives B (1),
            // C (2), A (3) and endPosition 2, so setContactPeople(0, 2) sends A's id with
            // orderNums 1 and 3.
            int orderNum = data.get(from).orderNum;
            data.get(from).orderNum = data.get(endPosition).orderNum;
            data.get(endPosition).orderNum = orderNum;
            Collections.swap(data, from, endPosition);
            contactAdapter.notifyItemMoved(from, endPosition);
            Log.i(TAG, "onMove: :::::" + startPosition + "::::::::::::::::::" + endPosition);
            return true;
        }

        @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            //实现删除效果
            contactAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // Any non-idle state, which here can only be a drag, vibrates for 70 ms, highlights
            // the row and resets both positions to it.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                //当item被长按且拖拽时 震动一下
                vib.vibrate(70);
                startPosition = endPosition = viewHolder.getAdapterPosition();
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.request_no));
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Called when the drag ends. The background goes back to 0, a fully transparent
            // colour.
            viewHolder.itemView.setBackgroundColor(0);
            // A release without any move sends nothing.
            if (startPosition != endPosition) {
                setContactPeople(startPosition, endPosition);
            }
        }

        @Override public boolean isLongPressDragEnabled() {
            // Dragging starts from a long press on any row.
            return true;
        }
    };
}
