/*
 * Shows a vertically scrolling list of months, one month view per position, across the date range
 * of a Config. The outer view inflates its layout, then installs a MyAdapter that maps each
 * position to the first day of a month. The adapter builds month views by reflection from the
 * Config's month view class. Config updates, tags and listeners are forwarded to the adapter,
 * which keeps them for views it creates later and pushes them to every view it has already
 * created.
 */
package com.zendavo.kmcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.kmcalendarview.lis.OnSelectChangeListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VerCalenderView extends LinearLayout implements CalendarView
{
    private static final String TAG = "KM-CalenderView";

    /**
     * Range used on construction runs from the first day of month 0 of 1970 to day 31 of month 11
     * of 2050. The field is not final, so reassigning it changes what views built afterwards start
     * with.
     */
    public static Config DEFAULT_CONFIG =
            new Config(MonthView.class, SimpleDayView.class,
                    new SimpleDate(1970, 0, 1),
                    new SimpleDate(2050, 11, 31));

    /**
     * Replaced on each resetConfig; every public setter here forwards to whichever adapter is
     * current.
     */
    MyAdapter mAdapter;

    public VerCalenderView(Context context)
    {
        super(context);
        init(context);
    }

    public VerCalenderView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    private void init(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.km_ver_calendar_view, this, true);
        // The layout is inflated first so that resetConfig can find the RecyclerView inside it.
        resetConfig(DEFAULT_CONFIG);
    }

    @Override
    public void updateConfig(Config config)
    {
        mAdapter.updateConfig(config);
    }

    public void resetConfig(Config config)
    {
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        // A fresh adapter starts with no listeners, so listeners set before a reset are not
        // carried over and must be set again.
        mAdapter = new MyAdapter(config);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void addTags(SimpleDate date, List<Object> tags)
    {
        // Stores the tags through TagHodler, then makes the adapter rebind every position.
        TagHodler.addTags(date, tags);
        mAdapter.addTags(date, tags);
    }

    @Override
    public void setOnClickListener(com.zendavo.kmcalendarview.lis.OnClickListener clickListener)
    {
        mAdapter.setOnClickListener(clickListener);
    }

    @Override
    public void setOnSelectChangeListener(OnSelectChangeListener selectChangeListener)
    {
        mAdapter.setOnSelectChangeListener(selectChangeListener);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder
    {
        private MonthView itemView;

        public MyViewHolder(MonthView itemView)
        {
            super(itemView);
            this.itemView = itemView;
        }
    }

    static class MyAdapter extends RecyclerView.Adapter<MyViewHolder> implements CalendarView
    {
        int startYear;
        int startMonth;
        int endYear;
        int endMonth;
        int count;
        int currentMonth;
        int currentYear;
        int currentMonthPosition;
        Config config;
        /**
         * Holds every holder created so far, so that updateConfig and the listener setters reach
         * existing views; entries are only ever added.
         */
        List<MyViewHolder> holderList = new ArrayList<>();
        private OnSelectChangeListener selectChangeListener;
        private com.zendavo.kmcalendarview.lis.OnClickListener clickListener;

        MyAdapter(Config config)
        {
            this.config = config;
            Calendar calendar = Calendar.getInstance();
            Date startDate = config.getStartDate();
            Date endDate = config.getEndDate();
            startYear = startDate.getYear();
            startMonth = startDate.getMonth();
            endYear = endDate.getYear();
            endMonth = endDate.getMonth();

            // Rejects a start month after the end month; equal months are allowed and give a count
            // of 1.
            if (startYear > endYear || (startYear == endYear && startMonth > endMonth))
                throw new IllegalArgumentException("can select data range from " + startDate +
                        endDate + "to ");

            // Counts the months between start and end. With the default range (year 1970 month 0
            // to year 2050 month 11) that is 80*12 + 11 + 1 = 972 positions, 0..971.
            count = (endYear - startYear) * 12 + (endMonth - startMonth) + 1;
            currentMonth = calendar.get(Calendar.MONTH);
            currentYear = calendar.get(Calendar.YEAR);
            // Position of today's month in the list. For example, month 5 of 2024 with the default
            // start gives 54*12 + 5 = 653. The adapter scrolls there on attach.
            currentMonthPosition = (currentYear - startYear) * 12 + (currentMonth - startMonth);
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            Log.w(TAG, "onCreateViewHolder: !");
            MonthView view = null;
            try
            {
                // The month view class must have a public constructor taking (Context, Config).
                // The current listeners are handed to each new view, because the setters only
                // reach views already in holderList.
                view = (MonthView)
                        config.getMonthViewClass().getConstructor(Context.class, Config.class)
                                .newInstance(parent.getContext(), config);
                view.setOnSelectChangeListener(selectChangeListener);
                view.setOnClickListener(clickListener);
            }
            catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
            MyViewHolder holder = new MyViewHolder(view);
            holderList.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
        {
            SimpleDate date = getMonth(position);
            Log.w(TAG, "onBindViewHolder: position " + position + " date " + date);
            holder.itemView.updateMonth(date.getYear(), date.getMonth());
        }

        SimpleDate getMonth(int position)
        {
            // Inverse of the position formula. With start month 0, position 653 gives year 1970 +
            // 653/12 = 2024 and month 653 % 12 = 5, on day 1.
            int month = startMonth + position % 12;
            int year = startYear + position / 12;
            return new SimpleDate(year, month, 1);
        }

        @Override
        public int getItemCount()
        {
            return count;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
        {
            super.onAttachedToRecyclerView(recyclerView);
            // Opens the list on today's month; this runs each time an adapter is installed,
            // including after resetConfig.
            recyclerView.scrollToPosition(currentMonthPosition);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
        {
            super.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void addTags(SimpleDate date, List<Object> tags)
        {
            // Rebinds every position, so each visible month view gets updateMonth again; the date
            // and tags arguments are not used here.
            notifyDataSetChanged();
        }

        @Override
        public void updateConfig(Config config)
        {
            // Start and end months and the count stay as computed in the constructor; only
            // resetConfig applies a new range.
            this.config = config;
            for (int i = 0; i < holderList.size(); i++)
                holderList.get(i).itemView.updateConfig(config);
        }

        @Override
        public void setOnClickListener(com.zendavo.kmcalendarview.lis.OnClickListener clickListener)
        {
            // Kept for views created later and applied to every existing one; the select-change
            // listener below is handled the same way.
            this.clickListener = clickListener;
            for (int i = 0; i < holderList.size(); i++)
                holderList.get(i).itemView.setOnClickListener(clickListener);
        }

        @Override
        public void setOnSelectChangeListener(OnSelectChangeListener selectChangeListener)
        {
            this.selectChangeListener = selectChangeListener;
            for (int i = 0; i < holderList.size(); i++)
                holderList.get(i).itemView.setOnSelectChangeListener(selectChangeListener);
        }
    }
}
