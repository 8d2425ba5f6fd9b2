/*
 * Pages horizontally through months with a ViewPager, one MonthView per page, bounded by the start
 * and end dates in a Config. Applying a config creates a package-private CalendarPageAdapter that
 * takes the listeners held at that moment. It then opens on the position computed from the system
 * Calendar and tells any MonthChangeListener which month is shown, both then and after each page
 * selection. Positions and months are converted by arithmetic alone. Live pages sit in a
 * SparseArray, which lets addTags redraw the visible month after writing to TagHodler, provided
 * updateConfig has already created the adapter.
 */
package com.zendavo.kmcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zendavo.kmcalendarview.lis.OnSelectChangeListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HorCalendarView extends ViewPager implements CalendarView {

    private static final String TAG = "KM-HorCalendarView";
    CalendarPageAdapter adapter;
    /**
     * Static and public, so it is shared by all instances. Months count from 0 as in Calendar, so
     * this range runs from January 1970 to December 2050.
     */
    public static Config DEFAULT_CONFIG = new Config(MonthView.class, SimpleDayView.class, new SimpleDate(1970, 0, 1), new SimpleDate(2050, 11, 31));

    public HorCalendarView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HorCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Clears the TagHodler data without redrawing any page. Visible days keep their tags until
     * their MonthView binds again.
     */
    public void clearTags() {
        TagHodler.clearTags();
    }

    @Override
    public void updateConfig(Config config) {
        // The adapter takes the select and click listeners held right now and hands them to every
        // MonthView it builds. Set them first, or pages report no selection or click.
        adapter = new CalendarPageAdapter(config, selectChangeListener);
        adapter.clickListener = clickListener;
        // The adapter has to be set before setCurrentItem: ViewPager drops the call when there is
        // no adapter, and otherwise clamps the position to a valid page.
        setAdapter(adapter);
        final int currentMonthPosition = adapter.getCurrentMonthPosition();
        setCurrentItem(currentMonthPosition);
        // This listener looks up the adapter field when a page is selected, so it always uses the
        // adapter held at that time.
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SimpleDate month = adapter.getMonth(position);
                if (monthChangeListener != null) {
                    // The view comes from the live-page array and can be null when that page is
                    // not instantiated; the month itself is always computed.
                    monthChangeListener.onChange((MonthView) adapter.getCurrentView(position), month);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is registered after setCurrentItem, so it misses that first move. The
        // starting month is reported directly here.
        final SimpleDate month = adapter.getMonth(currentMonthPosition);
        if (monthChangeListener != null) {
            monthChangeListener.onChange((MonthView) adapter.getCurrentView(currentMonthPosition), month);
        }
    }

    @Override
    public void addTags(SimpleDate date, List<Object> tags) {
        // The tags are written through TagHodler, so they appear wherever the date is drawn. Only
        // the page at getCurrentItem is redrawn. adapter is read unchecked, so updateConfig must
        // come first.
        TagHodler.addTags(date, tags);
        int currentItem = getCurrentItem();
        View currentView = adapter.getCurrentView(currentItem);
        // A missing page gives null, which the instanceof check also skips.
        if (currentView instanceof MonthView) {
            ((MonthView) currentView).notifyDataSetChange();
        }
    }

    public void addTags(List<SimpleDate> dates) {
        // Performs the same refresh as the overload above, for a list of dates.
        TagHodler.addTags(dates);
        int currentItem = getCurrentItem();
        View currentView = adapter.getCurrentView(currentItem);
        if (currentView instanceof MonthView) {
            ((MonthView) currentView).notifyDataSetChange();
        }
    }

    private void init(Context context) {
    }

    private OnSelectChangeListener selectChangeListener;
    private com.zendavo.kmcalendarview.lis.OnClickListener clickListener;

    @Override
    public void setOnClickListener(com.zendavo.kmcalendarview.lis.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setOnSelectChangeListener(OnSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public interface MonthChangeListener {
        void onChange(MonthView view, SimpleDate date);
    }

    private MonthChangeListener monthChangeListener;

    /**
     * If an adapter already exists, the new listener hears the current month at once. Otherwise
     * updateConfig reports the month to it later.
     */
    public void setOnMonthChangeListener(MonthChangeListener monthChangeListener) {
        this.monthChangeListener = monthChangeListener;
        int currentItem = getCurrentItem();
        if (adapter != null && monthChangeListener != null) {
            SimpleDate month = adapter.getMonth(currentItem);
            monthChangeListener.onChange((MonthView) adapter.getCurrentView(currentItem), month);
        }
    }

    /**
     * Turns pager positions into months from the config's start month onward, and creates a
     * MonthView for each page on request.
     */
    static class CalendarPageAdapter extends PagerAdapter {

        // 加载的月份数据
        int startYear, startMonth, endYear, endMonth;
        // 显示总月份数
        int count;
        // 当前月份
        int currentYear, currentMonth;
        int currentMonthPosition;

        /**
         * Keyed by position, this array holds only pages between instantiateItem and destroyItem.
         * Its capacity of 3 fits ViewPager's default of one neighbour on each side.
         */
        SparseArray<View> viewSparseArray = new SparseArray<>(3);

        Config config;
        private OnSelectChangeListener selectChangeListener;
        com.zendavo.kmcalendarview.lis.OnClickListener clickListener;

        CalendarPageAdapter(Config config, OnSelectChangeListener selectChangeListener) {
            this.config = config;
            this.selectChangeListener = selectChangeListener;
            final Calendar calendar = Calendar.getInstance();
            final Date startDate = config.getStartDate();
            final Date endDate = config.getEndDate();
            //设置界限
            startYear = startDate.getYear();
            startMonth = startDate.getMonth();
            endYear = endDate.getYear();
            endMonth = endDate.getMonth();
            // Rejects a start later than the end, comparing years first and then months. A range
            // inside one month is valid and gives a count of 1.
            if (startYear > endYear || (startYear == endYear && startMonth > endMonth)) {
                throw new IllegalArgumentException("can select data range from " + startDate + endDate + "to ");
            }
            // Counts the months from start to end, both included. For the default range that is 80
            // years and 11 months, so count = 80*12 + 11 + 1 = 972.
            count = (endYear - startYear) * 12 + (endMonth - startMonth) + 1;
            currentMonth = calendar.get(Calendar.MONTH);
            currentYear = calendar.get(Calendar.YEAR);
            // Twelve positions per year of difference, plus the month difference. The result is
            // not limited to 0..count-1; setCurrentItem clamps it.
            int di = (currentYear - startYear);
            currentMonthPosition = di * 12 + (currentMonth - startMonth);
        }

        int getCurrentMonthPosition() {
            return currentMonthPosition;
        }

        @Override
        public int getCount() {
            return count;
        }

        /**
         * Worked case: startMonth 10 with position 3 gives one extra year from (10+3)/12 and month
         * 13 % 12 = 1. The returned date is always day 1.
         */
        SimpleDate getMonth(int position) {
            int year = startYear + (startMonth + position) / 12;
            int month = (startMonth + position) % 12;
            return new SimpleDate(year, month, 1);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SimpleDate data = getMonth(position);
            Log.i(TAG, "instantiateItem: position = " + position + " data = " + data);
            // A fresh MonthView is built each time, wired with the listeners captured when this
            // adapter was built.
            final View rootView = new MonthView(container.getContext(),
                    config, data.getYear(), data.getMonth());
            ((MonthView) rootView).setOnSelectChangeListener(selectChangeListener);
            ((MonthView) rootView).setOnClickListener(clickListener);
            container.addView(rootView);
            // Kept so that getCurrentView can find the page while it is live; destroyItem drops
            // it.
            viewSparseArray.append(position, rootView);
            return rootView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            viewSparseArray.remove(position);
        }

        View getCurrentView(int position) {
            return viewSparseArray.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The object returned by instantiateItem is the page view itself, so an identity check
            // matches them.
            return view == object;
        }
    }

}
