/*
 * Draws one month as a titled GridView of day cells. The grid is padded with the last days of the
 * previous month and the first days of the next, so every row holds a full week. MonthView
 * inflates its layout, creates one CalendarAdapter on its first updateMonth call and afterwards
 * only points that adapter at another month. The adapter turns a grid position into a SimpleDate
 * and attaches tags from the TagHodler map. It asks MonthView for a DayView per position, built
 * from the config's day view class, or a SimpleDayView when that yields none. Clicks reach the
 * click and select listeners. When the config allows checking, selected positions are stored in a
 * SparseBooleanArray and drawn through bindViewT with state 1 or 0.
 */
package com.zendavo.kmcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendavo.kmcalendarview.lis.DayView;
import com.zendavo.kmcalendarview.lis.OnSelectChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class MonthView extends LinearLayout implements CalendarView {

    private static final String TAG = "KM-MonthView";

    private Config config = VerCalenderView.DEFAULT_CONFIG;

    /**
     * Layout-inflated constructor. Year and month default to the system Calendar and are replaced
     * by the MonthView_year and MonthView_month attributes when these are present.
     */
    public MonthView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.km_month_view, this, true);
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        if (attributeSet != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                    R.styleable.MonthView);
            year = typedArray.getInt(R.styleable.MonthView_year, year);
            month = typedArray.getInt(R.styleable.MonthView_month, month);
            typedArray.getBoolean(R.styleable.MonthView_onlyShowCurrentWeek, false);
            typedArray.recycle();
        }
        updateMonth(year, month);
    }

    /**
     * Shows year 0, month 0 until updateMonth is called with a real month.
     */
    public MonthView(Context context, Config config) {
        super(context);
        this.config = config;
        LayoutInflater.from(context).inflate(R.layout.km_month_view, this, true);
        updateMonth(0, 0);
    }

    public MonthView(Context context, Config config, int year, int month) {
        super(context);
        this.config = config;
        LayoutInflater.from(context).inflate(R.layout.km_month_view, this, true);
        updateMonth(year, month);
    }

    public void updateMonth(int year, int month) {
        ((TextView) findViewById(R.id.title)).setText(year + "年" + (month + 1) + "月");
        GridView gridView = findViewById(R.id.gridView);
        // The first call creates the adapter with the listeners held at that moment. Later calls
        // keep the same adapter, its cached day views and its listeners, and only move it to the
        // new month.
        if (adapter == null) {
            adapter = new CalendarAdapter(config, year, month) {

                @Override
                public DayView<? extends View> createView(SimpleDate typeName, ViewGroup parent) {
                    // Routes through createDayView, so a subclass can pick the day view by
                    // overriding perCreateDayView.
                    return MonthView.this.createDayView(typeName, parent);
                }
            };
            adapter.setOnSelectChangeListener(selectChangeListener);
            adapter.setOnClickListener(clickListener);
            gridView.setAdapter(adapter);
            gridView.requestFocus();
        } else {
            adapter.updateMonth(year, month);
            gridView.requestFocus();
        }
    }

    CalendarAdapter adapter = null;

    /**
     * Override point for a custom day view. By default it instantiates the config's day view class
     * through its no-argument constructor. It returns null when there is no class or when
     * reflection throws InstantiationException or IllegalAccessException.
     */
    protected DayView<? extends View> perCreateDayView(SimpleDate typeName, ViewGroup parent) {
        if (config != null && config.getDayViewClass() != null) {
            try {
                return (DayView) config.getDayViewClass().newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A null from perCreateDayView always becomes a SimpleDayView, and being final, this fallback
     * cannot be replaced.
     */
    final DayView<? extends View> createDayView(SimpleDate typeName, ViewGroup parent) {
        DayView<? extends View> view = perCreateDayView(typeName, parent);
        if (view != null)
            return view;
        return new SimpleDayView();
    }

    @Override
    public void updateConfig(Config config) {
        this.config = config;
        if (adapter != null) {
            adapter.config = config;
        }
    }

    /**
     * GridView calls getView again for its cells, which rebuilds each SimpleDate through getItem
     * and so picks up tags added to TagHodler since the last bind.
     */
    public void notifyDataSetChange() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each grid has perCount days of the previous month, then dayOfMonth days of the shown month,
     * then nextCount days of the next month. Weeks start on Sunday, because Calendar numbers
     * Sunday as 1. Subclasses supply createView.
     */
    public static abstract class CalendarAdapter extends BaseAdapter {

        private OnSelectChangeListener selectChangeListener;

        /**
         * currentYear and currentMonth are the month shown, which need not be today's. currentDay
         * is today's day of the month when the shown month is today's, and 1 otherwise.
         */
        private int currentYear, currentMonth, currentDay;
        /**
         * Selected grid positions, where a key mapped to true counts as selected.
         */
        private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        private Calendar calendar;
        int perCount;
        int dayOfMonth;
        int nextCount;
        Config config;

        CalendarAdapter(Config config, int year, int month) {
            this.config = config;
            calendar = Calendar.getInstance();
            updateMonth(year, month);
        }

        public abstract DayView<? extends View> createView(SimpleDate skipId, ViewGroup parent);

        private com.zendavo.kmcalendarview.lis.OnClickListener clickListener;

        public void setOnClickListener(com.zendavo.kmcalendarview.lis.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setOnSelectChangeListener(OnSelectChangeListener selectChangeListener) {
            this.selectChangeListener = selectChangeListener;
            // If any position is selected, the new listener is told once, with the first
            // selected item.
            if (sparseBooleanArray != null) {
                int key = 0;
                for (int i = 0; i < sparseBooleanArray.size(); i++) {
                    key = sparseBooleanArray.keyAt(i);
                    if (sparseBooleanArray.get(key) && selectChangeListener != null) {
                        this.selectChangeListener.onChange(Collections.singletonList(getItem(key)));
                        break;
                    }
                }
            }
        }

        /**
         * With perCount 3 and currentDay 10, today sits at position 12. Outside today's month this
         * is the position of day 1.
         */
        public int getTodayPosition() {
            return perCount + currentDay - 1;
        }

        void updateMonth(int year, int month) {
            Log.e(TAG, "CalendarAdapter updateMonth: data " + year + "/" + month);
            calendar = Calendar.getInstance();
            int todayYear = calendar.get(Calendar.YEAR);
            int todayMonth = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            if (todayYear == year && todayMonth == month) {
                currentDay = day;
            } else {
                currentDay = 1;
            }
            currentYear = year;
            currentMonth = month;
            // Day 1 is set before year and month, so that a day such as the 31st cannot roll the
            // date into the following month when the new month is shorter.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            //上个月占位
            perCount = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            // The last day's weekday decides the trailing cells. A month ending on Friday (6) gets
            // nextCount 1, and one ending on Saturday (7) gets 0.
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            //下个月占位
            nextCount = 7 - calendar.get(Calendar.DAY_OF_WEEK);
            // Any earlier selection is dropped, and today is preselected only when this is today's
            // month.
            sparseBooleanArray.clear();
            if (todayYear == year && todayMonth == month) {
                sparseBooleanArray.append(getTodayPosition(), true);
                if (selectChangeListener != null) {
                    // Fires every time the adapter moves into today's month. During construction
                    // the listener is still null, so nothing is reported then.
                    selectChangeListener.onChange(Collections.singletonList(getItem(getTodayPosition())));
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A 31-day month that starts on Wednesday and ends on Friday gives 31 + 3 + 1 = 35
            // cells, which is five rows.
            return dayOfMonth + perCount + nextCount;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * SparseBooleanArray keeps its keys sorted, so days come back in grid order. Clicked cells
         * from the previous or next month are included as well.
         */
        public List<SimpleDate> getSelectDays() {
            List<SimpleDate> selectDays = new ArrayList<>();
            int size = sparseBooleanArray.size();
            int key = 0;
            for (int i = 0; i < size; i++) {
                key = sparseBooleanArray.keyAt(i);
                if (sparseBooleanArray.get(key)) {
                    selectDays.add(getItem(key));
                }
            }
            return selectDays;
        }

        @Override
        public SimpleDate getItem(int position) {
            // A leading cell counts back from the previous month's last day. With perCount 3 and a
            // 30-day previous month, positions 0, 1 and 2 become days 28, 29 and 30.
            if (position < perCount) {
                // clear() drops the fields left on this shared Calendar by earlier calls, so only
                // the fields set below decide the date and its weekday.
                calendar.clear();
                int month = currentMonth - 1;
                int year = currentYear;
                // January wraps to December of the previous year.
                if (month < 0) {
                    month = 11;
                    year -= 1;
                }
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                int nowDayOfMonth = perCount - position;
                int day = actualMaximum - nowDayOfMonth + 1;
                calendar.set(Calendar.DAY_OF_MONTH, day);
                return findTags(new SimpleDate(year, month, day, calendar.get(Calendar.DAY_OF_WEEK), false));
            } else if (position >= dayOfMonth + perCount) {
                // A trailing cell: the first position after the month is day 1 of the next month.
                // December wraps to January of the following year.
                calendar.clear();
                int month = currentMonth + 1;
                int year = currentYear;
                if (month > 11) {
                    month = 0;
                    year += 1;
                }
                int day = position - (perCount + dayOfMonth) + 1;
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                return findTags(new SimpleDate(year, month, day, calendar.get(Calendar.DAY_OF_WEEK), false));
            } else {
                // A cell of the shown month, where position perCount is day 1. Only these dates
                // pass true as the last SimpleDate argument.
                int day = position - perCount + 1;
                calendar.clear();
                calendar.set(Calendar.YEAR, currentYear);
                calendar.set(Calendar.MONTH, currentMonth);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                return findTags(new SimpleDate(currentYear, currentMonth, day, calendar.get(Calendar.DAY_OF_WEEK), true));
            }
        }

        /**
         * Compares every cached key with Objects.equals rather than looking the date up by hash,
         * so a match depends only on SimpleDate.equals. If several keys match, the last one
         * iterated supplies the tags.
         */
        SimpleDate findTags(SimpleDate date) {
            HashMap<SimpleDate, List<Object>> cacheHashMap = TagHodler.getCacheHashMap();
            for (SimpleDate key : cacheHashMap.keySet()) {
                if (Objects.equals(key, date)) {
                    date.setTags(cacheHashMap.get(key));
                }
            }
            return date;
        }

        /**
         * Day views and their root views are cached per grid position and never cleared.
         * convertView is therefore ignored, and a change of month rebinds the same cells with new
         * dates.
         */
        SparseArray<DayView<? extends View>> dayViewHolder = new SparseArray<>();
        SparseArray<View> viewHolder = new SparseArray<>();

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final SimpleDate item = getItem(position);
            DayView dayView = dayViewHolder.get(position);
            View rootView = viewHolder.get(position);
            if (dayView == null) {
                dayView = createView(item, parent);
                rootView = dayView.createView(parent);
                dayViewHolder.put(position, dayView);
                viewHolder.put(position, rootView);
            }
            //点击事件监听
            if (clickListener != null || selectChangeListener != null) {
                final DayView finalHolder = dayView;
                // The lambda captures item and position from this bind, so a click reports the
                // date the cell showed at its last bind.
                rootView.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onClick(item);
                    }
                    if (selectChangeListener != null) {
                        selectChangeListener.onChange(Collections.singletonList(item));
                    }
                    // Listeners are notified before the selection changes. When checking is off, a
                    // click never touches sparseBooleanArray.
                    if (config.isCheckAble()) {
                        sparseBooleanArray.get(position);
                        sparseBooleanArray.put(position, true);
                        finalHolder.bindViewT(v, item, 1);
                        if (!config.isMutilCheck()) {
                            // Walks backwards because delete shifts the indices that follow. Every
                            // other selected key is removed and its cell is redrawn as unselected,
                            // which leaves only the clicked position.
                            for (int i = sparseBooleanArray.size() - 1; i >= 0; i--) {
                                int key = sparseBooleanArray.keyAt(i);
                                if (sparseBooleanArray.get(key) && key != position) {
                                    sparseBooleanArray.delete(key);
                                    SimpleDate keyItem = getItem(key);
                                    dayViewHolder.get(key).bindViewT(
                                            viewHolder.get(key), keyItem, 0);
                                }
                            }
                        }
                    }
                });
            }

            //绑定内容
            dayView.bindViewT(rootView, item, sparseBooleanArray.get(position) ? 1 : 0);
            return rootView;
        }

        /**
         * Only redraws the cell as unselected and leaves sparseBooleanArray as it is. The position
         * must already have been bound by getView, so that its cached views exist.
         */
        void clearSelectState(int position) {
            SimpleDate keyItem = getItem(position);
            dayViewHolder.get(position).bindViewT(viewHolder.get(position),
                    keyItem, 0);
        }
    }

    /**
     * Overload taking the library's click listener. The listener is kept here and also handed to
     * the adapter, which applies it at the next bind.
     */
    @Override
    public void setOnClickListener(com.zendavo.kmcalendarview.lis.OnClickListener clickListener) {
        this.clickListener = clickListener;
        if (this.adapter != null) {
            this.adapter.setOnClickListener(clickListener);
        }
    }

    @Override
    public void addTags(SimpleDate date, List<Object> tags) {

    }

    private com.zendavo.kmcalendarview.lis.OnClickListener clickListener;
    private OnSelectChangeListener selectChangeListener;

    /**
     * Forwarding to the adapter makes it report the first selected day at once, so a listener set
     * after construction still hears about today's preselection.
     */
    @Override
    public void setOnSelectChangeListener(OnSelectChangeListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
        if (this.adapter != null) {
            this.adapter.setOnSelectChangeListener(selectChangeListener);
        }
    }

    /**
     * Every constructor creates adapter through updateMonth, so it is never null here.
     */
    public List<SimpleDate> getSelectDays() {
        return adapter.getSelectDays();
    }
}
