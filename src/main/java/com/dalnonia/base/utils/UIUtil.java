/*
 * Reads the screen width in pixels from the context's display metrics.
 */
package com.dalnonia.base.utils;

import android.content.Context;

public class UIUtil {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
