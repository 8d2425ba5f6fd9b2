/*
 * Holds which month and day view classes a calendar instantiates, the first and last dates it
 * covers, and the selection flags. The no-argument constructor covers 1 January 1970 to 31
 * December 2050 with the default day cell. checkAble and mutilCheck have getters only, so they
 * stay true and false.
 */
package com.zendavo.kmcalendarview;

import com.zendavo.kmcalendarview.lis.DayView;

/**
 * Calendar options. By default a tap selects one day at a time.
 */
public class Config
{
    private Class<? extends MonthView> monthViewClass;
    private Class<? extends DayView> dayViewClass;
    private SimpleDate startDate;
    private SimpleDate endDate;
    private boolean checkAble = true;
    private boolean mutilCheck = false;

    public Config()
    {
        // SimpleDate months are 0-based, so 0 is January and 11 is December.
        this(MonthView.class, SimpleDayView.class, new SimpleDate(1970, 0, 1),
                new SimpleDate(2050, 11, 31));
    }

    public Config(Class<? extends MonthView> monthViewClass, Class<? extends DayView> dayViewClass,
                  SimpleDate startDate, SimpleDate endDate)
    {
        this.monthViewClass = monthViewClass;
        this.dayViewClass = dayViewClass;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Class<? extends MonthView> getMonthViewClass()
    {
        return monthViewClass;
    }

    public Class<? extends DayView> getDayViewClass()
    {
        return dayViewClass;
    }

    public void setDayViewClass(Class<? extends DayView> dayViewClass)
    {
        this.dayViewClass = dayViewClass;
    }

    public SimpleDate getStartDate()
    {
        return startDate;
    }

    public void setStartDate(SimpleDate startDate)
    {
        this.startDate = startDate;
    }

    /**
     * The end month itself is shown too.
     */
    public SimpleDate getEndDate()
    {
        return endDate;
    }

    public void setEndDate(SimpleDate endDate)
    {
        this.endDate = endDate;
    }

    public boolean isCheckAble()
    {
        return checkAble;
    }

    public boolean isMutilCheck()
    {
        return mutilCheck;
    }
}
