package com.obdavex.mva.core.extensions

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowCompat

/**
 * Status bar icons follow the theme mode: dark icons in light mode, light icons in night mode.
 */
fun Activity.setStatusBarFromThemeMode(activity: Activity = this) {
  val nightMode = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
  WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    .isAppearanceLightStatusBars = nightMode != Configuration.UI_MODE_NIGHT_YES
}
