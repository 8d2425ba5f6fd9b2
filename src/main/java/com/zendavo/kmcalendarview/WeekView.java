/*
 * Shows the seven days of the current week, Sunday first, as day-number cards, with today's card
 * drawn as a raised circle. WeekAdapter works out once, at construction, where this week sits in a
 * grid of the current month padded with trailing days of the previous month. getNewItem then turns
 * each of the 7 positions into a date from the previous, current or next month. Day view holders
 * remember their card's default radius and any layout listener, so recycled cards can be reset.
 */
package com.zendavo.kmcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

public class WeekView extends LinearLayout
{
    public WeekView(Context context)
    {
        this(context, null);
    }

    public WeekView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.km_week_view, this, true);

        RecyclerView recyclerView = findViewById(R.id.recycleView);
        recyclerView.setAdapter(new WeekAdapter());
    }

    public static class WeekAdapter extends RecyclerView.Adapter<DayViewHolder>
    {
        /**
         * The field initializers below read today's values before the constructor moves this
         * calendar to the 1st and then to the last day of the month.
         */
        private Calendar calendar = Calendar.getInstance();

        private int currentYear = calendar.get(Calendar.YEAR);
        private int currentMonth = calendar.get(Calendar.MONTH);
        private int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        int offset;
        int dayOfMonth;
        int perCount;
        int nextCount;

        WeekAdapter()
        {
            //  计算本周起始位置及当月前后补位的天数
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // A day's grid index is perCount + day - 1, so this week's Sunday sits at offset. For
            // example, if the 1st is a Wednesday (perCount 3) and today is Friday the 10th, offset
            // = 10 - 6 + 3 = 7. Position 0 then maps to day 7 - 3 + 1 = 5, a Sunday.
            offset = dayOfMonth - dayOfWeek;
            this.dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // Days of the previous month before the 1st in its Sunday-first week, since
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7.
            perCount = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            //  位置以当月第一周的周日为起点
            offset += perCount;
            calendar.set(Calendar.DAY_OF_MONTH, this.dayOfMonth);
            // Days of the next month after the last day that fill out its week; this is 0 when the
            // month ends on a Saturday.
            nextCount = 7 - calendar.get(Calendar.DAY_OF_WEEK);
            notifyDataSetChanged();
        }

        SimpleDate getNewItem(int position)
        {
            // Indexes below perCount are previous-month days: with a 30-day previous month and
            // perCount 3, index 1 gives 30 - 2 + 1 = 29. Indexes from perCount + dayOfMonth on are
            // next-month days; for example, index 34 of a 31-day month with perCount 3 is day 1.
            int i = offset + position;

            if (i < perCount)
            {
                //  上个月的日期
                int month = currentMonth - 1;
                int year = currentYear;
                if (month < Calendar.JANUARY)
                {
                    month = Calendar.DECEMBER;
                    year -= 1;
                }
                // A clone leaves the shared calendar alone; moved back one month, it gives the
                // previous month's length.
                Calendar previous = (Calendar) calendar.clone();
                previous.set(Calendar.DAY_OF_MONTH, 1);
                previous.add(Calendar.MONTH, -1);
                int day = previous.getActualMaximum(Calendar.DAY_OF_MONTH) - (perCount - i) + 1;
                return new SimpleDate(year, month, day);
            }
            else if (i >= dayOfMonth + perCount)
            {
                // 下个月的日
                int month = currentMonth + 1;
                int year = currentYear;
                if (month > Calendar.DECEMBER)
                {
                    month = Calendar.JANUARY;
                    year += 1;
                }
                int day = i - (perCount + dayOfMonth) + 1;
                return new SimpleDate(year, month, day);
            }
            else
            {
                //  当月的日
                int day = i - perCount + 1;
                return new SimpleDate(currentYear, currentMonth, day);
            }
        }

        @NonNull
        @Override
        public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View item =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.km_day_view, parent
                            , false);
            return new DayViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull DayViewHolder holder, int position)
        {
            SimpleDate newItem = getNewItem(position);

            CardView cardView = holder.itemView.findViewById(R.id.cardView);
            TextView textView = cardView.findViewById(R.id.textView);



            // Holders are recycled, so a listener added for an earlier today card is removed
            // first; otherwise it would keep rounding this card.
            if (holder.radiusListener != null)
            {
                cardView.removeOnLayoutChangeListener(holder.radiusListener);
                holder.radiusListener = null;
            }

            if (newItem.getDay() == currentDay)
            {
                Log.i("KM-WeekView", "onBindViewHolder: " + cardView.getMeasuredWidth() + "/" +
                        cardView.getWidth());
                // The card may not be laid out yet at bind time, so its radius is set to half its
                // width on each layout change, which makes it a circle.
                holder.radiusListener = (v, left, top, right, bottom, oldLeft, oldTop,
                                         oldRight, oldBottom) -> cardView.setRadius(
                        (right - left) / 2);
                cardView.addOnLayoutChangeListener(holder.radiusListener);
                cardView.setCardElevation(16);
            }
            else
            {
                // Restores the radius the card had from its layout, captured when the holder was
                // made.
                cardView.setRadius(holder.defaultRadius);
                cardView.setCardElevation(0);
            }

            textView.setText(String.valueOf(newItem.getDay()));
        }

        @Override
        public int getItemCount()
        {
            return 7;
        }
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder
    {

        private View.OnLayoutChangeListener radiusListener;
        private final float defaultRadius;

        public DayViewHolder(View itemView)
        {
            super(itemView);
            defaultRadius = ((CardView) itemView.findViewById(R.id.cardView)).getRadius();
        }
    }
}
