package com.obdavex.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A pager the user can't swipe: pages change only when code sets currentItem. Touches still reach
 * the page's own views.
 */
class NonSwipeableViewPager(
  context: Context,
  attrs: AttributeSet?
) : ViewPager(context, attrs) {

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean = false
}
