/*
 * Plays view animations defined as anim resources. Each function loads a fresh Animation with the
 * given context and starts it on the view, replacing any animation already set there.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

import com.obdavex.mva.core.R as AppResources

object AnimationUtil {
  const val ANIMATION_DURATION = 200

  /**
   * Nothing here waits for completion or resets the view, so callers that chain animations must
   * handle the timing themselves.
   */
  fun clickedAnimation(view: View, context: Context?) {
    val fadeIn = AnimationUtils.loadAnimation(context, AppResources.anim.scale_down)
    view.startAnimation(fadeIn)
  }

  fun bottomUpAnimation(view: View, context: Context?) {
    val fadeIn = AnimationUtils.loadAnimation(context, AppResources.anim.slide_in_bottom)
    view.startAnimation(fadeIn)
  }

  fun slideDownAnimation(view: View, context: Context?) {
    val fadeIn = AnimationUtils.loadAnimation(context, AppResources.anim.slide_out_down)
    view.startAnimation(fadeIn)
  }

  fun scaleAnimation(view: View, context: Context?) {
    val fadeIn = AnimationUtils.loadAnimation(context, AppResources.anim.scale)
    view.startAnimation(fadeIn)
  }
}
