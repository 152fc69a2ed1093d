/*
 * Runs the on-ramp quiz: it records which screen opened it and logs a start event, and when the
 * base class finishes the quiz it picks the next screen from that origin and the skip flag, then
 * closes.
 */
package com.obdavex.mva.onramp.presentation.activity

import android.app.Activity
import android.os.Bundle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import unnamed.AnalyticsHelper
import unnamed.LaborIllusionLauncher
import unnamed.openPurchaseRoute

class OnRampQuizActivity : BaseOnRampQuizActivity() {

    companion object

    private var fromScreen: String? = null

    /**
     * True only when FROM_SCREEN was exactly on_boarding_screen; a missing extra leaves fromScreen
     * null, which gives false.
     */
    private val fromOnBoarding
        get() = this.fromScreen == "on_boarding_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromScreen = intent.extras?.getString("FROM_SCREEN")
        trackOnRampStartedEvent()
    }

    private fun trackOnRampStartedEvent() {
        this.mvAnalyticsHelper
            .tracker
            .track(
                "onramp_started",
                hashMapOf(
                    "triggered_from" to "first_screen",
                    "cta_type" to "first_screen"
                )
            )
    }

    override fun finalizeQuizFlow(quizSkipped: Boolean) {
        // Branches are tried in order, so the last one only sees callers outside onboarding; a
        // skipped quiz from there matches nothing and opens no screen.
        when {
            fromOnBoarding && !quizSkipped ->
                LaborIllusionLauncher().launch(this@OnRampQuizActivity, dismissTo = DismissTo.SALES)

            fromOnBoarding && quizSkipped ->
                openPurchaseRoute(
                    this@OnRampQuizActivity,
                    "today_page",
                    this@OnRampQuizActivity.postPurchaseData(
                        DeeplinkGenerator.today(),
                        R.string.see_my_programs,
                        DeeplinkGenerator.today()
                    ),
                    route = MVTopLevelRoute.Today
                )

            !quizSkipped ->
                LaborIllusionLauncher().launch(this@OnRampQuizActivity)
        }

        // Runs after every branch, so the caller always receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
