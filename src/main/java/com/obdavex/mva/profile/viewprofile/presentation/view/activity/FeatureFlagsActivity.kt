/*
 * Shows the feature-flag screen with Compose. onCreate sets FeatureFlagsScreen inside MVTheme, and
 * the screen's up action finishes the activity. @AndroidEntryPoint with the Hilt_ base class lets
 * Hilt inject into it.
 */
package com.obdavex.mva.profile.viewprofile.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FeatureFlagsScreen

@AndroidEntryPoint
class FeatureFlagsActivity : Hilt_FeatureFlagsActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(false, true) {
        FeatureFlagsScreen(
          onUpClick = { finish() }
        )
      }
    }
  }

  companion object
}
