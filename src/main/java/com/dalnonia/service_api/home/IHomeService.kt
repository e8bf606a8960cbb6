/*
 * Declares the same two members as IDramaService, here in the home package.
 */
package com.dalnonia.service_api.home

import android.content.Context
import androidx.fragment.app.Fragment

interface IHomeService {
    val dramaTabFragment: Fragment
    fun startDramaActivity(context: Context)
}
