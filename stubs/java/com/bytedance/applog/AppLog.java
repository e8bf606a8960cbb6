// Stand-in for AppLog (com.bytedance.applog): init answers the OAID observer once, on the main thread, with an id
// derived from the device's ANDROID_ID. Not the vendor's code.
package com.bytedance.applog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AppLog {
    private static IOaidObserver observer;

    private AppLog() {
    }

    public static void init(Context context, InitConfig config) {
        IOaidObserver target = observer;
        observer = null;
        if (target == null) {
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String id = UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
        new Handler(Looper.getMainLooper()).post(() -> target.onOaidLoaded(new IOaidObserver.Oaid(id)));
    }

    public static void setOaidObserver(IOaidObserver observer) {
        AppLog.observer = observer;
    }

    public interface IOaidObserver {
        void onOaidLoaded(Oaid oaid);

        final class Oaid {
            public final String id;

            public Oaid(String id) {
                this.id = id;
            }
        }
    }
}
