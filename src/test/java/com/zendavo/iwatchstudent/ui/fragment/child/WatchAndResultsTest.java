/*
 * Starts TestResultActivity, HeartTestActivity and StepCountActivity directly with a studentId
 * extra and checks what they show from the server's data. Two accounts are used, one whose child
 * has exam results and one whose child has none. The heart screen waits 40 s before fetching its
 * reading, so the main looper is advanced by hand through that wait. Displayed numbers are read
 * only after a further two seconds of looper time.
 */
package com.zendavo.iwatchstudent.ui.fragment.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Exam results, heart rate and steps of a child, each screen started as its tile starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchAndResultsTest extends ServerTest {

    private static <T extends Activity> T start(Class<T> screen, String studentId) {
        // Builds the screen from an intent holding only the child id and the new-task flag.
        return Robolectric.buildActivity(screen, new Intent().putExtra("studentId", studentId)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int recycler, int position) {
        RecyclerView list = activity.findViewById(recycler);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void resultsShowEachExamWithItsGrades() {
        loggedIn("13800138000");
        Activity results = start(TestResultActivity.class, "101");

        View exam = row(results, R.id.resultRecycler, 0);
        assertEquals("期中考试", text(exam, R.id.resultTitle));
        assertEquals("2026-11-10", text(exam, R.id.resultTime));
        // The six grade views in column order, matched one to one with the grades below.
        int[] items = {R.id.testResultItem1, R.id.testResultItem2, R.id.testResultItem3,
                R.id.testResultItem4, R.id.testResultItem5, R.id.testResultItem6};
        String[] grades = {"优", "良", "优", "良", "优", "及格"};
        for (int i = 0; i < items.length; i++) {
            assertEquals(grades[i], text(exam, items[i]));
        }
        // An exam missing a grade shows the placeholder text in that column.
        assertEquals("暂无成绩", text(row(results, R.id.resultRecycler, 1), R.id.testResultItem4));
        assertEquals(View.GONE, results.findViewById(R.id.noDate).getVisibility());
    }

    @Test
    public void childWithoutResultsShowsNoData() {
        // A second account, whose child 103 has no results.
        loggedIn("13900139000");
        Activity results = start(TestResultActivity.class, "103");

        // An empty answer shows the no-data view and a snackbar and leaves the adapter empty.
        waitUntil(() -> results.findViewById(R.id.noDate).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", snackbarText(results));
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.resultRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void heartRateIsMeasuredThenShown() {
        loggedIn("13800138000");
        Activity heart = start(HeartTestActivity.class, "101");

        // Opening the screen starts a measurement and shows a wait dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("正在测试,大约需要40s",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Until the new reading arrives, the label shows the previous update time.
        assertEquals("正在心率测试...(大约需要40s),最近更新时间2026-12-16 15:20:00", text(heart.getWindow().getDecorView(), R.id.heartTime));

        // 40 s later the reading the watch took is fetched and counted up to.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        waitUntil(() -> text(heart.getWindow().getDecorView(), R.id.heartTime).startsWith("测试完成,最近更新时间"));
        // Two more seconds let the shown number finish counting up before it is parsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The update time has moved on from the previous reading.
        assertFalse(text(heart.getWindow().getDecorView(), R.id.heartTime).endsWith("2026-12-16 15:20:00"));
        int value = Integer.parseInt(text(heart.getWindow().getDecorView(), R.id.heartNum));
        // The reading is checked against a range rather than one value.
        assertTrue(String.valueOf(value), value >= 70 && value <= 100);
    }

    @Test
    public void stepsShowTodayAndTheLastSevenDays() {
        loggedIn("13800138000");
        Activity steps = start(StepCountActivity.class, "101");

        waitUntil(() -> ((RecyclerView) steps.findViewById(R.id.stepRecycler)).getAdapter() != null);
        // Two seconds of looper time pass so delayed updates to the step count have run before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("2540", text(steps.getWindow().getDecorView(), R.id.stepNum));
        assertEquals(7, ((RecyclerView) steps.findViewById(R.id.stepRecycler)).getAdapter().getItemCount());
        // Row 0 is six days ago as MM-dd; the rows run oldest first to today at row 6.
        assertEquals(LocalDate.now().minusDays(6).format(DateTimeFormatter.ofPattern("MM-dd")),
                text(row(steps, R.id.stepRecycler, 0), R.id.stepTime));
        View today = row(steps, R.id.stepRecycler, 6);
        assertEquals("今", text(today, R.id.stepTime));
        // The busiest day (9012) fills its bar; today's 2540 fills 28 %.
        assertEquals(28, ((ProgressBar) today.findViewById(R.id.stepItemPro)).getProgress());
        // Progress is relative to the busiest of the seven days: 2540 * 100 / 9012 gives 28.18,
        // shown as 28, while row 3, the busiest day, is at 100.
        assertEquals(100, ((ProgressBar) row(steps, R.id.stepRecycler, 3).findViewById(R.id.stepItemPro)).getProgress());
    }
}
