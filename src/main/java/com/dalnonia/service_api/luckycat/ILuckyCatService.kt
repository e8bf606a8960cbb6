/*
 * Declares setup and entry points: an init taking an Application and two string ids, two readiness
 * flags, Fragment getters, Activity hooks and web-view setup checks.
 */
package com.dalnonia.service_api.luckycat

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment

interface ILuckyCatService {
    fun getIsBoe(): Boolean
    fun init(application: Application, appid: String, siteId: String)
    val isInited: Boolean
    val isDpInited: Boolean
    val mainFragment: Fragment
    fun openLuckycatActivity(activity: Activity)
    fun onDebugActivity(activity: Activity)
    /**
     * Typed as the framework android.app.Fragment, unlike mainFragment, which uses the AndroidX
     * Fragment.
     */
    val mainFragmentV11: android.app.Fragment
    fun needInitTTWebViewIndependent(context: Context): Boolean
    fun initTTWebView(context: Context, appId: String)
}
