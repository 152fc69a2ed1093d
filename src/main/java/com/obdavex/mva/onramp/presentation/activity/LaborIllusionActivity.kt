/*
 * Shows the Compose labor-illusion screen and, on first creation, submits the selected outcomes in
 * the background. The screen's forward action tracks a view event, opens the purchase route to the
 * Today page if the launch intent asked to dismiss to sales, and then closes the activity.
 */
package com.obdavex.mva.onramp.presentation.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.LaborIllusionScreen
import unnamed.LaborIllusionLauncher
import unnamed.VideoPlayerViewModel
import unnamed.openPurchaseRoute

@AndroidEntryPoint
internal class LaborIllusionActivity : Hilt_LaborIllusionActivity() {
  private val viewModel: VideoPlayerViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      MVTheme(true, true) {
        LaborIllusionScreen(viewModel, onClick = ::onForwardPressedCallback)
      }
    }

    val fromScreen = intent.getStringExtra(FROM_ONRAMP_SCREEN_INTENT_KEY)
    // Submission starts on first creation, independent of the forward press.
    if (savedInstanceState == null) {
      // The savedInstanceState check keeps a recreated activity from submitting a second time.
      viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
        viewModel.submitSelectedOutcomes(fromScreen)
      }
    }

    setSystemBarIconsTheme(false, false)
    setNavigationBarColor(Color.BLACK)
  }

  private fun onForwardPressedCallback() {
    viewModel.analyticsHelper.tracker.track("onramp_labor_illusion_viewed")
    // The typed getSerializableExtra overload only exists from API 33
    val extra =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra("dismiss_to", DismissTo::class.java)
      } else {
        intent.getSerializableExtra("dismiss_to") as? DismissTo
      }

    // Any other value, including a missing extra, skips the purchase route and only closes the
    // activity.
    if (extra == DismissTo.SALES) {
      openPurchaseRoute(
        this,
        "today_page",
        postPurchaseData(
          DeeplinkGenerator.today(),
          R.string.see_my_programs,
          DeeplinkGenerator.today()
        ),
        route = MVTopLevelRoute.Today
      )
    }

    finish()
  }

  companion object {
    /**
     * Read in onCreate and passed to submitSelectedOutcomes as the source screen.
     */
    private const val FROM_ONRAMP_SCREEN_INTENT_KEY = "FROM_SCREEN"

    /**
     * The context parameter is typed as OnRampQuizActivity, so only that activity can call this
     * launcher.
     */
    fun launchLaborIllusion(context: OnRampQuizActivity, dismissTo: DismissTo? = null) = LaborIllusionLauncher().launch(context, dismissTo)
  }
}
