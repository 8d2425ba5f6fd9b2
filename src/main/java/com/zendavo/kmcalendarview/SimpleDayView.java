/*
 * Inflates the km_day_view layout and binds one date into it. The text shows the day of the month,
 * and the colours follow a fixed order: selection beats tags for the background and beats month
 * membership for the text colour.
 */
package com.zendavo.kmcalendarview;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.zendavo.kmcalendarview.lis.DayView;

/**
 * The default day cell: the day number, dimmed outside the shown month, filled when selected and
 * tinted when the day has tags.
 */
public class SimpleDayView implements DayView<View>
{
    @Override
    public View createView(ViewGroup parent)
    {
        // attachToRoot is false, so the caller adds the returned view to the parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.km_day_view, parent, false);
    }

    @Override
    public void bindViewT(View view, SimpleDate date, int state)
    {
        CardView cardView = view.findViewById(R.id.cardView);
        TextView textView = view.findViewById(R.id.textView);
        textView.setText(String.valueOf(date.getDay()));
        // Example: a tagged, selected day from the next month gets the selected text and
        // background. Unselected, the same day gets the other-month text colour on the tagged
        // background.
        int textColor = state == 1 ? R.color.km_day_text_selected
                : date.isCurrentMonth() ? R.color.km_day_text : R.color.km_day_text_other;
        textView.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
        // Every branch sets a background, so rebinding a view never keeps the previous date's
        // colour.
        if (state == 1)
            cardView.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.km_day_selected));
        else if (date.getTags() != null)
            cardView.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.km_day_tagged));
        else
            cardView.setCardBackgroundColor(Color.TRANSPARENT);
    }
}
