package com.gznb.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Application of the app; keeps the application Context for helpers that take none.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
