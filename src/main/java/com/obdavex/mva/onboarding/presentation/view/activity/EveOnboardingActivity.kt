/*
 * Runs the Eve onboarding flow in a Compose screen and decides where the user goes when it ends.
 * onCreate reads the dismiss target from the intent, sets the microphone state from the current
 * permission, and then either loads the acquire segment on the IO dispatcher or jumps straight to
 * the intro step. It also saves a meta tag and subscribes to one-shot view-model events, which
 * open a quest or broadcast completion. Back presses are routed through the view model's current
 * state. onComplete picks the purchase route, Home, or no navigation, and then finishes.
 */
package com.obdavex.mva.onboarding.presentation.view.activity

import android.Manifest.permission
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.DismissTo
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.isFreeUser
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.showAcquireSegment
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.EveOnboardingScreen
import unnamed.EveOnboardingStep
import unnamed.EveOnboardingUserMessage
import unnamed.EveOnboardingViewModel
import unnamed.OnboardingCompletedEvent
import unnamed.OpenQuestEvent
import unnamed.getDismissTo
import unnamed.hasAllPermissions
import unnamed.openPurchaseRoute

@AndroidEntryPoint
class EveOnboardingActivity : Hilt_EveOnboardingActivity() {

    /**
     * Set only in onCreate from the "dismiss_to" extra; it is null when the extra is missing or
     * not a DismissTo, and then onComplete just finishes.
     */
    var dismissTo: DismissTo? = null

    val viewModel: EveOnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The annotation covers the deprecated getSerializableExtra call in the branch for older
        // APIs; API 33 and above use the typed reader.
        @Suppress("DEPRECATION")
        dismissTo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getDismissTo()
        } else {
            intent.getSerializableExtra("dismiss_to") as? DismissTo
        }

        setContent {
            MVTheme(material3 = true) {
                EveOnboardingScreen(viewModel, ::onComplete)
            }
        }

        // The permission is checked once at creation, so a grant made later is not picked up here.
        viewModel.setMicEnabled(
            hasAllPermissions(this, permission.RECORD_AUDIO),
        )

        // The segment is fetched only for SALES users who qualify. For example, a HOME dismiss
        // always starts at INTRO, whatever the user is.
        val shouldFetchAcquireData = dismissTo == DismissTo.SALES
        val currentUser = viewModel.userSource.getUser()
        if (shouldFetchAcquireData && currentUser.showAcquireSegment()) {
            // The fetch runs in viewModelScope, so it is not cancelled when the activity is
            // recreated.
            viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                viewModel.getAcquireSegmentState()
            }
        } else {
            viewModel.goToStep(EveOnboardingStep.INTRO, false)
        }

        // This runs on every onCreate, including recreation after a configuration change.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.saveMetaTag("eve_ai_today_popup_seen")
        }

        observeViewModel()

        onBackPressedDispatcher.addCallback(this) { onBackPressedCallback() }
    }

    private fun observeViewModel() {
        // ifNotHandled yields null for an event already consumed, so re-observing does not repeat
        // navigation.
        viewModel.uiState.observe(this) {
            when (val event = it.ifNotHandled ?: return@observe) {
                is OpenQuestEvent -> onOpenQuest(event.id)
                OnboardingCompletedEvent -> sendBroadcast("action_eve_onboarding_completed")
            }
        }
    }

    private fun onOpenQuest(id: Int) {
        QuestDetailsComposeActivity.startQuestDetails(
            context = this,
            questId = id,
            dismissTo = DismissTo.HOME,
        )
        // Finishing here means back from the quest does not return to onboarding.
        finish()
    }

    // On the last step back closes the flow; otherwise it either stops listening or steps back.
    private fun onBackPressedCallback() {
        // Reads a snapshot of the flow state instead of the observed LiveData.
        val uiState = viewModel.stateFlow.value
        if (uiState.page == EveOnboardingStep.CREATE_ACCOUNT) {
            onComplete()
            return
        }

        // Example: on RECOMMENDATIONS with an acquireSegment that is an EveOnboardingUserMessage,
        // this is false, so moveToOption(false) runs; on INTRO it is always true.
        val isCreatingAccountOrRegistering = when (uiState.page) {
            EveOnboardingStep.INTRO -> true
            EveOnboardingStep.RECOMMENDATIONS -> uiState.acquireSegment !is EveOnboardingUserMessage
            EveOnboardingStep.PROGRAM -> uiState.chat.messages.isNotEmpty()
            EveOnboardingStep.CREATE_ACCOUNT -> false
        }

        if (isCreatingAccountOrRegistering) {
            viewModel.setListening(true)
        } else {
            viewModel.moveToOption(false)
        }
    }

    fun onComplete() {
        // Only HOME and SALES navigate. A free user with SALES gets the purchase route, whose
        // success deeplink leads to Today; HOME, or SALES for a paid user, opens HomeActivity.
        when (dismissTo) {
            DismissTo.HOME, DismissTo.SALES -> {
                if (dismissTo == DismissTo.SALES && viewModel.userSource.getUser().isFreeUser()) {
                    openPurchaseRoute(
                        context = this,
                        route = MVTopLevelRoute.Today,
                        referrerSource = "today_page",
                        postPurchaseData = postPurchaseData(
                            successDeeplink = DeeplinkGenerator.today(),
                            ctaText = R.string.see_my_programs,
                        ),
                    )
                } else {
                    startActivity(android.content.Intent(this, HomeActivity::class.java))
                }
            }

            else -> Unit
        }
        finish()
    }
}
