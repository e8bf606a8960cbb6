/*
 * Publishes the Application object through a static instance assigned during attachBaseContext.
 */
package com.dalnonia.common.utility

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    companion object {
        /**
         * Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApplication
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
    }
}
