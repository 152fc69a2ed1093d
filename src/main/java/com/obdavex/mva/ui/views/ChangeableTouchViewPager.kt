/*
 * Makes a ViewPager whose swiping can be switched off at run time. While it is disabled, touch
 * events are neither intercepted nor handled, and canScroll reports false, so touch input cannot
 * change pages.
 */
package com.obdavex.mva.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class ChangeableTouchViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    /**
     * Defaults to true, so the pager acts like a plain ViewPager until it is disabled.
     */
    private var swipeEnabled: Boolean = true

    fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }

    override fun canScroll(view: View, checkView: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (swipeEnabled)
            super.canScroll(view, checkView, dx, x, y)
        else
            false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // An IllegalArgumentException from the base intercept logic is printed and treated as not
        // intercepted, rather than ending touch dispatch.
        return try {
            return if (swipeEnabled)
                super.onInterceptTouchEvent(ev)
            else
                false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnabled)
            super.onTouchEvent(ev)
        else
            false
    }
}
