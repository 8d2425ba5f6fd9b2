/*
 * Push service built on the SDK's GTIntentService. Pass-through payloads are parsed as JSON and
 * open a screen chosen by their "type" field. A new client id is saved to shared preferences and
 * passed to an optional callback. Each arrived notification raises the app icon badge by one. A
 * bound caller gets this instance through the inner Binder and can register the callback with
 * setClientIdCallBack; the id is not replayed, so the callback only receives ids that arrive after
 * it is set. The remaining SDK callbacks are empty.
 */
package com.zendavo.iwatchstudent.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zendavo.iwatchstudent.App;
import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.net.NetWorkConstant;
import com.zendavo.iwatchstudent.ui.WebViewNewsActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.LeaveMsgActivity;
import com.zendavo.iwatchstudent.ui.fragment.child.MedalMoreActivity;
import com.zendavo.iwatchstudent.ui.notice.NoticeWebViewActivity;
import com.zendavo.iwatchstudent.utils.BadgeUtil;
import com.zendavo.iwatchstudent.utils.SharedPreferencesUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentIntentService extends GTIntentService {
    /**
     * Holds one listener; a later call replaces the earlier one, and null stops forwarding.
     */
    public void setClientIdCallBack(StudentClientIdCallBack clientIdCallBack) {
        this.clientIdCallBack = clientIdCallBack;
    }

    public interface StudentClientIdCallBack {
        void clientidCallBack(String clientid);
    }

    private StudentClientIdCallBack clientIdCallBack;

    /**
     * Returned from onBind so a bound caller can call getService() and, for example, register the
     * client id callback.
     */
    public class Binder extends android.os.Binder {
        public StudentIntentService getService() {
            return StudentIntentService.this;
        }
    }

     @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    /**
     * 此方法用于接收服务器端发送的透传数据
     *
     * @param context
     * @param msg
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform default charset; an empty result is
        // dropped here.
        String data = new String(msg.getPayload());
        if (TextUtils.isEmpty(data)) {
            return;
        }
        //接收消息，处理逻辑写在此处
        try {
            // Expected shape is {"type":"1","data":{"id":"42"}}; a missing type, data or id throws
            // JSONException, which is caught below, so the message is dropped without opening
            // anything.
            JSONObject rootobj=new JSONObject(data);
            String type=rootobj.getString("type");
            JSONObject dataobject = rootobj.getJSONObject("data");
            String id=dataobject.getString("id");
            // Type 1 opens a notice by id, types 4 and 5 pass the id as "studentId", and type 6
            // also needs data.title; any other type does nothing.
            if(type.equals("1")){
                Intent intent = new Intent(context, NoticeWebViewActivity.class);
                intent.putExtra("id",id);
                // NEW_TASK is set because the start comes from a service context, not from an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else if(type.equals("4")){
                Intent intent = new Intent(context,MedalMoreActivity.class);
                intent.putExtra("studentId",id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else if(type.equals("5")){
                Intent intent = new Intent(context,LeaveMsgActivity.class);
                intent.putExtra("studentId",id);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else if(type.equals("6")){
                String title=dataobject.getString("title");
                // The detail URL is the base returned by NetWorkConstant.url with the id appended,
                // e.g. id 42 ends the URL with 42.
                String url = NetWorkConstant.url("http://203.0.113.10:8890/api/notice/detail.do?id=") + id;
                Intent i = new Intent(context, WebViewNewsActivity.class);
                i.putExtra("key_url", url);
                i.putExtra("key_title", title);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // The id is saved before the callback runs, so a listener that reads "client_id" sees the
        // new value.
        SharedPreferencesUtils.saveString(context,"client_id",clientid);
        if (clientIdCallBack != null) {
            clientIdCallBack.clientidCallBack(clientid);
        }
    }

    /**
     * Online state, command results, notification clicks and the service pid are all ignored.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

        gtNotificationMessage.getContent();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            }
        });

        //收到消息，更新角标
        int newCounts = App.getBadge() + 1;
        // The count kept in App is pushed to the launcher icon, so a badge of 2 becomes 3.
        App.setBadge(newCounts);
        BadgeUtil.setBadgeCount(context, newCounts, R.mipmap.app_icon);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }
}
