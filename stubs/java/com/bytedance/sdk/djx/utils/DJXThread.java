// Stand-in for the drama SDK (com.bytedance.sdk.djx): posts work to the main thread. Not the vendor's code.
package com.bytedance.sdk.djx.utils;

import android.os.Handler;
import android.os.Looper;

public final class DJXThread {
    private DJXThread() {
    }

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
