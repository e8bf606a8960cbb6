package com.dalnonia.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/*
 * A ViewPager that ignores all touch input, so pages only change programmatically.
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ViewPager(context, attrs) {


    /**
     * Returning false lets touches pass through to child views instead of being taken as a page
     * swipe.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Never handles a drag, so the user cannot swipe; only setCurrentItem changes the page.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
