/*
 * Stand-in for org.feezu.liuli.timeselector.TimeSelector, a date-and-time picker, which no registry
 * serves. show() hands the work to Android's DatePickerDialog and TimePickerDialog within the
 * start and end bounds ("yyyy-MM-dd HH:mm") and reports the chosen time in that same format.
 */
package org.feezu.liuli.timeselector;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();

    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        mContext = context;
        mHandler = resultHandler;
        try {
            mStart.setTime(mFormat.parse(startDate));
            mEnd.setTime(mFormat.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("dates must be yyyy-MM-dd HH:mm", e);
        }
    }

    public void show() {
        Calendar selected = Calendar.getInstance();
        clamp(selected);
        DatePickerDialog dateDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            selected.set(year, month, dayOfMonth);
            new TimePickerDialog(mContext, (timeView, hourOfDay, minute) -> {
                selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
                selected.set(Calendar.MINUTE, minute);
                // A time before the start or after the end on a boundary day is moved onto the bound.
                clamp(selected);
                mHandler.handle(mFormat.format(selected.getTime()));
            }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dateDialog.getDatePicker().setMinDate(mStart.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(mEnd.getTimeInMillis());
        dateDialog.show();
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(mStart)) {
            calendar.setTimeInMillis(mStart.getTimeInMillis());
        } else if (calendar.after(mEnd)) {
            calendar.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }
}
