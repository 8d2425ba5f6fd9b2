/*
 * Shows a duty calendar whose on-duty days are fetched and tagged month by month, with a detail
 * panel for one chosen day. From here the user can open the meal-record form or the record list.
 * Each month change asks the view model for that month's days and adds them as tags. It then
 * chooses what to show: an existing selection, else today when the month is the current one, else
 * nothing. currSimpleDate carries the shown day from onSelectDayChange to the btnAdd branch of
 * onClick.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityDutyRepastBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.ui.repast.calendar.DutyCalendarViewModel;
import com.zendavo.iwatchstudent.ui.repast.calendar.MyDayView;
import com.zendavo.iwatchstudent.ui.repast.calendar.MyDutyDayView;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;
import com.zendavo.kmcalendarview.Config;
import com.zendavo.kmcalendarview.DutyCalendarView;
import com.zendavo.kmcalendarview.MonthView;
import com.zendavo.kmcalendarview.SimpleDate;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * 值班餐管理
 */
public class RepastActivity extends BaseActivity {
    ActivityDutyRepastBinding binding;

    DutyCalendarViewModel viewModel;

    MonthView monthView;

    // 当前选择日期
    SimpleDate currSimpleDate = new SimpleDate(1970, 0, 1);

    @Override
    public void setContentLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_duty_repast);
    }

    @Override
    public void initView() {
        binding.cardBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        binding.setHandler(this);
        viewModel = ViewModelProviders.of(this).get(DutyCalendarViewModel.class);
        binding.repastList.setOnClickListener(v -> startActivity(new Intent(ct, RepastListActivity.class)));
        // viewModel is assigned first, because the month-change listener set up here calls it.
        initCalendarView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearCalendarView();
    }

    void clearCalendarView() {
        binding.calendarView.clearTags();
    }

    void initCalendarView() {
        DutyCalendarView calendarView = binding.calendarView;
        calendarView.setOnMonthChangeListener(this::onMonthChange);
        calendarView.setOnSelectChangeListener(this::onSelectDayChange);
        Config config = new Config();
        config.setDayViewClass(MyDutyDayView.class);
        // 从一年前到一年后，本月总在范围内
        Calendar today = Calendar.getInstance();
        // Months are 0-based as in Calendar. A current month index of 6 gives a range from
        // (year-1, 6, 1) to (year+1, 6, 1).
        config.setStartDate(new SimpleDate(today.get(Calendar.YEAR) - 1, today.get(Calendar.MONTH), 1));
        config.setEndDate(new SimpleDate(today.get(Calendar.YEAR) + 1, today.get(Calendar.MONTH), 1));
        calendarView.updateConfig(config);
    }

    void onMonthChange(MonthView monthView, SimpleDate date) {
        Timber.i("onMonthChange " + date);
        this.monthView = monthView;
        // Each month change observes a fresh LiveData. Only SUCCESS and ERROR are handled, so any
        // other status leaves the calendar and panel unchanged.
        viewModel.getOnDuty(date.getYear(), date.getMonth()).observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    binding.calendarView.addTags(resource.data);
                    Calendar calendar = Calendar.getInstance();
                    //已有选中日期时显示选中日期
                    if (monthView != null) {
                        List<SimpleDate> selectDates = monthView.getSelectDays();
                        if (selectDates != null && selectDates.size() != 0) {
                            onSelectDayChange(selectDates);
                            break;
                        }
                    }

                    //显示当前日期
                    if (date.getYear() == calendar.get(Calendar.YEAR) && date.getMonth() == calendar.get(Calendar.MONTH)) {
                        SimpleDate currDate = MyDayView.getToday();
                        // Today is copied into a new SimpleDate, so tags and labels set later land
                        // on the copy.
                        SimpleDate defaultSelectDay = new SimpleDate(currDate.getYear(), currDate.getMonth(), currDate.getDay());
                        // The data all belongs to this month, so it is matched by day number only.
                        // A later match overwrites an earlier one.
                        for (SimpleDate simpleDate : resource.data) {
                            if (simpleDate.getDay() == defaultSelectDay.getDay()) {
                                defaultSelectDay.setTags(simpleDate.getTags());
                            }
                        }
                        onSelectDayChange(Collections.singletonList(defaultSelectDay));
                        break;
                    }

                    // In any other month with no selection, the detail panel is cleared, and so is
                    // the day that btnAdd files for.
                    binding.setVo(null);
                    currSimpleDate = new SimpleDate(1970, 0, 1);
                    break;
                case ERROR:
                    SnackbarUtils.errMake(this, resource.errorCode);
                    break;
            }
        });

    }

    /**
     * Only the first selected day is used. An empty list, or a day without tags, leaves the panel
     * and currSimpleDate unchanged.
     */
    void onSelectDayChange(List<SimpleDate> selectDays) {
        Timber.i("onSelectDayChange " + selectDays);
        if (selectDays == null || selectDays.size() == 0) {
            return;
        }
        if (selectDays.get(0).getTags() == null) {
            return;
        }
        SimpleDate dayVo = selectDays.get(0);
        currSimpleDate = dayVo;
        // Tags are read by position. Indexes 1 and 3 must hold integer text, or Integer.valueOf
        // throws NumberFormatException; 2 and 4 give the times. With fewer than five tags, the
        // label fields keep their earlier values.
        if (dayVo.getTags().size() >= 5) {
            dayVo.amLabel = Integer.valueOf(dayVo.getTags().get(1).toString());
            dayVo.amTime = dayVo.getTags().get(2).toString();
            dayVo.pmLabel = Integer.valueOf(dayVo.getTags().get(3).toString());
            dayVo.pmTime = dayVo.getTags().get(4).toString();
        }
        binding.setVo(dayVo);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd: {
                // The 1970-0-1 value, set at start and on a month with nothing shown, means no day
                // is on the panel, so the form is not opened.
                if (currSimpleDate.getYear() == 1970 && currSimpleDate.getMonth() == 0 && currSimpleDate.getDay() == 1) {
                    Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, AddRepastActivity.class);
                // The month is stored 0-based, so one is added, and there is no zero padding: year
                // Y, month index 4, day 9 gives "Y-5-9".
                intent.putExtra("repastDate", currSimpleDate.getYear() + "-" + (currSimpleDate.getMonth() + 1) + "-" + currSimpleDate.getDay());
                startActivity(intent);
            }
        }
    }

}
