package com.dalnonia.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Stack;

/**
 * Keeps the app's open activities as a stack (BaseActivity and HomeActivity add and remove
 * themselves) and the home activity.
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();

    private final Stack<Activity> activityStack = new Stack<>();
    private Activity homeActivity;

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Also forgets the home activity when it is the one removed.
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        if (homeActivity == activity) {
            homeActivity = null;
        }
    }

    public void addHomeActivity(Activity activity) {
        homeActivity = activity;
    }

    public Activity getHomeActivity() {
        return homeActivity;
    }

    /**
     * The top of the stack, or null when no activity is kept.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    /**
     * Finishes the top activity. It leaves the stack when it is destroyed.
     */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Starts cls from the current activity, or from the application in a new task when none is
     * kept.
     */
    public void startActivity(Class<?> cls) {
        Context context = currentActivity();
        if (context == null) {
            context = AppUtil.getContext();
        }
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
