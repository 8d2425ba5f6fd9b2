/*
 * Observes a LiveData forever, runs the Robolectric main looper every 10 ms for up to 10 seconds,
 * and returns the first non-LOADING Resource it sees. The observer is removed on every exit path.
 */
package com.zendavo.iwatchstudent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zendavo.iwatchstudent.common.Resource;
import com.zendavo.iwatchstudent.common.Status;

/**
 * Waits, on the main looper, for a Resource that is no longer LOADING.
 */
public final class LiveDataTestUtil {

    private LiveDataTestUtil() {
    }

    public static <T> Resource<T> await(LiveData<Resource<T>> liveData) {
        // A one-element array lets the lambda observer store the latest value.
        @SuppressWarnings("unchecked") Resource<T>[] last = new Resource[1];
        Observer<Resource<T>> observer = value -> last[0] = value;
        liveData.observeForever(observer);
        try {
            long end = System.currentTimeMillis() + 10_000;
            while (System.currentTimeMillis() < end) {
                // Idling runs posted tasks, which is how values posted from network threads reach
                // the observer.
                shadowOf(Looper.getMainLooper()).idle();
                if (last[0] != null && last[0].status != Status.LOADING) {
                    return last[0];
                }
                Thread.sleep(10);
            }
            // On timeout the error reports the last value seen, for example a LOADING Resource
            // when no answer came.
            throw new AssertionError("no answer; last value " + last[0]);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            liveData.removeObserver(observer);
        }
    }
}
