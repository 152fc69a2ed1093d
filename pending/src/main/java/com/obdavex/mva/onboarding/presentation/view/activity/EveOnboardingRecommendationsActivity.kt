package com.obdavex.mva.onboarding.presentation.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RecommendationsEvent
import unnamed.RecommendationsScreen
import unnamed.RecommendationsViewModel
import unnamed.openPurchaseRoute

@AndroidEntryPoint
class EveOnboardingRecommendationsActivity : Hilt_EveOnboardingRecommendationsActivity() {

    val viewModel: RecommendationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MVTheme(isDynamicColor = true) {
                RecommendationsScreen(viewModel)
            }
        }

        // If FROM_TAB is absent, null is passed.
        viewModel.loadRecommendations(fromTab = intent.getStringExtra("FROM_TAB"))

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.events.observe(this) {
            // Events already consumed give null, which ends the callback.
            when (it.getIfNotHandled() ?: return@observe) {
                RecommendationsEvent.Done -> {
                    // The activity stays open after the purchase route starts, so back returns to
                    // the recommendations.
                    openPurchaseRoute(
                        context = this,
                        screenIdentifier = "onboarding",
                        data = postPurchaseData(
                            origin = DeeplinkGenerator.eveRecommendations(),
                        ),
                    )
                }
            }
        }
    }
}
