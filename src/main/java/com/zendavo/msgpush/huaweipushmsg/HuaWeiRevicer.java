/*
 * Handles push events by opening a screen of the student app chosen by the message type, and logs
 * the other push callbacks. onEvent reads a JSON array from the pushMsg extra, takes its first
 * object and parses its data field as a nested JSON object. It then builds an explicit intent for
 * the matching activity with the id that data carries, and starts it four seconds later from a
 * one-shot timer. The remaining overrides call the base receiver and log.
 */
package com.zendavo.msgpush.huaweipushmsg;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.zendavo.iwatchstudent.net.NetWorkConstant;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HuaWeiRevicer extends PushReceiver {

    @Override
    public void onEvent(final Context context, Event event, Bundle extras) {
        // The payload is expected to be an array whose first element has a type string and a data
        // string that is itself a JSON object. An empty array or a missing field throws
        // JSONException, which is printed, and no screen is opened.
        final String pushMsg = extras.getString("pushMsg");
        Log.e("TAG11", "推送：onEvent");
        try {
            final JSONArray jsonArray = new JSONArray(pushMsg);
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            String type = jsonObject.getString("type");
            String data = jsonObject.getString("data");
            JSONObject jsonObject1 = new JSONObject(data);
            Log.e("TAG11", "点击1" + type);
            final Intent intent = new Intent();

            // Read before the type check; "id" is required only for the handled types, not for
            // the fallback to the main screen.
            String id = "1".equals(type) || "4".equals(type) || "5".equals(type) || "6".equals(type)
                    ? jsonObject1.getString("id") : jsonObject1.optString("id");
            if ("1".equals(type)) {
                intent.setComponent(new ComponentName("com.zendavo.iwatchstudent", "com.zendavo.iwatchstudent.ui.notice.NoticeWebViewActivity"));
                intent.putExtra("id", id);
            } else if ("4".equals(type)) {
                intent.setComponent(new ComponentName("com.zendavo.iwatchstudent", "com.zendavo.iwatchstudent.ui.fragment.child.MedalMoreActivity"));
                intent.putExtra("studentId", id);
            } else if ("5".equals(type)) {
                intent.setComponent(new ComponentName("com.zendavo.iwatchstudent", "com.zendavo.iwatchstudent.ui.fragment.child.LeaveMsgActivity"));
                intent.putExtra("studentId", id);
            } else if ("6".equals(type)) {
                String title = jsonObject1.getString("title");
                // The detail page address is the base from NetWorkConstant.url followed by the
                // notice id; a title is required for this type and passed as key_title.
                String url = NetWorkConstant.url("http://203.0.113.10:8890/api/notice/detail.do?id=") + id;
                intent.setComponent(new ComponentName("com.zendavo.iwatchstudent", "com.zendavo.iwatchstudent.ui.WebViewNewsActivity"));
                intent.putExtra("key_url", url).putExtra("key_title", title);
            } else {
                intent.setComponent(new ComponentName("com.zendavo.iwatchstudent", "com.zendavo.iwatchstudent.ui.MainActivity"));
            }
            // NEW_TASK is required to start an activity from a receiver's non-activity context.
            // CLEAR_TOP removes activities above an existing instance of the target in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("android.intent.action.VIEW");
            //启动
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    context.startActivity(intent);
                }
            }, 4 * 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether or not parsing succeeded.
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        Log.e("TAG11", "推送：onPushMsg");
        try {
            // Pass-through message bytes are only decoded as UTF-8 and logged; a decoding failure
            // is printed and false is still returned.
            String content = new String(msg, "UTF-8");
            Log.i("TAG11", "收到PUSH透传消息,消息内容为:" + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        super.onPushState(context, pushState);
        Log.e("TAG11", "推送：onPushState");
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String token) {
        super.onPushMsg(context, msg, token);
        Log.e("TAG11", "推送：onPushMsg11");
    }

    @Override
    public void onToken(Context context, String token) {
        super.onToken(context, token);
        Log.e("TAG11", "推送：onToken");
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        super.onToken(context, token, extras);
        Log.e("TAG11", "推送：onToken111");
    }

}
