/*
 * Hosts the location record list for one location id, under a titled header with a radio group
 * that filters the list by record type. initData reads the locationId extra, hands it to a new
 * LocationRecordFragment through its arguments and places that fragment in the record frame. Each
 * later radio change asks the same fragment to reload from page 1 with the matching type.
 */
package com.zendavo.iwatchstudent.ui.fragment.location;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityLocationRecordBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.AmrPlayer;

public class LocationRecordActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityLocationRecordBinding recordBinding;
    private LocationRecordFragment recordFragment;

    @Override
    public void setContentLayout() {
        recordBinding = DataBindingUtil.setContentView(this, R.layout.activity_location_record);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        new AmrPlayer(this);
        recordBinding.include.cardTitle.setText("定位记录");
        recordBinding.include.cardRight.setVisibility(View.GONE);
        recordBinding.include.cardBack.setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        String locationId = getIntent().getStringExtra("locationId");
        recordFragment = new LocationRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("locationId", locationId);
        recordFragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.record_frame, recordFragment)
                .commit();

        // Registered only after recordFragment is assigned, so onCheckedChanged never sees a null
        // fragment.
        recordBinding.recordGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The important, school and class options map to types 1, 2 and 3, and any other id is
        // ignored. Each call restarts at page 1, which makes the fragment clear its list before
        // showing the new rows.
        switch (checkedId) {
            case R.id.record_important:
                recordFragment.getLocationRecord(1,1);
                break;
            case R.id.record_school:
                recordFragment.getLocationRecord(2,1);
                break;
            case R.id.record_class:
                recordFragment.getLocationRecord(3,1);
                break;
        }
    }
}
