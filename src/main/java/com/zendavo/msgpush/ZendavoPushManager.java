/*
 * Keeps the app's stored badge count and the launcher badge in step. The App count changes first,
 * and the broadcast is skipped when no context is available.
 */
package com.zendavo.msgpush;

import android.content.Context;

import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.utils.BadgeUtil;

/**
 * 推送角标
 */
public class ZendavoPushManager {

    /**
     * 设置桌面角标，0 为清除。App 里的计数一起改，下一条通知从这个数往上加
     */
    public static void setBager(int count) {
        App.setBadge(count);
        Context context = App.getContext();
        if (context != null) {
            BadgeUtil.setBadgeCount(context, count, context.getApplicationInfo().icon);
        }
    }
}
