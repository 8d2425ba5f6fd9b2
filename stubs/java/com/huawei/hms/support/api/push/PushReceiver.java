/*
 * Stand-in for the Huawei HMS push 2.x PushReceiver (com.huawei.hms.support.api.push), which no
 * registry serves. Like the real one it turns the HMS broadcasts into callbacks, with the same
 * actions and extras:
 *   com.huawei.android.push.intent.REGISTRATION, byte[] "device_token" -> onToken
 *   com.huawei.android.push.intent.RECEIVE, byte[] "msg_data" (+ "device_token") -> onPushMsg
 *   com.huawei.android.push.intent.CLICK, String "click" -> onEvent(NOTIFICATION_OPENED), Bundle "pushMsg"
 *   com.huawei.intent.action.PUSH_STATE, boolean "push_state" -> onPushState
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;

public abstract class PushReceiver extends BroadcastReceiver {

    public enum Event {
        NOTIFICATION_OPENED
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle extras = new Bundle();
        if ("com.huawei.android.push.intent.REGISTRATION".equals(action) && intent.hasExtra("device_token")) {
            onToken(context, token(intent), extras);
        } else if ("com.huawei.android.push.intent.RECEIVE".equals(action) && intent.hasExtra("msg_data")) {
            extras.putString("deviceToken", token(intent));
            onPushMsg(context, intent.getByteArrayExtra("msg_data"), extras);
        } else if ("com.huawei.android.push.intent.CLICK".equals(action) && intent.hasExtra("click")) {
            extras.putString("pushMsg", intent.getStringExtra("click"));
            onEvent(context, Event.NOTIFICATION_OPENED, extras);
        } else if ("com.huawei.intent.action.PUSH_STATE".equals(action)) {
            onPushState(context, intent.getBooleanExtra("push_state", false));
        }
    }

    private static String token(Intent intent) {
        byte[] token = intent.getByteArrayExtra("device_token");
        return token == null ? null : new String(token, StandardCharsets.UTF_8);
    }

    public void onToken(Context context, String token, Bundle extras) {
        onToken(context, token);
    }

    public void onToken(Context context, String token) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        onPushMsg(context, msg, bundle.getString("deviceToken"));
        return true;
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
