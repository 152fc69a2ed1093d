package com.obdavex.mva.ui.views.customviews.generic

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class MVRecyclerView(
  context: Context,
  attr: AttributeSet?
) : RecyclerView(context, attr) {

  @JvmField
  var layoutPending = false

  /**
   * Only one reset is posted at a time. layoutPending stays true until the posted block runs on a
   * later pass of the main loop.
   */
  override fun requestLayout() {
    super.requestLayout()
    if (!layoutPending) {
      layoutPending = true
      // Manage state change after MVRecyclerView is laid out
      post {
        // Set layoutPending to false so that a future requestLayout
        // will cause this block to be posted again.
        layoutPending = false
      }
    }
  }
}
