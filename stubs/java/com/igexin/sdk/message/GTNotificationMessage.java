/*
 * Stand-in for the GeTui push SDK's notification message (com.igexin.sdk.message), which no
 * registry serves: it carries the text of a notification that arrived.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {

    private final String content;

    public GTNotificationMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
