// Stand-in for Toaster (com.hjq.toast): shows the text as an Android Toast on the main thread. Not the vendor's code.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    public static void init(Application application) {
        Toaster.application = application;
    }

    public static void show(Object text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Object text) {
        toast(text, Toast.LENGTH_LONG);
    }

    private static void toast(Object text, int duration) {
        if (text == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(application, text.toString(), duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
