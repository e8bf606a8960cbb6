/*
 * Keeps one shared list that sendEvent walks in the order listeners were added. Each send posts
 * its own pass to the main looper, so delivery happens after sendEvent returns, and passes run in
 * send order.
 */
package com.dalnonia.common.utility.bus

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide event bus. Listeners are IBusListener objects or Kotlin functions; every event reaches
 * them on the main thread.
 */
class Bus private constructor() {
    /**
     * Copy-on-write, so a listener may add or remove listeners mid-pass, and that pass keeps the
     * list it started with.
     */
    private val listeners = CopyOnWriteArrayList<Any>()

    fun addListener(listener: IBusListener) {
        listeners.addIfAbsent(listener)
    }

    fun addListener(listener: (BusEvent) -> Unit) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: IBusListener) {
        listeners.remove(listener)
    }

    fun removeListener(listener: (BusEvent) -> Unit) {
        listeners.remove(listener)
    }

    @Suppress("UNCHECKED_CAST")
    fun sendEvent(event: BusEvent) {
        Handler(Looper.getMainLooper()).post {
            for (listener in listeners) {
                // Only the two addListener overloads fill the list, so any other entry is the
                // function type.
                if (listener is IBusListener) {
                    listener.onBusEvent(event)
                } else {
                    (listener as (BusEvent) -> Unit).invoke(event)
                }
            }
        }
    }

    companion object {
        private val instance = Bus()

        @JvmStatic
        fun getInstance(): Bus {
            return instance
        }
    }
}
