// Stand-in for StfalconImageViewer (not served on Maven Central): only the members this app calls.
// A ViewPager that ignores the pointer-index errors multi-touch gestures can raise; h is the R8 name
// of its idle flag, which the app's page-change listener sets.
package com.stfalcon.imageviewer.common.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MultiTouchViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
  ViewPager(context, attrs) {

  /** Whether the pager is idle (not being dragged or settling). */
  @JvmField var h: Boolean = true

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
    try {
      super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
      false
    }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean =
    try {
      super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
      false
    }
}
