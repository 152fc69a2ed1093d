/*
 * Maps the app's MVAppTheme choice onto AppCompat's process-wide default night mode and stores
 * that choice under the "uiMode" preference key. initTheme reads the stored value and passes it to
 * setTheme, which applies it and writes it back. getTheme reports the mode AppCompat currently
 * holds, while getOsTheme reads the device configuration's own night flag.
 */
package com.obdavex.mva.core.common

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.obdavex.mva.core.extensions.lowerCaseIt
import com.obdavex.mva.core.utils.PreferenceManager

object ThemeHelper {
    /**
     * This is the stored form of a theme, and initTheme compares stored values against the same
     * form, so writing and reading stay in step.
     */
    private fun name(theme: MVAppTheme) = theme.name.lowerCaseIt()

    fun getOsTheme(ctx: Context): MVAppTheme {
        return when (
            ctx.applicationContext.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        ) {
            // Only an explicit night-yes flag gives DARK; undefined night bits fall to LIGHT.
            Configuration.UI_MODE_NIGHT_NO -> MVAppTheme.LIGHT
            Configuration.UI_MODE_NIGHT_YES -> MVAppTheme.DARK
            else -> MVAppTheme.LIGHT
        }
    }

    /**
     * Follow-system, auto-battery and unspecified modes all report DEFAULT.
     */
    fun getTheme(): MVAppTheme = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_NO -> MVAppTheme.LIGHT
        AppCompatDelegate.MODE_NIGHT_YES -> MVAppTheme.DARK
        else -> MVAppTheme.DEFAULT
    }

    fun initTheme() {
        setTheme(
            when (PreferenceManager.getString("uiMode", name(MVAppTheme.DEFAULT))) {
                name(MVAppTheme.LIGHT) -> MVAppTheme.LIGHT
                name(MVAppTheme.DARK) -> MVAppTheme.DARK
                else -> MVAppTheme.DEFAULT
            }
        )
    }

    fun setTheme(theme: MVAppTheme) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                MVAppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                MVAppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                // Below Android 10 (API 29), DEFAULT uses auto-battery instead of following the
                // system setting.
                MVAppTheme.DEFAULT -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                }
            }
        )
        // The theme is saved after it is applied, so a later initTheme call restores the same
        // choice.
        PreferenceManager.putString("uiMode", name(theme))
    }
}
