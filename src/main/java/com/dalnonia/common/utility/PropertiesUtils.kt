/*
 * Loads a properties file from assets once per path and answers key lookups from the cached
 * Properties.
 */
package com.dalnonia.common.utility

import android.content.Context

import java.util.HashMap
import java.util.Properties

object PropertiesUtils {
    private val mPropertiesMap  = HashMap<String,Properties>()
    fun getProperty(context: Context,assetsPath:String,key:String):String?{
        var p: Properties? = mPropertiesMap[assetsPath]
        if (p != null) {
            return p.getProperty(key)
        }
        p = Properties()
        try {
            context.assets.open(assetsPath).use { p.load(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is cached even when loading failed, so a missing asset yields null for every key
        // without a retry.
        mPropertiesMap[assetsPath] = p
        return p.getProperty(key)
    }

}
