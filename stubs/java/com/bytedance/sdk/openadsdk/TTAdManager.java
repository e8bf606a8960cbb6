// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): hands out the ad loader. Not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new StandInAdNative(context);
    }
}
