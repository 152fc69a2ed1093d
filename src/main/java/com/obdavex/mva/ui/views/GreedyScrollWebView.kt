/*
 * Lets a WebView inside scrolling content hand scrolling back and forth with its parent through
 * one callback. Each touch-down reports false, so the parent can stop its own scrolling. Each
 * over-scroll reports true, so the parent can resume.
 */
package com.obdavex.mva.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * Tells the listener whether scrolling may go on outside this view:
 * false on touch down, true once the content over-scrolls.
 */
class GreedyScrollWebView : WebView {

  private var scrollEnabledListener : ((Boolean) -> Unit)? = null

  constructor(context: Context, set: AttributeSet?) : super(context, set, 0)

  fun setScrollEnabledListener(enableScroll : (Boolean) -> Unit) {
    this.scrollEnabledListener = enableScroll
  }

  override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
    scrollEnabledListener?.invoke(true)
    super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // super runs first for every event so the page still scrolls. Only ACTION_DOWN is then forced
    // to return true, which keeps the rest of the gesture coming to this view.
    val handled = super.onTouchEvent(ev)
    return when (ev.action) {
      MotionEvent.ACTION_DOWN -> {
        scrollEnabledListener?.invoke(false)
        true
      }
      else -> handled
    }
  }
}
