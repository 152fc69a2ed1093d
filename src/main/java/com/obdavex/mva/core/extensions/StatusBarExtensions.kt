package com.obdavex.mva.core.extensions

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Status bar icons follow the theme mode: dark icons in light mode, light icons in night mode.
 */
fun Activity.setStatusBarFromThemeMode(activity: Activity = this) {
  WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    .isAppearanceLightStatusBars = !activity.isDarkMode()
}
