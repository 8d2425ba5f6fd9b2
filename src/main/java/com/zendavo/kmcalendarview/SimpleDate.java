package com.zendavo.kmcalendarview;

import java.util.Date;
import java.util.List;

/**
 * One calendar day. getYear() is the full year, getMonth() is 0-based and getDay() is the day of
 * the month (unlike java.util.Date). Equal when year, month and day are equal.
 */
public class SimpleDate extends Date
{
    private final int year;
    private final int month;
    private final int day;
    // Calendar.DAY_OF_WEEK, 1 = Sunday
    private int dayOfWeek;
    // Whether the day belongs to the month a MonthView shows
    private final boolean currentMonth;
    // null when the day has no tags
    private List<Object> tags;

    // Duty detail of the day, filled by the repast screen
    public int amLabel;
    public String amTime;
    public int pmLabel;
    public String pmTime;

    public SimpleDate(int year, int month, int day)
    {
        this(year, month, day, 0, true);
        dayOfWeek = super.getDay() + 1;
    }

    public SimpleDate(int year, int month, int day, int dayOfWeek, boolean currentMonth)
    {
        super(year - 1900, month, day);
        this.year = year;
        this.month = month;
        this.day = day;
        this.dayOfWeek = dayOfWeek;
        this.currentMonth = currentMonth;
    }

    @Override
    public int getYear()
    {
        return year;
    }

    @Override
    public int getMonth()
    {
        return month;
    }

    @Override
    public int getDay()
    {
        return day;
    }

    public int getDayOfWeek()
    {
        return dayOfWeek;
    }

    public boolean isCurrentMonth()
    {
        return currentMonth;
    }

    public List<Object> getTags()
    {
        return tags;
    }

    public void setTags(List<Object> tags)
    {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof SimpleDate))
            return false;
        SimpleDate other = (SimpleDate) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode()
    {
        return (year * 12 + month) * 31 + day;
    }

    @Override
    public String toString()
    {
        return year + "-" + (month + 1) + "-" + day + (tags == null ? "" : " " + tags);
    }
}
