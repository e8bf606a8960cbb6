/*
 * Declares a contract that supplies a drama tab Fragment and starts an Activity from a Context.
 */
package com.dalnonia.service_api.drama

import android.content.Context
import androidx.fragment.app.Fragment

interface IDramaService {
    val dramaTabFragment: Fragment
    fun startDramaActivity(context: Context)
}
