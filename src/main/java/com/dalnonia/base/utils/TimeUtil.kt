package com.dalnonia.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

object TimeUtil {

    /**
     * Returns a function that runs action on the main thread with the last value it was given,
     * once no new value has come for delayMillis.
     */
    fun <T> debounceOnMainThread(delayMillis: Long, action: (T) -> Unit): (T) -> Unit {
        val handler = Handler(Looper.getMainLooper())
        var pending: Runnable? = null
        return { value: T ->
            pending?.let { handler.removeCallbacks(it) }
            val runnable = Runnable { action(value) }
            pending = runnable
            handler.postDelayed(runnable, delayMillis)
        }
    }

    /**
     * Whether time (epoch milliseconds) is no more than 30 days ago.
     */
    fun isWithin30Days(time: Long): Boolean {
        return System.currentTimeMillis() - time <= TimeUnit.DAYS.toMillis(30)
    }
}
