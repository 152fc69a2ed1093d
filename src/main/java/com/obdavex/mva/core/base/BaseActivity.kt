/*
 * Common activity base that turns on edge-to-edge drawing, optionally fixes the screen
 * orientation, and colors the navigation bar with the surface color at creation; subclasses opt
 * out of the orientation step by overriding the hook.
 */
package com.obdavex.mva.core.base

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.ViewUtil

abstract class BaseActivity : AppCompatActivity() {

  /**
   * Not assigned here; it must be set before any access, or the access throws.
   */
  lateinit var amplitudeHelper: AmplitudeHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    if (configureScreenOrientation()) ViewUtil.configureScreenOrientation(this)
    setNavigationBarColor(getColor(AppResources.color.surface))
  }

  fun setNavigationBarColor(@ColorInt color: Int) {
    window.navigationBarColor = color
  }

  fun setSystemBarIconsTheme(dark: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).apply {
      // True gives dark icons for light backgrounds on both the status and navigation bars.
      isAppearanceLightStatusBars = dark
      isAppearanceLightNavigationBars = dark
    }
  }

  open fun configureScreenOrientation() = true

  /**
   * Affects the transition just started or finished, so call it right after that.
   */
  fun applySlideAnimation() = overridePendingTransition(
    AppResources.anim.slide_in_right,
    AppResources.anim.slide_out_left
  )
}
