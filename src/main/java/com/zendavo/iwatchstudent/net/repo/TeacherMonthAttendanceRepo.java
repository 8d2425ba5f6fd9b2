/*
 * Loads one month of TeacherAttendance records and caches each successful month in memory, so
 * single days can later be looked up without another request. queryAttendance requests by a
 * year-month key and fills map on success. getDayDetail builds the same key and scans that month
 * for a matching date string, so it returns null until queryAttendance for that month has
 * succeeded.
 */
package com.zendavo.iwatchstudent.net.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.response.Result;
import com.zendavo.iwatchstudent.net.response.TeacherAttendance;
import com.zendavo.iwatchstudent.utils.livedata.calladapter.LiveDataTransformations;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class TeacherMonthAttendanceRepo {
    private static TeacherMonthAttendanceRepo INSTANCE;
    /**
     * Keyed by year, a dash, then the 1-based month without padding. The same shared instance
     * keeps these entries for as long as it lives.
     */
    private final Map<String, List<TeacherAttendance>> map = new HashMap<>();

    public static TeacherMonthAttendanceRepo newInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TeacherMonthAttendanceRepo();
        }
        return INSTANCE;
    }

    public LiveData<Resource<List<TeacherAttendance>>> queryAttendance(int year, int month) {
        // One is added to month, so callers pass a 0-based month. For example, index 11 becomes
        // 12, and index 2 becomes 3 with no leading zero.
        String key = new StringBuilder().append(year).append("-").append((1 + month)).toString();
        LiveData<Result<List<TeacherAttendance>>> liveData = ApiServiceFac.get().getTeacherAttendanceByMonth(key);
        MutableLiveData<Resource<List<TeacherAttendance>>> data = LiveDataTransformations.map(liveData, (result) -> {
            if (result.isSuccessful()) {
                // Cached only on success. A failed query leaves any earlier list for this key in
                // place.
                map.put(key, result.data);
                return Resource.success(result.data);
            } else {
                return Resource.error(result.code, result.msg, null);
            }
        });
        // Publishes loading at once, so observers have a state before the mapped response arrives.
        data.setValue(Resource.loading(null));
        return data;
    }

    public TeacherAttendance getDayDetail(int year, int month, int day) {
        String key = new StringBuilder().append(year).append("-").append((1 + month)).toString();
        List<TeacherAttendance> data = map.get(key);
        if (data == null) {
            return null;
        }
        for (TeacherAttendance attendance : data) {
            // Builds year.MM.dd with the month and day zero-padded to match the server's date
            // strings. For example, month index 0 and day 5 give the year followed by ".01.05".
            String compareDate = new StringBuilder()
                    .append(year).append(".")
                    .append(zoreNumber(1 + month))
                    .append(".")
                    .append(zoreNumber(day)).toString();
            Timber.i("data [%s]/[%s] ", compareDate, attendance.date);
            // Objects.equals accepts a null attendance.date, and the first matching record wins.
            if (Objects.equals(compareDate, attendance.date)) {
                return attendance;
            }
        }
        return null;
    }

    /**
     * Pads a single digit to two characters: 7 becomes "07", while 12 stays "12".
     */
    public static String zoreNumber(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
