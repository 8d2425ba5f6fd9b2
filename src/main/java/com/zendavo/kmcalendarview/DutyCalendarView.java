/*
 * Shows one month per page in a ViewPager, covering every month from the Config's start date to
 * its end date. updateConfig builds a CalendarPageAdapter from the config and the listeners held
 * at that moment, then moves to the position computed for the system's current month. It reports
 * the shown month to a MonthChangeListener, then again on every page selection. The adapter turns
 * positions into months by arithmetic alone and keeps only live pages in a SparseArray. The view
 * reads that array to redraw the current page after tags are stored through TagHodler, so
 * updateConfig has to run before either addTags overload.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class DutyCalendarView extends ViewPager implements CalendarView {

    private static final String TAG = "KM-HorCalendarView";
    CalendarPageAdapter adapter;
    /**
     * Public, static and shared by every instance. Months are zero-based as in Calendar, so 0 is
     * January and 11 is December, which matches getMonth's % 12.
     */
    public static Config DEFAULT_CONFIG = new Config(MonthView.class, SimpleDayView.class, new SimpleDate(1970, 0, 1), new SimpleDate(2050, 11, 31));

    private HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();

    public DutyCalendarView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public DutyCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only empties the TagHodler store. No page is redrawn here, so days on screen keep showing
     * their tags until their MonthView binds again.
     */
    public void clearTags() {
        TagHodler.clearTags();
    }

    @Override
    public void updateConfig(Config config) {
        // The select and click listeners are captured here and passed to each MonthView as its
        // page is instantiated. They must therefore be set before updateConfig for pages to
        // report selections and clicks.
        adapter = new CalendarPageAdapter(config, selectChangeListener);
        adapter.clickListener = clickListener;
        setAdapter(adapter);
        // setCurrentItem has to follow setAdapter: ViewPager ignores the call without an adapter,
        // and otherwise clamps the position into 0..count-1.
        final int currentMonthPosition = adapter.getCurrentMonthPosition();
        setCurrentItem(currentMonthPosition);
        // The anonymous listener reads the outer adapter field each time a page is selected, not
        // the adapter local to this call.
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SimpleDate month = adapter.getMonth(position);
                if (monthChangeListener != null) {
                    // getCurrentView only finds pages that are instantiated and not yet destroyed,
                    // so the view can be null; the month is always computed.
                    monthChangeListener.onChange((MonthView) adapter.getCurrentView(position), month);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is added after setCurrentItem, so it never sees that first move. The
        // starting month is reported here instead.
        final SimpleDate month = adapter.getMonth(currentMonthPosition);
        if (monthChangeListener != null) {
            monthChangeListener.onChange((MonthView) adapter.getCurrentView(currentMonthPosition), month);
        }
    }

    @Override
    public void addTags(SimpleDate date, List<Object> tags) {
        // The tags go through TagHodler, so they show wherever that date is drawn. Only the page
        // at getCurrentItem is refreshed now. adapter is used without a null check, so
        // updateConfig must have run first.
        TagHodler.addTags(date, tags);
        int currentItem = getCurrentItem();
        View currentView = adapter.getCurrentView(currentItem);
        // The instanceof test also skips a null view, which happens when the current page is not
        // instantiated.
        if (currentView instanceof MonthView) {
            ((MonthView) currentView).notifyDataSetChange();
        }
    }

    public void addTags(List<SimpleDate> dates) {
        // Does the same refresh as the other overload, but for a list of dates.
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
     * A listener set after updateConfig is called at once with the current month, so it does not
     * miss the page already on screen. A listener set before updateConfig is called from there
     * instead.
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
     * Maps each pager position to a month counted from the config's start month, and builds a
     * MonthView for that position when ViewPager asks for it.
     */
    public static class CalendarPageAdapter extends PagerAdapter {

        // 加载的月份数据
        int startYear, startMonth, endYear, endMonth;
        // 显示总月份数
        int count;
        // 当前月份
        int currentYear, currentMonth;
        int currentMonthPosition;

        /**
         * Holds only pages that are between instantiateItem and destroyItem, keyed by position.
         * The capacity of 3 suits a current page plus one neighbour on each side, which is
         * ViewPager's default.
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
            // A start after the end, compared by year and then by month, is rejected. Equal months
            // pass and give a count of 1.
            if (startYear > endYear || (startYear == endYear && startMonth > endMonth)) {
                throw new IllegalArgumentException("can select data range from " + startDate + endDate + "to ");
            }
            // Both years come from the same getter, so only their difference matters. Both ends
            // are shown: with the default range of 80 years and 11 months, 80*12 + 11 + 1 = 972.
            count = (endYear - startYear) * 12 + (endMonth - startMonth) + 1;
            // The start position is 12 per year of difference plus the month difference. Nothing
            // bounds it to 0..count-1 here; setCurrentItem clamps it later.
            currentMonth = calendar.get(Calendar.MONTH);
            currentYear = calendar.get(Calendar.YEAR);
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
         * For example, startMonth 10 and position 3 give (10+3)/12 = 1 extra year and month 13 %
         * 12 = 1. Each page stands for day 1 of its month.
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
            // A new MonthView is built for every instantiation. The listeners it receives are the
            // ones fixed when this adapter was created.
            final View rootView = new MonthView(container.getContext(),
                    config, data.getYear(), data.getMonth());
            ((MonthView) rootView).setOnSelectChangeListener(selectChangeListener);
            ((MonthView) rootView).setOnClickListener(clickListener);
            container.addView(rootView);
            // Recorded so that getCurrentView can return the page; destroyItem removes the entry
            // again.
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
            // instantiateItem returns the page view itself as the key object, so comparing
            // identity is enough.
            return view == object;
        }
    }
}
