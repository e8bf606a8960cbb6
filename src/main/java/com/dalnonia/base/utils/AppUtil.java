/*
 * Keeps the Application given to init in a static field for getContext to return; it is null until
 * init runs.
 */
package com.dalnonia.base.utils;

import android.app.Application;

public class AppUtil {

    private static Application mApplication;

    public static void init(Application application) {
        AppUtil.mApplication = application;
    }

    public static Application getContext() {
        return AppUtil.mApplication;
    }
}
