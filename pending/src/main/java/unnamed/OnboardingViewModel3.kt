/*
 * Drives an onboarding screen that shows either a meditations collection or a pathway collection,
 * chosen from the signed-in user's bundles when the view model is built. The initial state picks
 * the title, CTA, image and content type, and init then starts the matching load. Each load sets
 * LOADING, fetches on the IO dispatcher and then moves the state to SUCCESS with filled content,
 * or tracks an error event and moves it to ERROR. One-off effects such as dismissal go out through
 * events, separate from state. Every tracker names its event after the current content type, so
 * state.content must already hold the right kind of content before tracking.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasPathwaysBundle
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel3
@Inject constructor(
    loginModule: LoginModule,
    val amplitude: AmplitudeHelper,
    override val analytics: AnalyticsHelper,
    private val pathwaysRepository: PathwaysRepository,
    private val meditationsRepository: MeditationsRepository,
    private val updateProfileUseCases: ResetPasswordService,
    private val ioDispatcher: IoDispatcher,
) : CommonAnalyticsEvents, ViewModel() {

    // The content type set here is what every tracking method branches on, and the load started
    // from init fills in content of the same kind.
    val state: MutableStateFlow<OnboardingState> =
        MutableStateFlow(
            loginModule.getUser().hasFullMeditationsBundle().let { hasFullMeditations ->
                if (hasFullMeditations) {
                    OnboardingState(
                        title = R.string.meditations_onboarding_title,
                        cta = R.string.play_something_now,
                        image = R.drawable.ic_meditation_onboarding_cta,
                        content = Meditations()
                    )
                } else {
                    OnboardingState(
                        title = R.string.get_started_with_the_collection,
                        cta = R.string.start_lesson_1,
                        image = R.drawable.ic_pathway_cta,
                        content = PathwayData(pathwaySlug = "")
                    )
                }
            }
        )

    // With one extra buffer slot and DROP_OLDEST, emit never suspends, and a slow collector only
    // sees the newer of two pending effects. There is no replay, so an effect emitted while
    // nothing is collecting is not delivered.
    val events = MutableSharedFlow<OnboardingEffect>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        val user = loginModule.getUser()
        // Meditations take precedence: a user with both bundles gets only the meditations flow,
        // which matches the initial state. A user with neither bundle keeps the pathway
        // placeholder state, and only a NoAction effect is emitted.
        when {
            user.hasFullMeditationsBundle() -> launchMeditationsFlow()
            user.hasPathwaysBundle() -> launchPathwaysFlow()
            else -> emitEffect(OnboardingEffects.NoAction)
        }
    }

    fun launchMeditationsFlow() {
        // LOADING is written synchronously, before the coroutine starts, so the loading state
        // shows before the fetch begins.
        state.update { it.copy(loadingState = LoadingState.LOADING) }
        viewModelScope.launch(ioDispatcher) {
            // On failure, the error event is tracked from the state as it was before ERROR is
            // written, so the event name follows the content type still in place.
            meditationsRepository.getCollectionData(isOnboarding = true).fold(
                onSuccess = { collection ->
                    state.update {
                        it.copy(
                            content = Meditations(collection, true),
                            cta = R.string.play_something_now,
                            loadingState = LoadingState.SUCCESS
                        )
                    }
                },
                onFailure = { error ->
                    trackOnboardingError(
                        state.value,
                        error.message
                    )
                    state.update {
                        it.copy(loadingState = LoadingState.ERROR)
                    }
                }
            )
        }
    }

    fun launchPathwaysFlow() {
        state.update { it.copy(loadingState = LoadingState.LOADING) }
        viewModelScope.launch(ioDispatcher) {
            // The subscription language is read from the analytics user properties, and the safe
            // cast leaves defaultLocale null when the value is absent or is not a string.
            val onboardingPathways = pathwaysRepository.getOnboardingPathways()
            val defaultLocale = amplitude.getUserProperties()?.get("sub_language") as? String
            // Only the stored language is lowercased, so a match needs sub_language already in
            // lower case. If nothing matches, including when the property is absent, the error is
            // tracked and the error state is shown.
            val onboarding = onboardingPathways.firstOrNull { data ->
                data.language.lowercase() == defaultLocale
            }
            // The coroutine stops here because there is no collection slug to request. The null
            // message is recorded as unknown_error by trackOnboardingError.
            if (onboarding == null) {
                trackOnboardingError(state.value, null)
                state.update { it.copy(loadingState = LoadingState.ERROR) }
                return@launch
            }

            // The matched pathway's name is used as the collection slug. A null slug, title or
            // quests list from the response becomes an empty value, so these three fields never
            // hold nulls.
            pathwaysRepository.getCollectionData(
                collectionSlug = onboarding.name,
                isOnboarding = true
            ).fold(
                onSuccess = { collection ->
                    state.update {
                        it.copy(
                            content = PathwayData(
                                pathwaySlug = collection.slug.orEmpty(),
                                pathwayName = collection.title.orEmpty(),
                                quests = collection.quests.orEmpty(),
                            ),
                            cta = R.string.start_lesson_1,
                            loadingState = LoadingState.SUCCESS
                        )
                    }
                },
                onFailure = { error ->
                    trackOnboardingError(
                        state.value,
                        error.message
                    )
                    state.update {
                        it.copy(loadingState = LoadingState.ERROR)
                    }
                }
            )
        }
    }

    // Exactly one analytics event is sent per dismissal. trackCtaClicked returns Unit, so the
    // elvis branch runs only when no CTA value is given, and the dismiss effect is emitted in both
    // cases.
    fun onOnboardingDismissed(clickedCtaWithValue: String? = null, launchProgramScreen: Boolean) {
        clickedCtaWithValue?.let { trackCtaClicked(state.value, clickedCtaWithValue) }
            ?: trackOnboardingDismissed(state = state.value)
        emitEffect(DismissOnboardingEffect(launchProgramScreen))
    }

    // The state is passed in rather than read from state.value, so the caller decides which
    // content the started event describes. A failure from addMetaTag is logged and not rethrown.
    suspend fun startOnboarding(state: OnboardingState, metaTag: String) {
        trackOnboardingStarted(state, "today")
        runCatching {
            updateProfileUseCases.addMetaTag(metaTag)
        }.onFailure { error ->
            AppLogger.e(error)
        }
    }

    // The emit runs in its own coroutine on viewModelScope, so callers need not suspend.
    fun emitEffect(effect: OnboardingEffect) {
        viewModelScope.launch { events.emit(effect) }
    }

    // Calls the trackCtaClicked overload that takes the CTA value and a screen label, picking the
    // label by content type. The properties are built without a screen name, so only pathway
    // content adds keys.
    fun trackCtaClicked(state: OnboardingState, ctaValue: String) {
        val properties = buildEventProperties(state, null)
        when (state.content) {
            is Meditations -> trackCtaClicked(
                ctaValue,
                "meditation_onboarding",
                properties = properties
            )
            else -> trackCtaClicked(ctaValue, "pathway_onboarding", properties = properties)
        }
    }

    // Called only from startOnboarding with today as the screen name, so started events carry
    // screen_name along with any pathway keys.
    private fun trackOnboardingStarted(state: OnboardingState, screenName: String) {
        val event = when (state.content) {
            is Meditations -> "meditation_onboarding_started"
            else -> "pathway_onboarding_started"
        }
        analytics.store.track(
            event = event,
            properties = buildEventProperties(state, screenName)
        )
    }

    // Unlike the other trackers, this one skips buildEventProperties. Error events carry only the
    // fixed state and screen_name values plus error_message, so no pathway keys are sent even for
    // pathway content.
    fun trackOnboardingError(state: OnboardingState, error: String?) {
        val event = when (state.content) {
            is Meditations -> "meditation_onboarding_error"
            else -> "pathway_onboarding_error"
        }
        analytics.store.track(
            event = event,
            properties = hashMapOf<String, Any?>(
                "state" to "not show",
                "screen_name" to "today",
            ).apply {
                put("error_message", error ?: "unknown_error")
            }
        )
    }

    private fun trackOnboardingDismissed(state: OnboardingState) {
        val event = when (state.content) {
            is Meditations -> "meditation_onboarding_dismissed"
            else -> "pathway_onboarding_dismissed"
        }
        analytics.store.track(
            event = event,
            properties = buildEventProperties(state, null)
        )
    }

    // The map is typed Any, not Any?, so each quest field used here has a non-null type.
    fun trackQuestClicked(quest: OnboardingQuest) {
        analytics.store.track(
            event = "quest_card_clicked",
            properties = hashMapOf<String, Any>(
                "quest_id" to quest.id,
                "quest_name" to quest.name,
                "quest_type" to quest.type,
                "card_position" to quest.rank,
                "quest_language" to quest.language,
                "card_section" to "program",
                "screen_name" to "pathway_onboarding",
                "card_page_section" to "pathway_onboarding",
            )
        )
    }

    companion object {
        /**
         * Returns an empty map for Meditations content with no screen name, and a non-null
         * screenName is added for either content type. For PathwayData it adds the variant, the
         * collection slug and two parallel lists. For example, quests with ids q1 and q2 give
         * quest_id [q1, q2], with quest_name in the same order, and a pathway with no quests gives
         * two empty lists.
         */
        private fun buildEventProperties(state: OnboardingState, screenName: String?): HashMap<String, Any?> =
            hashMapOf<String, Any?>().apply {
                screenName?.let { put("screen_name", it) }
                (state.content as? PathwayData)?.let { content ->
                    val quests = content.quests
                    put("variant", "collection")
                    put("pathway_collection", content.pathwaySlug)
                    put("quest_id", quests.map { it.id })
                    put("quest_name", quests.map { it.name })
                }
            }
    }
}
