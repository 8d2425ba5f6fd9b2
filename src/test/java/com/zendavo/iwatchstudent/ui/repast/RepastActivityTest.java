/*
 * Checks that the meal duty calendar marks the server's duty days on the shown month page, fills
 * the am and pm time fields for a tapped day, and passes that day on when the add button is
 * pressed. Each test logs the same phone number in and starts the activity through start(). Day
 * cells are found with cell(), which searches the pager's month pages, and their mark is read with
 * marked(). Marks arrive from the server after setup returns, so tests wait for one before
 * asserting. After taps they idle the main looper so that posted work runs.
 */
package com.zendavo.iwatchstudent.ui.repast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.kmcalendarview.DutyCalendarView;
import com.zendavo.kmcalendarview.MonthView;
import com.zendavo.kmcalendarview.SimpleDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The duty calendar (RepastActivity, started by its intent as the drawer's meal gate does) against
 * the stand-in server, whose duty days for 13900139000 are days 1, 9, 17 and 25 of this month and
 * day 12 of the last one.
 */
@RunWith(RobolectricTestRunner.class)
public class RepastActivityTest extends ServerTest {

    /**
     * Logs the number in before the activity is built, so the activity starts as that user;
     * setup() takes it through create, start and resume.
     */
    private static RepastActivity start() {
        loggedIn("13900139000");
        return Robolectric.buildActivity(RepastActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepastActivity.class)).setup().get();
    }

    /** The day's cell on the calendar page of the given month (0-based), once that page shows. */
    private static View cell(RepastActivity activity, int year, int month, int day) {
        // A one-slot array, because the lambda cannot assign a local variable; it keeps the cell
        // from the check that succeeded.
        View[] found = new View[1];
        waitUntil(() -> {
            // Only the month pages the pager currently holds as children are searched.
            for (int i = 0; i < activity.binding.calendarView.getChildCount(); i++) {
                MonthView page = (MonthView) activity.binding.calendarView.getChildAt(i);
                GridView grid = page.findViewById(com.zendavo.kmcalendarview.R.id.gridView);
                // A GridView has child views only for visible positions, so the child index is the
                // position minus the first visible one; with first visible 0, position 9 is child
                // 9.
                for (int p = grid.getFirstVisiblePosition(); p <= grid.getLastVisiblePosition(); p++) {
                    SimpleDate date = (SimpleDate) grid.getAdapter().getItem(p);
                    // isCurrentMonth skips days of the neighbouring months that pad the grid,
                    // which can share the wanted day number.
                    if (date.isCurrentMonth() && date.getYear() == year && date.getMonth() == month && date.getDay() == day) {
                        found[0] = grid.getChildAt(p - grid.getFirstVisiblePosition());
                        return true;
                    }
                }
            }
            return false;
        });
        return found[0];
    }

    private static boolean marked(View cell) {
        return cell.findViewById(R.id.dayMark).getVisibility() == View.VISIBLE;
    }

    @Test
    public void marksThisMonthsDutyDaysAndShowsAPickedDaysSignIn() {
        RepastActivity activity = start();
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        waitUntil(() -> marked(cell(activity, year, month, 1)));

        assertEquals(true, marked(cell(activity, year, month, 9)));
        assertEquals(true, marked(cell(activity, year, month, 25)));
        // Day 2 is not a duty day, so its mark must stay hidden.
        assertEquals(false, marked(cell(activity, year, month, 2)));

        // Tapping day 1 and then idling the main looper lets the day's details reach the time
        // fields before they are read.
        cell(activity, year, month, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("11:25", ((TextView) activity.findViewById(R.id.amTimeText)).getText().toString());
        assertEquals("12:40", ((TextView) activity.findViewById(R.id.pmTimeText)).getText().toString());

        activity.findViewById(R.id.btnAdd).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddRepastActivity.class.getName(), next.getComponent().getClassName());
        // Calendar.MONTH is 0-based and the day is not padded, so a MONTH of 0 gives the year
        // followed by "-1-1".
        assertEquals(year + "-" + (month + 1) + "-1", next.getStringExtra("repastDate"));
    }

    @Test
    public void anotherMonthStartsWithNoDayToFileFor() {
        RepastActivity activity = start();
        Calendar last = Calendar.getInstance();
        // add rolls the year back in January, so in that month last names December of the previous
        // year.
        last.add(Calendar.MONTH, -1);
        Calendar today = Calendar.getInstance();
        waitUntil(() -> marked(cell(activity, today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1)));
        cell(activity, today.get(Calendar.YEAR), today.get(Calendar.MONTH), 1).performClick();

        // One page back is last month; day 1 of this month was picked first, so the test shows
        // that the pick does not carry over to the new page.
        activity.binding.calendarView.setCurrentItem(activity.binding.calendarView.getCurrentItem() - 1);
        waitUntil(() -> marked(cell(activity, last.get(Calendar.YEAR), last.get(Calendar.MONTH), 12)));
        activity.findViewById(R.id.btnAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With no day picked on this page, the am field stays empty, nothing is started, and the
        // add button only shows the toast.
        assertEquals("", ((TextView) activity.findViewById(R.id.amTimeText)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("请检查网络连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLastPageIsThisMonthNextYearAndTheMonthListenerCanBeCleared() {
        RepastActivity activity = start();
        DutyCalendarView calendarView = activity.binding.calendarView;
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        // The adapter's last page must show this month one year on, or cell() never finds its day
        // 1.
        calendarView.setCurrentItem(calendarView.getAdapter().getCount() - 1);
        cell(activity, next.get(Calendar.YEAR), next.get(Calendar.MONTH), 1);

        // There is no assertion: the test passes when paging back after the listener is cleared
        // with null throws nothing.
        calendarView.setOnMonthChangeListener(null);
        calendarView.setCurrentItem(calendarView.getCurrentItem() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
