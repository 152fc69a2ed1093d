/*
 * Hosts the Compose theme settings screen. Picking a theme applies it through ThemeHelper, calls
 * updateTheme on the injected analytics helper and then logs a change event. Any path that
 * finishes the activity reports result code 210.
 */
package com.obdavex.mva.profile.settings.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.mva.core.common.MVAppTheme
import com.obdavex.mva.core.common.ThemeHelper
import com.obdavex.mva.core.common.toAnalyticsValues
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.updateTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.ThemeSettingsScreen

@AndroidEntryPoint
class ThemeSettingsActivity : Hilt_ThemeSettingsActivity() {

    @Inject
    lateinit var analytics: AnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The settings screen is always drawn with the dark palette, whatever theme the user
            // picks.
            MVTheme(darkTheme = true) {
                ThemeSettingsScreen(
                    onUpClick = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onThemeChange = { newTheme ->
                        ThemeHelper.setTheme(newTheme)
                        analytics.updateTheme()
                        trackThemeChange(newTheme)
                    }
                )
            }
        }
    }

    override fun finish() {
        // Setting the code in finish covers every close, including the up button, which goes
        // through the back dispatcher.
        setResult(210)
        super.finish()
    }

    /**
     * Tracks the theme change to analytics.
     * @param newTheme The new theme that was selected
     */
    private fun trackThemeChange(newTheme: MVAppTheme) {
        // The event carries one property: the new theme converted by toAnalyticsValues.
        val properties = hashMapOf(
            "app_appearance_mode" to newTheme.toAnalyticsValues()
        )
        (analytics as AnalyticsHelperImpl).eventTracker().trackEvent(
            "appearance_mode_settings_changed",
            properties
        )
    }

    companion object
}
