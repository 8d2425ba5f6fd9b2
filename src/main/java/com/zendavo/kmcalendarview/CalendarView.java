/*
 * Interface the calendar widgets implement: replace the configuration, attach tags to a date, and
 * register the tap and selection-change callbacks.
 */
package com.zendavo.kmcalendarview;

import com.zendavo.kmcalendarview.lis.OnSelectChangeListener;

import java.util.List;

/**
 * The API shared by the calendar views.
 */
public interface CalendarView
{
    void updateConfig(Config config);

    void addTags(SimpleDate date, List<Object> tags);

    void setOnClickListener(com.zendavo.kmcalendarview.lis.OnClickListener clickListener);

    void setOnSelectChangeListener(OnSelectChangeListener selectChangeListener);
}
