package com.dalnonia.base.utils

import android.app.Application
import android.content.res.Resources

/**
 * Screen adaptation by the pt unit: adaptWidth sets xdpi so that designWidth pt span the screen
 * width, and pt2Px converts with the last width set. dp and sp stay as the system has them.
 */
object AdaptScreenUtil {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun adaptWidth(resources: Resources, designWidth: Int): Resources {
        val xdpi = resources.displayMetrics.widthPixels * 72f / designWidth
        resources.displayMetrics.xdpi = xdpi
        application.resources.displayMetrics.xdpi = xdpi
        return resources
    }

    fun pt2Px(value: Float): Int {
        return (value * application.resources.displayMetrics.xdpi / 72f + 0.5f).toInt()
    }
}
