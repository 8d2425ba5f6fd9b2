/*
 * Exercises the daily health report screen, its history list and the health-test screen for a
 * logged-in parent. openReport waits for the condition list and the child's name before typing a
 * temperature; the right-hand button then submits. A normal temperature files a health report and
 * a fever files a sick leave, each finishing the screen and starting a page whose title extra
 * tells which. The 2000dp screen height gives the long form and its lists room to lay out.
 */
package com.zendavo.iwatchstudent.ui.group.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.ServerTest;
import com.zendavo.iwatchstudent.net.Constants;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The daily health report and its history, and the health-test screen, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HealthReportTest extends ServerTest {

    /**
     * Runs before each test, so every screen here starts logged in.
     */
    @Before
    public void logIn() {
        loggedIn("13800138000");
    }

    @Test
    public void reportShowsInTheHistoryAndASecondTheSameDayIsRefused() {
        // 36.5 is in range: submitting finishes the screen, starts the result page titled for a
        // health report and stores one report.
        HealthReportActivity report = openReport("36.5");
        report.findViewById(R.id.healthRight).performClick();
        waitUntil(report::isFinishing);
        assertEquals("健康上报", shadowOf(report).getNextStartedActivity().getStringExtra("title"));
        assertEquals(1, server.store.healthReports.size());

        // The history button's intent is used to build the history screen directly.
        report.findViewById(R.id.healthRecord).performClick();
        Intent history = shadowOf(report).getNextStartedActivity();
        StudentHealthInfoActivity info = Robolectric.buildActivity(StudentHealthInfoActivity.class, history).setup().get();
        RecyclerView rows = info.findViewById(R.id.infoRecycler);
        // The history has one row, today's, with the temperature in degrees and both health
        // markers normal.
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals(LocalDate.now().toString(), text(rows.getChildAt(0), R.id.infoDate));
        assertEquals("36.5℃", text(rows.getChildAt(0), R.id.infoTemp));
        assertEquals("正常", text(rows.getChildAt(0), R.id.infoHealth));
        assertEquals("正常", text(rows.getChildAt(0), R.id.infoTempStat));

        // A second report the same day, even with another temperature, gets the already-reported
        // snackbar and the store still holds one report.
        HealthReportActivity again = openReport("36.8");
        again.findViewById(R.id.healthRight).performClick();
        waitUntil(() -> "已打卡".equals(snackbarText(again)));
        assertEquals(1, server.store.healthReports.size());
    }

    @Test
    public void feverSendsTheSickLeaveWithTheDiseaseBoxAsShown() throws Exception {
        // 38.0 counts as fever, so the form also takes an address, a phone, a parent's name, a
        // return day and two half days, and the submit files a sick leave.
        HealthReportActivity report = openReport("38.0");
        ((EditText) report.findViewById(R.id.healthHosAdress)).setText("幸福路8号");
        ((EditText) report.findViewById(R.id.healthHosPhone)).setText("13800138000");
        ((EditText) report.findViewById(R.id.healthFatherName)).setText("王芳");
        ((TextView) report.findViewById(R.id.healthBackTime2)).setText("2030-1-9");
        // The half days are picked from DialogAmShow's rows: 0 上午, 1 下午.
        report.findViewById(R.id.amAndPmTop).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Position 0 for the top box and 1 for the bottom one pick morning and afternoon.
        report.findViewById(R.id.amAndPmBottom).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        report.findViewById(R.id.healthRight).performClick();
        waitUntil(report::isFinishing);
        assertEquals("请假", shadowOf(report).getNextStartedActivity().getStringExtra("title"));
        // The newest leave's details on the server must record the type as fever and nowDisease as
        // 0.
        String details = get("api/approval/getSickLeaveDetails.do?id=" + newestLeave());
        assertTrue(details, details.contains("\"type\":\"发热\"") && details.contains("\"nowDisease\":0"));
    }

    @Test
    public void temperatureOutsideTheRangeIsRefused() {
        // 29.5 is outside the accepted range: a toast, and the screen stays open.
        HealthReportActivity report = openReport("29.5");
        report.findViewById(R.id.healthRight).performClick();
        assertEquals("体温输入不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        // A lone decimal point is no temperature yet.
        ((EditText) report.findViewById(R.id.healthTemperRight)).setText(".");
        report.findViewById(R.id.healthRight).performClick();
        assertEquals("请输入体温度数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void healthTestShowsTheChildAndItsReadings() {
        // The title is built from the child's name once loaded; six readings follow, the sixth the
        // eyesight pair.
        HealthTestActivity test = Robolectric.buildActivity(HealthTestActivity.class).setup().get();
        waitUntil(() -> "王小明体检".equals(((TextView) test.findViewById(R.id.cardTitle)).getText().toString()));
        RecyclerView readings = test.findViewById(R.id.testRecycler);
        assertEquals(6, readings.getAdapter().getItemCount());
        assertEquals("左眼2.5  右眼5.0", text(readings.getChildAt(5), R.id.testResult));

        // A failed answer takes the progress dialog away.
        SharedPreferencesUtils.saveString(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "expired");
        // With the token replaced the request fails, and the screen must still dismiss its
        // progress dialog.
        Robolectric.buildActivity(HealthTestActivity.class).setup();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The report screen with the children and labels loaded and a temperature typed in. */
    private static HealthReportActivity openReport(String temperature) {
        // Waiting on both the condition rows and the child's name means both loads have answered;
        // idling after typing runs whatever the typing posted.
        HealthReportActivity report = Robolectric.buildActivity(HealthReportActivity.class).setup().get();
        RecyclerView conditions = report.findViewById(R.id.healthRecycle);
        waitUntil(() -> conditions.getChildCount() > 0 && "王小明".equals(text(report.getWindow().getDecorView(), R.id.reportName)));
        ((EditText) report.findViewById(R.id.healthTemperRight)).setText(temperature);
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    /**
     * Reads the text of a TextView found under parent, for rows and the report's name label.
     */
    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
