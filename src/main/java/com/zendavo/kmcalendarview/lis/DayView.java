package com.zendavo.kmcalendarview.lis;

import android.view.View;
import android.view.ViewGroup;

import com.zendavo.kmcalendarview.SimpleDate;

/**
 * Builds and binds one day cell. Implementations need a public no-argument constructor, since
 * MonthView creates them through Class.newInstance().
 */
public interface DayView<V extends View>
{
    V createView(ViewGroup parent);

    /**
     * @param state 1 selected, 0 not selected
     */
    void bindViewT(View view, SimpleDate date, int state);
}
