/*
 * Final step of the watch activation flow. It reads the device id, guardian phone, student id,
 * card number and free flag from the launching intent, shows one price page and two payment
 * checkboxes, and calls MainViewModel.enableWatch when the user confirms. Confirming is refused
 * until a box is checked. The request's LiveData drives a progress dialog, and on success the
 * activity returns RESULT_OK after one second so the calling screens close in turn.
 */
package com.zendavo.iwatchstudent.ui.fragment.drawer.fatherActivity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityPhoneFourBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.ProgressDialogUtils;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.iwatchstudent.view.MainViewModel;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

/**
 * desc 选择设备
 */
public class SelectPhoneFourActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPhoneFourBinding fourBinding;
    private String deviceId;
    private String fatherPhone;
    private String stuId;
    private String tel;
    /**
     * Intent extra kept as text; the value "1" sets both the button label and the page price to
     * zero.
     */
    private String free;
    private MainViewModel viewModel;
    private ProgressDialogUtils dialogUtils;

    @Override
    public void setContentLayout() {
        fourBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_four);
        viewModel = new MainViewModel();
    }

    @Override
    public void initView() {
        fourBinding.twoBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        // Every extra is read as a String; SelectPhoneTwoActivity and SelectPhoneThreeActivity
        // both build stuId and free with String.valueOf.
        deviceId = getIntent().getStringExtra("deviceId");
        fatherPhone = getIntent().getStringExtra("fatherPhone");
        stuId = getIntent().getStringExtra("stuId");
        tel = getIntent().getStringExtra("tel");
        free = getIntent().getStringExtra("free");
        fourBinding.aliPay.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            // isPressed is false when the other listener calls setChecked, so only a user tap
            // clears the opposite box and the two listeners never set each other off.
            if (!buttonView.isPressed()) return;
            fourBinding.wxPay.setChecked(false);
        }));
        fourBinding.wxPay.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) return;
            fourBinding.aliPay.setChecked(false);
        }));
        fourBinding.fourNext.setOnClickListener(this);
        fourBinding.fourViewPager.setPageTransformer(true, new ScaleInTransformer());//设置动画
        fourBinding.fourViewPager.setPageMargin(30);
        fourBinding.fourViewPager.setOffscreenPageLimit(3);
        fourBinding.fourViewPager.setAdapter(new MyViewPager());
        fourBinding.fourViewPager.setCurrentItem(1);
        // Compared as a string: Two always sends "1", and Three sends String.valueOf of the row's
        // int free, so a row with free 1 also gives the zero-price label.
        if (free.equals("1")) {
            fourBinding.fourNext.setText("确认开通 0元");
        }
    }

    @Override
    public void onClick(View v) {
        // Each row case checks its own box and clears the other, so at most one payment method is
        // selected.
        switch (v.getId()) {
            case R.id.fourWeiXin:
                if (!fourBinding.wxPay.isChecked()) {
                    fourBinding.wxPay.setChecked(true);
                    fourBinding.aliPay.setChecked(false);
                }
                break;
            case R.id.fourAli:
                if (!fourBinding.aliPay.isChecked()) {
                    fourBinding.aliPay.setChecked(true);
                    fourBinding.wxPay.setChecked(false);
                }
                break;
            case R.id.fourNext:
                if (!fourBinding.wxPay.isChecked() && !fourBinding.aliPay.isChecked()) {
                    SnackbarUtils.make(activity,"请选择支付方式");
                    return;
                }
                payWatch();
                break;
        }
    }

    /**
     * @desc 开通手表
     */
    private void payWatch() {
        // Long.parseLong throws on a non-numeric stuId, so the extra must be a decimal long. The
        // payment choice only gates this call and is not passed to enableWatch.
        viewModel.enableWatch(deviceId, tel, Long.parseLong(stuId), fatherPhone).observe(this, resource -> {
            switch (resource.status) {
                case LOADING:
                    // A new dialog is built for each LOADING emission, and SUCCESS or ERROR
                    // dismisses the one built last.
                    dialogUtils = new ProgressDialogUtils(ct, "请稍等...");
                    break;
                case SUCCESS:
                    dialogUtils.dismissDialog();
                    if (fourBinding.wxPay.isChecked()) {
                        SnackbarUtils.make(activity,"开卡成功");
                    }
                    if (fourBinding.aliPay.isChecked()) {
                        SnackbarUtils.make(activity,"开卡成功");
                    }
                    // Waits 1000 ms so the success message can be seen, then reports RESULT_OK,
                    // which makes Two or Three finish for request code 0.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }, 1000);
                    break;
                case ERROR:
                    dialogUtils.dismissDialog();
                    SnackbarUtils.errMake(activity, resource.errorCode);
                    break;
            }
        });
    }

    /**
     * @desc 选择手表
     */
    class MyViewPager extends PagerAdapter {
        /**
         * Builds the single price page and adds it to the container; the returned view is the key
         * that isViewFromObject compares by identity and destroyItem removes.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = View.inflate(ct, R.layout.phone_viewpage_image, null);
            ImageView modeImage = view.findViewById(R.id.mode_page_iv);
            TextView price = view.findViewById(R.id.fourPrice);
            if (free.equals("1")) {
                price.setText("¥ 0/年");
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
