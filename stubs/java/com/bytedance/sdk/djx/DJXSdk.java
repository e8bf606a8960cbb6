// Stand-in for the drama SDK (com.bytedance.sdk.djx): init, start and the entry points. Not the vendor's code.
package com.bytedance.sdk.djx;

import android.app.Application;
import android.content.Context;
import com.bytedance.sdk.djx.utils.DJXThread;

public final class DJXSdk {
    private static final IDJXService SERVICE = new DramaService();
    private static final IDJXWidgetFactory FACTORY = new WidgetFactory();
    private static Application application;
    private static boolean started;

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    private DJXSdk() {
    }

    /** A new Application (a new process) starts not started; history and unlocks are kept on the device. */
    public static void init(Application app, String settingFile, DJXSdkConfig config) {
        if (app != application) {
            application = app;
            started = false;
        }
    }

    public static void start(StartListener listener) {
        boolean ok = application != null;
        DJXThread.runOnUiThread(() -> {
            if (ok) {
                started = true;
            }
            listener.onStartComplete(ok, ok ? "success" : "init was not called");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXService service() {
        return SERVICE;
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }

    static Context context() {
        return application;
    }
}
