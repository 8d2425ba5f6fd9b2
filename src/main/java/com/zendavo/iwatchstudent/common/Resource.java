/*
 * Immutable value that pairs a loading status with optional data, an error code and a message.
 * Instances come only from the three factories, which fix the status and, outside ERROR, the code
 * and message.
 */
package com.zendavo.iwatchstudent.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A generic class that holds a value with its loading status.
 * errorCode is 0 unless status is ERROR.
 */
public final class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    public final int errorCode;

    @Nullable
    public final String message;

    private Resource(@NonNull Status status, @Nullable T data, int errorCode, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    /**
     * Data may be non-null here too, and errorCode is taken as given. An error with code 0 is
     * therefore possible, so status is what marks the failure.
     */
    public static <T> Resource<T> error(int errorCode, @Nullable String message, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, errorCode, message);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, 0, null);
    }

    @NonNull
    @Override
    public String toString() {
        // For success("x") this prints Resource{status=SUCCESS, errorCode=0, message='null',
        // data=x}.
        return "Resource{status=" + status + ", errorCode=" + errorCode + ", message='" + message
                + "', data=" + data + '}';
    }
}
