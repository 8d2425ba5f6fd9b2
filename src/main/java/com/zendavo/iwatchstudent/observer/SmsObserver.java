/*
 * Watches the SMS content provider and, on each reported change, reads the newest inbox message
 * and takes a six-digit code from it, but only when the body contains a fixed marker text. The
 * code goes back through the same Handler the observer was built with, as a Message with what = 1
 * and the code string as obj, so the handler's owner must handle that message type. Changes on the
 * raw SMS URI are ignored, and each path that gets a cursor closes it.
 */
package com.zendavo.iwatchstudent.observer;

import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 监听短信数据库
 */
public class SmsObserver extends ContentObserver {

    //正则表达此用于过滤
    private static Pattern NUMBER_PATTERN = Pattern.compile("(\\d{6})");

    private Context mContext;
    private Handler mHandler;
    private static final String TAG = "SmsObserver";

    public SmsObserver(Handler handler, Context context) {
        super(handler);
        mContext = context;
        mHandler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        Log.e(TAG, "onChange: " + uri.toString());
        // Raw-table notifications are skipped, so only the inbox query below decides whether a
        // code is sent.
        if (uri.toString().equals("content://sms/raw")){
            return;
        }

        Uri inboxUri = Uri.parse("content://sms/inbox");
        //按时间倒序查询短信数据库
        Cursor c = mContext.getContentResolver().query(inboxUri, new String[] { "_id", "address", "read", "body"  }, null, null, "date desc");
        if (c != null && c.getCount() >0) {
            ContentValues values = new ContentValues();
            values.put("read", "1");
            // The query sorts by date descending, so the first row is the most recent inbox
            // message.
            c.moveToNext();
            String address = c.getString(c.getColumnIndex("address"));
            String smsbody = c.getString(c.getColumnIndex("body"));
            if (!smsbody.contains("空灵智能")){
                c.close();
                return;
            }
            //提取短信中的6位验证码
            Matcher matcher = NUMBER_PATTERN.matcher(smsbody);
            // find() takes the first run of six digits, so a body with 1234567 yields 123456.
            if (matcher.find() && matcher.group().length() == 6 ){
                String number = matcher.group();
                Message msg = mHandler.obtainMessage(1, number);
                msg.sendToTarget();
                Log.e(TAG, "onChange: "+address+"  "+smsbody+" "+number );
            }
            c.close();
        } else if (c != null) {
            c.close();
        }
    }
}
