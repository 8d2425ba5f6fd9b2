/*
 * An empty started service that asks the system to recreate it after it is killed, and refuses
 * binding by returning no binder.
 */
package com.zendavo.iwatchstudent.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推的用户推送服务，交给 PushManager.initialize 使用
 */
public class StudentPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
