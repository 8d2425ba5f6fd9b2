/*
 * Binds one calendar cell. It shows the day number and picks the colours from the selection state,
 * whether the day is in the current month, and whether it is today.
 */
package com.zendavo.iwatchstudent.ui.repast.calendar;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendavo.iwatchstudent.R;
import com.zendavo.kmcalendarview.SimpleDate;
import com.zendavo.kmcalendarview.lis.DayView;

import java.util.Calendar;

/**
 * 日历的一格：日期数字，非本月变淡，选中填充，今天换底色
 */
public class MyDayView implements DayView<View> {

    /**
     * Built fresh on each call from the device clock. Calendar.MONTH is zero-based, like the month
     * the duty calendar passes to SimpleDate.
     */
    public static SimpleDate getToday() {
        Calendar calendar = Calendar.getInstance();
        return new SimpleDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
    }

    @Override
    public void bindViewT(View view, SimpleDate date, int state) {
        View dayBg = view.findViewById(R.id.dayBg);
        TextView dayText = view.findViewById(R.id.dayText);
        dayText.setText(String.valueOf(date.getDay()));
        int textColor;
        // State 1 is the selected cell. It takes the selected fill and text colour and skips the
        // today check, so a selected today shows as selected.
        if (state == 1) {
            textColor = R.color.calendar_day_text_selected;
            dayBg.setBackgroundResource(R.color.calendar_day_selected);
        } else {
            textColor = date.isCurrentMonth() ? R.color.calendar_day_text : R.color.calendar_day_text_other;
            if (date.equals(getToday())) {
                dayBg.setBackgroundResource(R.color.calendar_day_today);
            } else {
                // The fill is cleared explicitly so a cell that was today or selected loses that
                // fill when it is bound again.
                dayBg.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        dayText.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
    }
}
