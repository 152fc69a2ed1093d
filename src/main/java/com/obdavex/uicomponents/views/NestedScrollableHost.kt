package com.obdavex.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

open class NestedScrollableHost(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private var touchSlop = 0
  private var initialX = 0f
  private var initialY = 0f

  init {
    touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  }

  private val child: View? get() = if (childCount > 0) getChildAt(0) else null

  /**
   * Checks whether the child can scroll against the finger. A positive delta (moving right or
   * down) checks direction -1. Orientation 0 is horizontal and 1 is vertical; any other value
   * throws.
   */
  fun canChildScroll(delta: Float, orientation: Int): Boolean {
    val direction = -delta.sign.toInt()
    return when (orientation) {
      0 -> child?.canScrollHorizontally(direction) ?: false
      1 -> child?.canScrollVertically(direction) ?: false
      else -> throw IllegalArgumentException()
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    parentViewPager?.apply {
      val orientation = orientation
      // Nothing to handle if the child can't scroll along the pager's orientation.
      if (!canChildScroll(-1f, orientation) &&
        !canChildScroll(1f, orientation)
      ) {
        return super.onInterceptTouchEvent(ev)
      }
      when (ev.action) {
        MotionEvent.ACTION_DOWN -> {
          // Remember where the gesture started.
          initialX = ev.x
          initialY = ev.y
          // Until the gesture's direction is known, ancestors may not intercept, so the child sees
          // the whole gesture.
          this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
        }

        MotionEvent.ACTION_MOVE -> {
          // Calculate scroll distances.
          val dx = ev.x - initialX
          val dy = ev.y - initialY

          val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

          // Halve the movement along the pager's orientation.
          val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
          val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f

          // Once past the touch slop, decide who handles the gesture.
          if (scaledDx > touchSlop || scaledDy > touchSlop) {
            // This is the perpendicular test after halving. For a horizontal pager, dx 20 and dy
            // 15 become 10 and 15, so the gesture counts as vertical and the parents may take it.
            if (isVpHorizontal == (scaledDy > scaledDx)) {
              // Gesture is perpendicular to the pager: let the parents intercept.
              this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
            } else {
              // Keep the gesture only if the child can scroll in its direction.
              if (canChildScroll(
                  if (isVpHorizontal) dx else dy,
                  orientation,
                )
              ) {
                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(true)
              } else {
                this@NestedScrollableHost.parent.requestDisallowInterceptTouchEvent(false)
              }
            }
          }
        }
        else -> {}
      }
    }
    return super.onInterceptTouchEvent(ev)
  }

  private val parentViewPager: ViewPager2?
    get() {
      // Walks up to the nearest ViewPager2 ancestor. With none, touches get the default handling.
      var v: View? = parent as? View
      while (v != null && v !is ViewPager2) {
        v = v.parent as? View
      }
      return v
    }
}
