/*
 * Hosts the Today screen: a Compose view draws TodayScreen from TodayViewModel, and the fragment
 * turns the view model's navigation actions into activity launches, tab switches, RSVP dialogs,
 * purchase flows and snackbars. View-model events pass from observeViewModel into
 * onViewModelEvent, which branches on the DeeplinkAction subtype and mostly ends in startScreen or
 * a helper object. A broadcast receiver built with this fragment listens for eight app actions
 * from onCreate until onDestroy. Each resume refreshes the time of day and scrolls back to the
 * header. When a feature flag is on, the ObdeVikManager SDK may show an interstitial that leads to
 * the billing screen.
 */
package com.obdavex.mva.today.presentation.view.fragment

import android.content.Context
import android.app.Activity
import android.content.Intent
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.PrePurchaseData
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.common.home.HomeCallbacks
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay
import com.obdavex.mva.today.domain.model.TodaySection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import unnamed.DeeplinkAction
import unnamed.DefaultSnackbarType
import unnamed.ObdeVikManager
import unnamed.ObdeVikPromptType
import unnamed.ObdeVikResultCode
import unnamed.RsvpDialogController
import unnamed.SnackbarType
import unnamed.TodayBroadcastReceiver
import unnamed.TodayEventCallbacks
import unnamed.TodayScreen
import unnamed.TodayViewModel
import unnamed.launchMembershipPurchase
import unnamed.mapToRsvpEventInfo
import unnamed.ErrorEvent2
import unnamed.EventDetailsNavigator
import unnamed.MasterclassNavigationEvent
import unnamed.MvUtils
import unnamed.NavigateToEventDetails2
import unnamed.NavigateToHomeSection
import unnamed.NavigateToLesson
import unnamed.OpenDeeplink
import unnamed.OpenLinkInBrowser
import unnamed.OpenProgram
import unnamed.ProgramTab
import unnamed.RsvpEvent
import unnamed.RsvpLiveCallEvent
import unnamed.ShowMembershipPurchaseFlow

@AndroidEntryPoint
class TodayFragment : Hilt_TodayFragment() {
    /**
     * Set in onAttach by a safe cast, so it stays null when the host does not implement
     * HomeCallbacks; tab switches and snackbars then do nothing.
     */
    var homeCallbacks: HomeCallbacks? = null
    val viewModel: TodayViewModel by viewModels()

    @Inject
    lateinit var amplitude: AmplitudeHelper
    @Inject
    lateinit var obdeVikSDK: ObdeVikManager
    /**
     * Created with the fragment itself, so the same instance is registered in onCreate and
     * unregistered in onDestroy.
     */
    private val broadcastReceiver = TodayBroadcastReceiver(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeCallbacks = context as? HomeCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = getContext()
        if (context != null) {
            // Registers one receiver for eight actions; pairing this with onDestroy keeps it
            // registered for the fragment's whole life, not just while the view exists.
            context.registerBroadcastReceiver(
                (broadcastReceiver),
                ("update_profile_info"),
                ("action_meditation_played"),
                ("action_quest_interaction"),
                ("action_favourite_content"), "get_profile_info_success", "action_eve_onboarding_completed", "action_masterclass_watched", "action_scroll_to_section"
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is plain Compose, so no layout is inflated; TodayScreen reads its state
        // directly from the view model.
        return ComposeView(requireContext()).apply {
            setContent {
                MVTheme {
                    TodayScreen(viewModel)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val context = getContext()
        if (context != null) {
            // Uses the same receiver instance registered in onCreate, which the unregister call
            // needs to find it.
            context.unregisterBroadcastReceiver(broadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen later in the day shows the matching
        // time of day.
        viewModel.uiState.update { it.copy(timeOfDay = SeriesTimeOfDay.currentTimeOfDay()) }
        // Applied after the time-of-day update, so both changes land in the state and the screen
        // always reopens at the header.
        viewModel.uiState.update { it.scrollToSection(TodaySection.HEADER) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the view: the observer is bound to the view lifecycle, and the prompt is
        // requested once per created view.
        observeViewModel()
        getObdeVikPrompt()
    }

    private fun getObdeVikPrompt() {
        // The whole prompt flow is skipped unless the remote flag is enabled.
        if (amplitude.isFeatureFlagEnabled("mobile-platform-obdevik")) {
            val context = context
            if (context == null) return
            try {
                // The login module is the one object the app's start initialized.
                val loginModule = LoginModule
                val user = loginModule.getUser()
                val userId = user?.uid ?: ""
                // The callback runs after initialization completes, which may be after the
                // fragment has lost its context, hence the re-check inside.
                obdeVikSDK.initialize(context, "OBDEVIK_API_KEY", userId) {
                    // Re-read the context: the fragment may have been detached while initializing
                    val promptContext = getContext() ?: return@initialize
                    val prompts = obdeVikSDK.getPrompts(ObdeVikPromptType.INLINE, "payment-failed-zone")
                    // Takes the id of the first inline prompt for the payment-failed zone, later
                    // passed to the billing screen.
                    val promptId = prompts.firstOrNull()?.id ?: ""
                    // Shows an interstitial prompt for the today screen; only an accepted result
                    // is acted on, and every other result code is ignored.
                    obdeVikSDK.showPrompt(promptContext, "today", ObdeVikPromptType.INTERSTITIAL) { prompt, promptResult ->
                        when (promptResult.code) {
                            ObdeVikResultCode.accepted -> {
                                val deeplink = prompt.deeplink
                                // The deeplink prefix is compared case-insensitively, so a
                                // differently cased scheme still opens billing; any other or null
                                // deeplink does nothing.
                                if (deeplink != null && deeplink.startsWith("com.example.app://billing", ignoreCase = true)) {
                                    // Checked again because the user may accept after the fragment
                                    // was detached.
                                    val billingContext = getContext() ?: return@showPrompt
                                    startScreen(billingContext, BillingActivity::class.java)
                                        { putExtra("paymentFailureUrl", promptId) }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // even if the fragment lives on.
        viewModel.events.observe(getViewLifecycleOwner()) { this.onViewModelEvent(it) }
    }

    private fun onViewModelEvent(event: Event<DeeplinkAction>) {
        // Only acts when ifNotHandled yields content; a null result ends handling here.
        val content = event.ifNotHandled
        if (content == null) return

        when (content) {
            is NavigateToHomeSection -> {
                val callbacks = homeCallbacks
                if (callbacks != null) {
                    callbacks.selectTab(content.tabIndex, content.tabbedSection)
                }
            }
            is MasterclassNavigationEvent -> {
                // The event's source is passed as the tab extra, while OpenProgram always passes
                // "today" together with its tab and autoPlay values.
                openQuestDetails(content.contentId, content.source)
            }
            is OpenProgram -> openQuestDetails(content.programId, "today", content.tab, content.autoPlay)
            is NavigateToEventDetails2 -> {
                EventDetailsNavigator.openEventDetails(requireContext(), content.eventId, "today", "")
            }
            is OpenLinkInBrowser -> {
                MvUtils.openUrl(requireActivity(), content.url)
            }
            is OpenDeeplink -> {
                DeeplinkHandler.openDeeplink(requireContext(), content.deeplink)
            }
            is RsvpEvent -> rsvpEvent(content.event.toRsvpEventInfoModel(), "home_live_classes")
            is RsvpLiveCallEvent -> rsvpEvent(mapToRsvpEventInfo(content.liveCallInfo), "home_premium_section")
            is ShowMembershipPurchaseFlow -> {
                val context = requireContext()
                val remote = content.promo as? Promotion.Remote
                // Only a Promotion.Remote promo supplies deeplink and url; any other promo type,
                // or none, sends null.
                val prePurchaseData = if (remote != null) PrePurchaseData(remote.deeplink, remote.url) else null
                // After purchase the flow is given a today deeplink and the see-my-programs label,
                // and the Today route plus the event's referrer source.
                launchMembershipPurchase(
                    context,
                    content.masterclassId,
                    requireContext().postPurchaseData(DeeplinkGenerator.today(), R.string.see_my_programs),
                    prePurchaseData,
                    route = MVTopLevelRoute.Today,
                    referrerSource = content.referrerSource,
                )
            }
            is ErrorEvent2 -> showSnackBar(R.string.error_try_again)
            is NavigateToLesson -> {
                // Passes the quest, page, position and page type so the consumption screen can
                // open at that lesson.
                startScreen(requireContext(), QuestConsumptionActivity::class.java) {
                    putExtra("QUEST_ID", content.questId)
                    putExtra("PAGE_ID", content.id)
                    putExtra("POSITION", content.pos)
                    putExtra("QUEST_PAGE_TYPE", content.type)
                }
            }
        }
    }

    /** Opens a quest's details screen with the extras it reads. */
    private fun openQuestDetails(questId: Int, tab: String, initialTab: ProgramTab? = null, autoStart: Boolean = false) {
        // initialTab defaults to null and autoStart to false, so callers that only know the quest
        // and source still build a complete intent.
        startScreen(requireContext(), QuestDetailsComposeActivity::class.java) {
            putExtra("QUEST_ID", questId)
            putExtra("TAB", tab)
            putExtra("INITIAL_TAB", initialTab)
            putExtra("extra_auto_start_program", autoStart)
        }
    }

    /** Starts one of the app's screens with the extras it reads. */
    private fun startScreen(context: Context, screen: Class<out Activity>, extras: Intent.() -> Unit) {
        // The extras lambda runs with the new Intent as receiver before the activity is started,
        // so every extra is in place at launch.
        context.startActivity(Intent(context, screen).apply(extras))
    }

    private fun rsvpEvent(rsvpEventInfo: RsvpEventInfoModel, source: String) {
        // Stops when checkIfAlive is false, so the dialog is not shown on a fragment that cannot
        // host it.
        if (!checkIfAlive()) return
        val childFragmentManager = getChildFragmentManager()
        // Uses the child fragment manager so the dialog belongs to this fragment; the callbacks
        // carry the source label, e.g. home_live_classes.
        RsvpDialogController(childFragmentManager).showRsvpDialog(rsvpEventInfo, TodayEventCallbacks(this, source))
    }

    private fun showSnackBar(message: Int, type: SnackbarType = DefaultSnackbarType) {
        // Needs both a live fragment and a host implementing HomeCallbacks; otherwise the message
        // is dropped silently.
        if (checkIfAlive()) {
            val callbacks = homeCallbacks
            if (callbacks != null) {
                val string = requireContext().getString(message)
                callbacks.showSnackBar(string, type, duration = -1)
            }
        }
    }

}
