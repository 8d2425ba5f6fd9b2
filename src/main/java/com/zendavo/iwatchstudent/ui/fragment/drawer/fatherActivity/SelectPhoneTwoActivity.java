/*
 * Collects the student name, class, guardian phone and watch card number, resolves the name to a
 * student id, and hands these with the device code to SelectPhoneFourActivity, with the free flag
 * fixed at "1". Each edit of the name clears stuId and queries MainViewModel.queryStuClass. A
 * response is applied only if the field still holds the text it was made for. One match fills in
 * the class and stuId at once; with several, the user picks from a toggled list whose rows set
 * both. A RESULT_OK from the payment screen is passed back and this screen finishes.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.adapter.BaseViewHolder;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneTwoBinding;
import com.zendavo.iwatchstudent.net.response.QueryStuClassResponse;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc 输入学生信息
 */
public class SelectPhoneTwoActivity extends BaseActivity implements TextWatcher {
    private ActivityPhoneTwoBinding oneBinding;
    /**
     * Whether the class list is visible; flipped by the class selector and cleared when a row is
     * picked.
     */
    private boolean isShow;
    /**
     * Latest class list for the current name, shared with the adapter; null until the first
     * successful query.
     */
    private List<QueryStuClassResponse> data;
    /**
     * Null means no student is resolved yet; Next refuses to continue until a single match or a
     * list tap sets it.
     */
    private Long stuId;
    private MyAdapter adapter;
    private MainViewModel viewModel;

    @Override
    public void setContentLayout() {
        oneBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_two);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        oneBinding.twoBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        String result = getIntent().getStringExtra("result");
        oneBinding.twoNext.setOnClickListener(v -> {//选择设备
            if (TextUtils.isEmpty(oneBinding.twoName.getText().toString())) {
                SnackbarUtils.make(activity,"请输入学生姓名");
                return;
            }
            if (TextUtils.isEmpty(oneBinding.twoClass.getText().toString())) {
                SnackbarUtils.make(activity,"请选择班级");
                return;
            }
            if (TextUtils.isEmpty(oneBinding.twoPhone.getText().toString())) {
                SnackbarUtils.make(activity,"请输入监护人手机号");
                return;
            }
            if (TextUtils.isEmpty(oneBinding.twoPhoneNum.getText().toString())) {
                SnackbarUtils.make(activity,"请输入手表开通卡号");
                return;
            }
            // The text checks can pass while stuId is still null, e.g. when a name matches several
            // classes and none has been tapped.
            if (stuId == null) {
                SnackbarUtils.make(activity,"未找到学生");
                return;
            }
            String fatherPhone = oneBinding.twoPhone.getText().toString();
            String tel = oneBinding.twoPhoneNum.getText().toString();
            // free is always "1" on this path, so the payment screen shows a zero price.
            startActivityForResult(new Intent(ct, SelectPhoneFourActivity.class).
                    putExtra("deviceId", result).putExtra("fatherPhone", fatherPhone)
                    .putExtra("stuId", String.valueOf(stuId))
                    .putExtra("tel", tel).putExtra("free", String.valueOf(1)), 0);
        });
        oneBinding.twoName.addTextChangedListener(this);
        adapter = new MyAdapter();
        oneBinding.twoRecycler.setLayoutManager(new LinearLayoutManager(ct));
        oneBinding.twoRecycler.setAdapter(adapter);
        oneBinding.twoSelectClass.setOnClickListener(v -> {
            if (TextUtils.isEmpty(oneBinding.twoName.getText().toString())) {
                SnackbarUtils.make(activity,"请输入学生姓名");
                return;
            }
            // A non-null empty list means the name matched nothing; null means no query has
            // succeeded yet, and then the toggle still runs.
            if (data != null && data.size() == 0) {
                oneBinding.twoClass.setText("");
                SnackbarUtils.make(activity,"未找到学生对应班级");
                return;
            }
            if (isShow) {
                isShow = false;
                oneBinding.twoRecycler.setVisibility(View.GONE);
            } else {
                isShow = true;
                oneBinding.twoRecycler.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Every keystroke starts a new query. Only the response for the current name sets data.
        stuId = null;
        getStudentClass(cs.toString());
    }

    /**
     * @desc 查询学生对应班级
     */
    private void getStudentClass(String cs) {
        Map<String, String> map = new HashMap<>();
        map.put("realName", cs);
        viewModel.queryStuClass(cs).observe(this, listResource -> {
            switch (listResource.status) {
                case SUCCESS:
                    // Drops stale replies: typing "ab" then "abc" sends two queries, and if the
                    // "ab" reply arrives last it is ignored because the field reads "abc".
                    if (!cs.equals(oneBinding.twoName.getText().toString())) {
                        break;
                    }
                    data = listResource.data;
                    adapter.notifyDataSetChanged();
                    // Only an unambiguous match is filled in automatically; zero or several
                    // matches clear the class text and leave stuId null.
                    if (data.size() == 1) {
                        oneBinding.twoClass.setText(data.get(0).name);
                        stuId = data.get(0).stuId;
                    } else {
                        oneBinding.twoClass.setText("");
                    }
                    break;
                case ERROR:
                    // Errors are shown whatever the current text, so a failed stale query still
                    // shows a message.
                    SnackbarUtils.errMake(activity, listResource.errorCode);
                    break;
            }
        });
    }

    /**
     * @desc 学生班级列表
     */
    class MyAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(ct).inflate(R.layout.adapter_two_student, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            TextView view = holder.findViewById(R.id.twoAdapterClass);
            // data is non-null whenever rows are bound, because getItemCount returns 0 until a
            // query succeeds.
            view.setText(data.get(position).name);
            holder.itemView.setOnClickListener(v -> {//选择学生
                // Picking a row sets the class text and stuId together and hides the list.
                oneBinding.twoClass.setText(data.get(position).name);
                isShow = false;
                oneBinding.twoRecycler.setVisibility(View.GONE);
                stuId = data.get(position).stuId;
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success from the payment screen is passed to the caller, which lets
        // SelectPhoneOneActivity finish too.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
