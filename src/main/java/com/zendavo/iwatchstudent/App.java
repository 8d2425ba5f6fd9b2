/*
 * Sets up process-wide state when the application starts: it stores the application context
 * statically, plants a Timber debug tree, and initializes three network service factories and
 * RongIM with this Application. A static badge count can be read and written from anywhere.
 */
package com.zendavo.iwatchstudent;

import android.app.Application;
import android.content.Context;

import com.zendavo.iwatchstudent.net.ApiServiceFac;
import com.zendavo.iwatchstudent.net.ApiServiceFacNulle;
import com.zendavo.iwatchstudent.net.FaceApiServiceFac;

import io.rong.imkit.RongIM;
import timber.log.Timber;

public class App extends Application {

    private static Context context;

    /**
     * 推送通知的角标数
     */
    private static int badge;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Timber.plant(new Timber.DebugTree());
        ApiServiceFac.init(this);
        ApiServiceFacNulle.init(this);
        FaceApiServiceFac.init(this);
        RongIM.init(this);
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    public static int getBadge() {
        return badge;
    }

    public static void setBadge(int badge) {
        App.badge = badge;
    }
}
