/*
 * A ViewPager the user cannot swipe. Pages change only through setCurrentItem and always without
 * animation, because both overloads force smoothScroll to false.
 */
package com.dalnonia.business.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止手动滑动的ViewPager
 */
public class NoScrollerViewPager extends ViewPager {

    public NoScrollerViewPager(Context context) {
        super(context);
    }

    public NoScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The requested smoothScroll is ignored, so a call with true still jumps straight to the
        // page.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    /**
     * 不拦截事件，让事件继续传递到子View
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * 不消费触摸事件，ViewPager自身不响应滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
