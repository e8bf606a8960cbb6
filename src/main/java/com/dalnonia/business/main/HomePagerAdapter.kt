package com.dalnonia.business.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The home tabs' pages. BEHAVIOR_SET_USER_VISIBLE_HINT keeps the legacy setUserVisibleHint calls
 * that the tab fragments rely on.
 */
@Suppress("DEPRECATION")
class HomePagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
