/*
 * Stand-in for RongCloud's IM client types (io.rong.imlib), which no registry serves: the
 * connect callback and its error codes, as RongIM.connect uses them.
 */
package io.rong.imlib;

public class RongIMClient {

    public enum ErrorCode {
        /** The IM service is not ready: RongIM.init was not called. */
        IPC_DISCONNECT,
        /** An empty token. */
        PARAMETER_ERROR
    }

    public abstract static class ConnectCallback {

        /** Signed in; userId is the IM user the token belongs to. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }
}
