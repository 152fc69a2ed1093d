/*
 * Hosts the Compose growth-goals screen inside MVTheme and shares an OnRampQuizViewModel with it.
 * Asking for a recommendation broadcasts "show_on_ramp_quiz" and finishes this activity, while
 * skipping opens HomeActivity without finishing.
 */
package com.obdavex.mva.onramp.presentation.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OnRampQuizViewModel

@AndroidEntryPoint
class GrowthGoalsActivity : Hilt_GrowthGoalsActivity() {

    val viewModel by viewModels<OnRampQuizViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MVTheme {
                GrowthGoalsScreen(
                    viewModel = viewModel,
                    onGiveMeRecommendation = {
                        navigateToOnRampQuiz()
                    },
                    onSkip = {
                        HomeActivity.start(this, null)
                    }
                )
            }
        }
        // Runs on every onCreate, including recreation, after the content is set.
        viewModel.onScreenShown()
    }

    fun navigateToOnRampQuiz() {
        sendBroadcast("show_on_ramp_quiz")
        // Finishing after the broadcast removes this screen from the back stack.
        finish()
    }

    companion object
}
