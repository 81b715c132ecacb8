package com.alrolio.dalibao.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open activities, so the app can close them all at once.
 */
public class AppManager {
    /**
     * One instance, built when the class loads and shared by the whole process.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Takes the activity off the stack and finishes it unless it is already finishing or
     * destroyed (BaseActivity calls this from onDestroy, where there is nothing left to finish).
     */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // The stack is copied and cleared first, so the loop walks its own list even if
        // finishActivity is reached while it runs.
        List<Activity> activities = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
