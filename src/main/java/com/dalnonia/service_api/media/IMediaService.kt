/*
 * Declares an Application-based init, two Boolean checks and five launch methods, each taking a
 * Context.
 */
package com.dalnonia.service_api.media

import android.app.Application
import android.content.Context

interface IMediaService {
    fun init(application: Application)
    /**
     * Exposed as a property, while the other Boolean check, hasDpSDK, is a function.
     */
    val isDPInited: Boolean
    fun openVideoActivity(context: Context)
    fun hasDpSDK(): Boolean
    fun openQuizVideoActivity(context: Context)
    fun openNewsActivity(context: Context)
    fun openMediaAllInOneActivity(context: Context)
    fun openMediaDrawFullScreenActivity(context: Context)
}
