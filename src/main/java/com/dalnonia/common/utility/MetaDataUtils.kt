/*
 * Reads values from the app's manifest meta-data. The ApplicationInfo is cached after the first
 * successful lookup, so later keys skip the PackageManager call.
 */
package com.dalnonia.common.utility

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object MetaDataUtils {
    private var applicationInfoCache: ApplicationInfo? = null
    fun getMetaDataInApp(context: Context, key: String): String? {
        // A failed lookup leaves the cache null, so the next call retries.
        if (applicationInfoCache == null) {
            val packageManager = context.packageManager
            val packageName = context.packageName
            try {
                // GET_META_DATA is needed here, because without it metaData is null.
                applicationInfoCache = packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        // Null when the lookup has never succeeded or the key is missing.
        return applicationInfoCache?.let { it.metaData?.get(key)?.toString() }
    }

}
