/*
 * Stand-in for RongCloud IM (io.rong.imkit.RongIM), which no registry serves. There is no IM
 * service here: connect signs in locally, with no network, answering through the callback with a
 * user id derived from the token. With no chat screens to show a profile in, the profile calls
 * do nothing.
 */
package io.rong.imkit;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static Context appContext;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Must be called once (from the Application) before connect, as with the real SDK. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (appContext == null) {
            callback.onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
        } else if (TextUtils.isEmpty(token)) {
            callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
        } else {
            callback.onSuccess(UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString());
        }
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }
}
