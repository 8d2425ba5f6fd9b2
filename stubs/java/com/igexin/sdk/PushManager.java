/*
 * Stand-in for the GeTui push SDK's PushManager (com.igexin.sdk), which no registry serves. There
 * is no push server here: initialize() gives this install a client id, and the deliver* methods
 * hand a client id, a pass-through payload or a notification to the registered GTIntentService,
 * as the SDK does when the server sends one (tests and the app use them to deliver a push).
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentService;
    private String clientId;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's push service and gives this install its client id (kept across starts). */
    public void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
        SharedPreferences prefs = context.getSharedPreferences("com.igexin.sdk", Context.MODE_PRIVATE);
        clientId = prefs.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        deliverClientId(context, clientId);
    }

    /** Remembers the service that gets the callbacks; it gets the client id at once if known. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        if (clientId != null) {
            deliverClientId(context, clientId);
        }
    }

    /** onReceiveClientId(context, clientId) on the registered service. */
    public void deliverClientId(Context context, String clientId) {
        send(context, new Intent(GTIntentService.ACTION_CLIENT_ID).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }

    /** onReceiveMessageData(context, GTTransmitMessage with this payload) on the registered service. */
    public void deliverPayload(Context context, byte[] payload) {
        send(context, new Intent(GTIntentService.ACTION_PAYLOAD).putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    /** onNotificationMessageArrived(context, GTNotificationMessage with this content) on the registered service. */
    public void deliverNotification(Context context, String content) {
        send(context, new Intent(GTIntentService.ACTION_NOTIFICATION_ARRIVED).putExtra(GTIntentService.EXTRA_CONTENT, content));
    }

    // Without a registered service the SDK has no one to tell, and the message is dropped.
    private void send(Context context, Intent intent) {
        if (intentService != null) {
            context.startService(intent.setClass(context, intentService));
        }
    }
}
