/*
 * Process-wide registry of activities, held by one eagerly created instance. Activities add and
 * remove themselves, and finishAllActivity finishes every registered one and empties the list.
 */
package com.zendavo.iwatchstudent.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的 Activity，用于退出登录时全部关闭
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭已登记的 Activity。遍历的是副本，之后新打开的 Activity 不受影响
     */
    public void finishAllActivity() {
        // Iterating a copy of an already emptied list means any removeActivity call made while
        // finishing cannot change the loop under it.
        List<Activity> snapshot = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : snapshot) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
