/*
 * Declares an untyped config value, two Fragment properties and an Activity launcher that takes a
 * Context.
 */
package com.dalnonia.service_api.live

import android.content.Context
import androidx.fragment.app.Fragment

interface ILiveService {
    val liveConfig: Any
    val liveCardFragment: Fragment
    val livePreviewFragment: Fragment
    fun startLiveActivity(context: Context)
}
