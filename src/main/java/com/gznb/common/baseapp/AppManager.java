/*
 * Tracks the live activities: BaseActivity adds each one in onCreate and removes it in onDestroy,
 * and finishAllActivity finishes those still listed. One lazily created instance holds the list.
 */
package com.gznb.common.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities BaseActivity registered while they are alive.
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Null and already listed activities are skipped, so each activity appears at most once.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every registered activity.
     */
    public void finishAllActivity() {
        // Loops over a copy and clears the real list first, so removals made while finishing
        // cannot change the list mid-loop.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
