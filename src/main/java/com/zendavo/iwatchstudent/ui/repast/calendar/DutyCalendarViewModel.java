/*
 * Maps the repository's monthly duty list into calendar dates, transforming each emission as it
 * arrives. Loading and error pass through without data. On success each OnDuty becomes a
 * SimpleDate for the requested year and month, with its morning and afternoon label and time
 * copied over.
 */
package com.zendavo.iwatchstudent.ui.repast.calendar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.common.Status;
import com.zendavo.iwatchstudent.net.repo.DutyMonthAttendanceRepo;
import com.zendavo.iwatchstudent.net.response.OnDuty;
import com.zendavo.kmcalendarview.SimpleDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 值班日历：一个月的值班日
 */
public class DutyCalendarViewModel extends ViewModel {

    private final DutyMonthAttendanceRepo repo = DutyMonthAttendanceRepo.newInstance();

    /**
     * 每个值班日变成一个 SimpleDate，tags 依次为 type、上午标记、上午时间、下午标记、下午时间
     *
     * @param month 从 0 开始
     */
    public LiveData<Resource<List<SimpleDate>>> getOnDuty(int year, int month) {
        return Transformations.map(repo.queryOnDuty(year, month), resource -> {
            // Non-success states carry no data; an error keeps the repository's code and message.
            if (resource.status != Status.SUCCESS) {
                return resource.status == Status.ERROR
                        ? Resource.error(resource.errorCode, resource.message, null)
                        : Resource.loading(null);
            }
            List<SimpleDate> dates = new ArrayList<>();
            // Null data gives a successful empty list.
            if (resource.data != null) {
                for (OnDuty onDuty : resource.data) {
                    // Only the day is parsed from the record; year and month come from the
                    // arguments, so every record is placed in the requested month.
                    SimpleDate date = new SimpleDate(year, month, dayOf(onDuty.date));
                    date.amLabel = onDuty.amLabel;
                    date.amTime = onDuty.amTime;
                    date.pmLabel = onDuty.pmLabel;
                    date.pmTime = onDuty.pmTime;
                    // 页面对 tags 调 toString，时间为空时用 ""
                    date.setTags(new ArrayList<>(Arrays.asList(onDuty.type, onDuty.amLabel,
                            orEmpty(onDuty.amTime), onDuty.pmLabel, orEmpty(onDuty.pmTime))));
                    dates.add(date);
                }
            }
            return Resource.success(dates);
        });
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    /**
     * 日期如 "2019-07-05"（"2019.7.5" 也可以）：取最后一段数字为日
     */
    private static int dayOf(String date) {
        // Example: a value ending in 07-05 splits into digit runs, and the last one, 05, parses to
        // 5. The date must be non-null and contain digits, otherwise the split or parseInt throws.
        String[] parts = date.split("\\D+");
        return Integer.parseInt(parts[parts.length - 1]);
    }
}
