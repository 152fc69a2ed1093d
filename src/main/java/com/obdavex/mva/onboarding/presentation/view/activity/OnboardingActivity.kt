/*
 * Hosts the onboarding pager and logs a start event each time it is created. When the pager
 * reports completion, it starts the launcher with a FROM_SCREEN marker, logs the completed and
 * mobile-onboarding-started events, releases the shared media prefetch cache, and finishes. A
 * companion helper starts the activity with a plain intent.
 */
package com.obdavex.mva.onboarding.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.ui.launcher.LauncherActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MediaPreFetchCache
import unnamed.OnboardingPager
import unnamed.OnboardingViewModel2
import unnamed.isCompactWidth
import unnamed.tagsAsResourceId

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private val viewModel: OnboardingViewModel2 by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This call sits inside the composition lambda, so it runs when that content composes.
            setNavigationBarColor(Color.BLACK)
            MVTheme(!isCompactWidth(), true) {
                OnboardingPager(
                    modifier = Modifier.tagsAsResourceId(),
                    viewModel = viewModel,
                    onComplete = ::onOnboardingComplete,
                )
            }
        }

        // This is logged again if the activity is recreated.
        viewModel.trackEvent("onramp_brandstory_started")
    }

    fun onOnboardingComplete() {
        LauncherActivity.startLauncher(
            this,
            1,
            Bundle().apply {
                // Marks the launcher start as coming from this screen.
                putString("FROM_SCREEN", "on_boarding_screen")
            },
        )
        viewModel.trackEvent("onramp_brandstory_completed")
        viewModel.trackEvent("mobile_onboarding_started")
        onClose()
    }

    // Releases the shared media cache, creating it first if it was never set up.
    private fun onClose() {
        (MediaPreFetchCache.instance ?: MediaPreFetchCache(applicationContext)).also {
            // Storing the instance before close means later readers get this closed cache, not
            // null.
            MediaPreFetchCache.instance = it
        }.close()
        finish()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // No flags or extras are added; the caller's context starts the activity as is.
            context.startActivity(Intent(context, OnboardingActivity::class.java))
        }
    }
}
