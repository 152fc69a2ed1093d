/*
 * Shows the recommendations Compose screen and asks the view model to load them, passing the
 * "FROM_TAB" extra, which may be null. When the view model emits Done, the activity opens the
 * purchase route with a success deeplink back to Eve recommendations. The activity does not finish
 * itself here.
 */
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
            MVTheme(material3 = true) {
                RecommendationsScreen(viewModel)
            }
        }

        // Loading starts after the content is set, and it runs again on every recreation.
        viewModel.loadRecommendations(fromTab = intent.getStringExtra("FROM_TAB"))

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.events.observe(this) {
            // Events that were already consumed come back as null and are skipped, so Done opens
            // the purchase route once.
            when (it.ifNotHandled ?: return@observe) {
                RecommendationsEvent.Done -> {
                    openPurchaseRoute(
                        context = this,
                        referrerSource = "onboarding",
                        postPurchaseData = postPurchaseData(
                            successDeeplink = DeeplinkGenerator.eveRecommendations(),
                        ),
                    )
                }
            }
        }
    }
}
