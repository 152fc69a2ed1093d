/*
 * Decides which action a quest card offers, carries that action out, and holds the quests screen's
 * state. getQuestActionLabel picks a label resource and a flag, and openQuest sends the user to an
 * external URL, a sales page or the purchase route through the given activity. The QuestActions
 * ViewModel keeps a QuestUiState flow that its setters change one field at a time. Results of
 * background work go out through the actions shared flow as loaded data, toasts or a referral
 * prompt. Network and analytics calls run on ioDispatcher inside viewModelScope.
 */
package unnamed

import androidx.compose.runtime.Stable
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.MVBaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.sales.domain.model.SalesQuest
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.extensions.mutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Returns a label resource and a flag that is false only for unavailable quests. Branches are
 * checked top to bottom, so ownership outranks membership, and both outrank the sales-page and
 * availability checks.
 */
@Stable
fun Quest.getQuestActionLabel(): Pair<Int, Boolean> =
    when {
        owned -> Pair(
            R.string.continue_exploring,
            true
        )

        membership -> Pair(
            R.string.explore,
            true
        )

        // Because this comes before the availability check, an unavailable quest that still has a
        // sales page URL gets get_program with true, not the unavailable label.
        !this.settings.homeSalesPageUrl.isNullOrEmpty() -> Pair(
            R.string.get_program,
            true
        )

        this.access.isUnavailable -> Pair(
            R.string.this_program_unavailable,
            false
        )

        else -> Pair(
            R.string.get_program,
            true
        )
    }



/**
 * Open the quest
 *
 * If the quest has an external url, open it. Otherwise, for a non-membership quest
 * that is not owned (or when ownership is not checked), open its homeSalesPageUrl.
 * A membership quest opens the purchase route.
 */
@Stable
fun Quest.openQuest(
    context: MVBaseActivityWithNetworkStatus,
    checkOwned: Boolean
) {

    // The external URL is checked first, so it wins even for owned or membership quests.
    if (!this.access.externalUrl.isNullOrEmpty()) {
        context.openUrl(
            this.access.externalUrl!!,
            null
        )
    } else if (
        !membership && (!checkOwned || !this.owned)
    ) {
        // Only open the sales page if the settings has an URL
        if (!this.settings.homeSalesPageUrl.isNullOrEmpty()) {
            // When the sales page URL is null or empty, this branch does nothing. For example, a
            // non-membership quest with checkOwned false and no sales URL opens nothing.
            context.openUrl(
                this.settings.homeSalesPageUrl ?: "",
                null
            )
        }
    } else if (this.membership) {
        // A non-membership quest that is owned while checkOwned is true matches none of the
        // branches and opens nothing. Only membership quests reach this purchase path.
        val salesProgramData =
            SalesQuest(
                this.id.toString(),
                this.name
            )
        // The post-purchase data is built from a quest deeplink, so the flow can lead back to this
        // quest once the purchase is done.
        context.openPurchaseRoute(
            upstream = "quests_tab",
            postPurchaseData = context.postPurchaseData(DeeplinkGenerator.quest(this.id.toString())),
            salesQuest = salesProgramData
        )
    }

}

/**
 * Hilt-injected ViewModel for the quests screen. It keeps the screen state in _uiState and sends
 * one-off results through actions.
 */
@HiltViewModel
class QuestActions @Inject constructor(
    private val domain: TocGroupState,
    private val favouritesRepository: AnimationHost,
    private val canShowReferralProgramUseCase: ReferralEligibilityChecker,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val updateProfileInteractor: MetaTagRepositoryImpl,
    override val analytics: AnalyticsHelper,
    private val amplitude: AmplitudeHelper,
    private val questDetailsHelper: QuestDetailsHelper,
    private val loginModule: LoginModule,
    private val getFilteredQuestUseCase: GetFilteredQuestUseCase,
    private val eveAnalyticsTracker: EveAnalytics
) : ViewModel(), AuthorAnalyticsEvents, AnalyticsProvider {
    var navigationTarget: NavigateToCourse? = null

    /**
     * Starting state built from positional arguments, with every QuestFilter entry offered as a
     * filter.
     */
    private val _uiState = MutableStateFlow(
        QuestUiState(
            false, null, null, false, true, false, false, true, false, null, false, false, 1,
            false, false, false, null, null, QuestFilter.entries, null, false, false, false, false, false,
        ),
    )

    val messageLiveData: MutableLiveData<Message> = MutableLiveData()

    /**
     * One-off events for the UI: loaded section data, error toasts and the referral modal request.
     */
    val actions = mutableSharedFlow<QuestAction>()

    /**
     * Passed to the filtered-quest use case on each load, so the use case can set the loading flag
     * itself.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    private var _learningMode: LearningMode = LearningMode.SELF_PACED
    var isFirstRun = true

    private var isTrackingEnabled = true

    /**
     * Marks the intro quest as seen on the IO dispatcher as soon as the ViewModel is created,
     * without waiting for any screen call.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            domain.markIntroQuestAsSeen()
        }
    }

    /**
     * Declared after the init block, so it is assigned after the intro-quest coroutine has been
     * launched.
     */
    private val listener = QuestActionListener(this)


    /**
     * Marks the section expanded at once, before the load starts, so the UI expands even if the
     * load later fails.
     */
    fun loadQuestSection(position: Int) {
        _uiState.update { it.copy(isExpanded = true) }

        viewModelScope.launch(ioDispatcher) {
            // On success the loaded data is emitted as an action as it is. On error a long error
            // toast asking to try again is emitted instead.
            when (val event = getFilteredQuestUseCase.invoke(position, loadingState)) {
                is BaseUseCase.Event.Success -> {
                    actions.emit(event.data)
                }

                is BaseUseCase.Event.Error -> {
                    actions.emit(
                        ToastMessage(
                            T.TryAgain,
                            type = ToastType.Error,
                            duration = ToastDuration.LONG,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Only the exact type "intro" gets the intro title, and every other value gets the main title.
     * isGone switches to the all-caps bold form.
     */
    fun getQuestTitle(type: String, isGone: Boolean): String {
        val title = when (type) {
            "intro" -> questDetailsHelper.getString(R.string.quest_intro)
            else -> questDetailsHelper.getString(R.string.quest_main)
        }
        return if (isGone) {
            title.mvShowAllCapsBold()
        } else {
            title
        }
    }

    /**
     * Always sends one Amplitude event. Day 7 uses the retrigger event name, and any other day
     * uses the completion name.
     */
    fun trackOnboardingCompletion(
        day: Int,
        isChatBoxVisible: Boolean,
    ) {
        val event =
            if (day == 7) {
                "eve_learning_assistant_onboarding_retrigger_day_7"
            } else {
                "eve_learning_assistant_onboarding_completed"
            }

        viewModelScope.launch(ioDispatcher) {
            amplitude.track(event)
        }

        // Only on day 7 is an extra assistant event recorded, chosen by whether the chat box is
        // visible. This call runs on the caller's thread, unlike the Amplitude call above.
        if (day == 7) {
            if (isChatBoxVisible) {
                eveAnalyticsTracker.trackStartChattingResponded()
            } else {
                eveAnalyticsTracker.trackLearningAssistantTooltipDismissed()
            }
        }
    }

    /**
     * Each setter replaces one field through update, which applies the copy atomically against the
     * latest state.
     */
    fun setShowBanner(show: Boolean) {
        _uiState.update { it.copy(isBannerShown = show) }
    }

    fun setCanScroll(canScroll: Boolean) {
        _uiState.update { it.copy(canScroll = canScroll) }
    }

    fun setSelectedTab(selectedTab: SelectedTab) {
        _uiState.update { it.copy(selectedTab = selectedTab) }
    }

    fun onCompletionChanged(isCompleted: Boolean?) {
        _uiState.update { it.copy(isQuestCompleted = false) }
        // Only an explicit true checks referral eligibility, and both null and false skip it. The
        // modal is requested only when the use case reports the user as eligible.
        if (isCompleted == true) {
            viewModelScope.launch(ioDispatcher) {
                if (canShowReferralProgramUseCase.isEligible()) {
                    actions.emit(QuestAction.QuestOpenReferralModal)
                }
            }
        }
    }

    fun setIsDismissed(value: Boolean) {
        _uiState.update { it.copy(isDismissed = value) }
    }

    fun setHasUnseenQuest(value: Boolean) {
        _uiState.update { it.copy(hasUnseenQuest = value) }
    }

    fun setIsExpanded(value: Boolean) {
        _uiState.update { it.copy(isExpanded = value) }
    }

    // A null argument keeps the current value of that flag.
    private fun updateUiFlags(
        muted: Boolean? = null,
        playing: Boolean? = null,
        pausedOnScroll: Boolean? = null,
    ) = _uiState.update { state ->
        state.copy(
            isTrailerMuted = muted ?: state.isTrailerMuted,
            isTrailerPlaying = playing ?: state.isTrailerPlaying,
            trailerPausedOnScroll = pausedOnScroll ?: state.trailerPausedOnScroll,
        )
    }
}
