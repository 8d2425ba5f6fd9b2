/*
 * Loads one meal record by the id in the REPAST_ID extra. It fills the screen with the yes/no
 * choice, the advice, the remark, two star ratings and a photo list. A LOADING state shows a
 * progress dialog, which ERROR and SUCCESS dismiss.
 */
package com.zendavo.iwatchstudent.ui.repast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityRepastDetailBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;

import java.util.Arrays;

/**
 * 查看值班餐详情
 */
public class RepastDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the record id, read as a long. RepastListActivity fills it when a row
     * is tapped.
     */
    public static final String REPAST_ID = "REPAST_ID";

    private RepastViewModel mRepastViewModel;
    private ImageViewHttpAdapter mImageViewAdapter;
    ActivityRepastDetailBinding binding;
    long id;
    private ProgressDialogUtils dialogUtils;

    public RepastDetailActivity() {
        // Built in the constructor with the activity as context. The image preview it opens uses
        // that context.
        mImageViewAdapter = new ImageViewHttpAdapter(this);
    }

    @Override
    public void setContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repast_detail);
    }

    @Override
    public void initView() {
        binding.cardBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mRepastViewModel = ViewModelProviders.of(this).get(RepastViewModel.class);
        // A missing extra yields id 0, which is still requested.
        id = getIntent().getLongExtra(REPAST_ID, 0);
        binding.photoRecycler.setAdapter(mImageViewAdapter);
        getData();
    }

    private void getData() {
        mRepastViewModel.getRepastDetail(id).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    // A new dialog is created on each LOADING. The later dismissDialog call closes
                    // the one created last.
                    dialogUtils = new ProgressDialogUtils(this, "加载中..");
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(this, resource.errorCode);
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    // A value of 1 shows yes; any other value shows no.
                    binding.chooseText.setText(resource.data.same == 1 ? "是" : "否");
                    binding.afterText.setText(resource.data.adv);
                    binding.remarkContent.setText(resource.data.remark);
                    binding.qualityBar.setStar(resource.data.food);
                    binding.serviceBar.setStar(resource.data.sc);
                    String[] imgs = resource.data.imgs;
                    // Replaces the whole image list. Preview indexes follow this array's order.
                    // A summary without photos has no imgs.
                    mImageViewAdapter.replace(imgs == null ? null : Arrays.asList(imgs));
                    break;
            }
        });
    }

}
