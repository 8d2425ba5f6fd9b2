/*
 * Shows the guardian-member screen: a title bar whose right icon opens an explanatory message
 * dialog, and a vertical list driven by ContactAdapter. The adapter counts its rows from data,
 * shows none while it is null, and inflates adapter_remark_people for each row. setContentLayout
 * creates the binding that initView and initData use, so it must run first.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.child;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityRemarkPeopleBinding;
import com.zendavo.iwatchstudent.net.response.GetFamilyResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.List;

public class RemarkPeopleActivity extends BaseActivity {

    private ActivityRemarkPeopleBinding remarkPeopleBinding;
    private ContactAdapter remarkAdapter;
    private List<GetFamilyResponse> data;
    private MainViewModel viewModel;

    @Override public void setContentLayout() {
        remarkPeopleBinding = DataBindingUtil.setContentView(this, R.layout
                .activity_remark_people);
        viewModel = new MainViewModel();
    }

    @Override public void initView() {
        remarkPeopleBinding.remarkInclude.cardTitle.setText("监护成员");
        remarkPeopleBinding.remarkInclude.cardBack.setOnClickListener(v -> finish());
        remarkPeopleBinding.remarkInclude.cardRight.setImageResource(R.drawable.emergency_tab_icon_query);
        // The dialog's only button has an empty listener, so pressing it just closes the dialog.
        remarkPeopleBinding.remarkInclude.cardRight.setOnClickListener(v ->
                new AlertDialog.Builder(ct)
                        .setMessage("添加的监护成员拥有管理查看该孩子信息和拨打该孩子手表电话权利\n\n未添加的监护成员不可查看该孩子信息。")
                        .setNegativeButton("确定", (di, i) -> {
                        })
                        .show()
        );
    }

    @Override public void initData() {
        remarkPeopleBinding.remarkRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the activity's data field directly rather than holding its own list.
        remarkAdapter = new ContactAdapter();
        remarkPeopleBinding.remarkRecycler.setAdapter(remarkAdapter);
    }

    class ContactAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /**
         * Forces a full rebind of every row from data.
         */
        public void upAdapter() {
            notifyDataSetChanged();
        }

        @NonNull @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new BaseViewHolder(LayoutInflater.from(ct)
                    .inflate(R.layout.adapter_remark_people, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {

                }
            });
        }

        @Override public int getItemCount() {
            // A null data list counts as no rows.
            return data == null ? 0 : data.size();
        }
    }
}
