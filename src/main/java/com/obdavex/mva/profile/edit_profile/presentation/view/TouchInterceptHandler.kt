package com.obdavex.mva.profile.edit_profile.presentation.view

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope

private class TouchInterceptHandler {

  // Keeps the parent from intercepting touches until the finger is lifted
  suspend operator fun invoke(
    ignored: CoroutineScope,
    view: View,
    event: MotionEvent
  ) {
    view.parent.requestDisallowInterceptTouchEvent(true)
    // ACTION_MASK strips the pointer index. Only ACTION_UP releases the parent, and every event
    // re-blocks it.
    when (event.action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
    }
  }
}
