/*
 * Turns a stored theme preference string into an app-wide AppCompat night mode.
 */
package com.obdavex.mva.common

import android.os.Build
import androidx.annotation.StringDef
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.internal.StabilityInferred
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StabilityInferred(parameters = 0)
object ThemeHelper {
  const val LIGHT = "light"
  const val DARK = "dark"
  const val DEFAULT = "default"

  fun applyTheme(themePref: String) {
    if (themePref == LIGHT) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    } else if (themePref == DARK) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
    }
  }

  @Retention(AnnotationRetention.SOURCE)
  @StringDef(LIGHT, DARK, DEFAULT)
  annotation class UIMode
}
