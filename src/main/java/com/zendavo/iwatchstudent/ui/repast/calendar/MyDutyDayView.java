/*
 * Day cell for the duty calendar. It keeps the parent class's binding and adds a mark for dates
 * that have a tags list.
 */
package com.zendavo.iwatchstudent.ui.repast.calendar;

import android.view.View;

import com.zendavo.iwatchstudent.R;
import com.zendavo.kmcalendarview.SimpleDate;

/**
 * 值班日历的一格：有值班（带 tags）的日期下面显示一个圆点
 */
public class MyDutyDayView extends MyDayView {

    @Override
    public void bindViewT(View view, SimpleDate date, int state) {
        super.bindViewT(view, date, state);
        // INVISIBLE keeps the mark's space, so tagged and untagged cells lay out the same way.
        view.findViewById(R.id.dayMark).setVisibility(date.getTags() != null ? View.VISIBLE : View.INVISIBLE);
    }
}
