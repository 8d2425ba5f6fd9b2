/*
 * Reads the integer extra "bager", which defaults to -1, and returns early when it is absent;
 * nothing else is done with the value.
 */
package com.zendavo.iwatchstudent.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyMiBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int aa = intent.getIntExtra("bager", -1);
        if (aa == -1) {
            return;
        }
    }
}
