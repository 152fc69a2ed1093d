/*
 * Drives the pathway quest screen. It keeps one UI state flow and a paged quest list derived from
 * that state, and it forwards screen events to collectors and to analytics. The pathway comes from
 * saved state or, failing that, is fetched by id. Once known, it is written into the state, which
 * restarts quest paging, and a screen view is tracked. UI events are translated into
 * PathwayEvents, which are emitted on a shared flow and then tracked.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.hasQuestAndMeditationsBundle
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.toPathwayAnalyticsKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PathwayViewModel @Inject constructor(
    private val repo: PathwaysRepository,
    loginModule: LoginModule,
    val analytics: MVAnalyticsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * tryEmit never suspends here: when the one-slot buffer is full, the oldest pending event is
     * dropped. With no replay, events emitted while nobody collects are lost.
     */
    private val mutableEvents = MutableSharedFlow<PathwayEvents>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<PathwayEvents> = mutableEvents.asSharedFlow()

    /**
     * Built once from the logged-in user and the saved-state pathway. The page size starts at 10.
     */
    private val mutableState = MutableStateFlow(
        run {
            val user = loginModule.user
            val pathway = savedStateHandle.get<Pathway>("extra_pathway")
            // Falls back to no bundles when the user or their level is unknown
            val bundles = user?.userLevel?.bundles?.toList() ?: listOf()
            PathwayQuestsUiState(
                UserBundles(
                    bundles = bundles,
                ),
                user.hasQuestAndMeditationsBundle(),
                10,
                pathway,
                LanguageUtils.currentLanguageCode()
            )
        }
    )
    val state: StateFlow<PathwayQuestsUiState> = mutableState.asStateFlow()

    /**
     * flatMapLatest cancels the running query whenever the state changes, such as a new page size
     * or a newly loaded pathway, and starts a fresh one. cachedIn shares the pages within
     * viewModelScope. Without a pathway the id is an empty string.
     */
    val pagingData: Flow<PagingData<PathwayQuest>> = mutableState.flatMapLatest { state ->
        repo.getPathwayQuests(
            lessonLimit = state.pageSize,
            lang = state.lang,
            pathwayId = state.pathway?.id ?: "",
        )
    }.cachedIn(viewModelScope)

    init {
        // Runs at construction, so either the screen view is tracked at once or the fetch is
        // already under way.
        loadPathway()
    }

    /**
     * A pathway passed in saved state is used directly. Otherwise it is fetched on ioDispatcher
     * using the saved id, and an empty id is passed if none was saved.
     */
    fun loadPathway() {
        val value = mutableState.value
        value.pathway?.let { updatePathwayQuests(it, value.isLocked()) } ?: run {
            (savedStateHandle.get<String>("extra_pathway_id")).also {
                viewModelScope.launch(ioDispatcher) {
                    // Only a pathway that loads updates the quests. A failure leaves the state
                    // unchanged.
                    runCatching { repo.fetchPathway(id = it ?: "") }.getOrNull()?.let { pathway ->
                        updatePathwayQuests(pathway, mutableState.value.copy(pathway = pathway).isLocked())
                    }
                }
            }
        }
    }

    /** The screen's events, as the activity and the analytics read them. */
    fun onEvent(event: PathwayQuestsEvent) {
        val pathway = mutableState.value.pathway
        // The casts pick the PathwayEvents overload, which emits and tracks. An upsell is sent
        // only when the event carries a pathway, and a header click upsells only while the state
        // is locked.
        when (event) {
            is PathwayQuestsEvent.QuestClicked -> onEvent(OnOpenQuest(event.quest) as PathwayEvents)
            is PathwayQuestsEvent.UpsellClicked -> event.pathway?.let { onEvent(OnUpsell("unlock", it, null) as PathwayEvents) }
            is PathwayQuestsEvent.HeaderClicked ->
                if (mutableState.value.isLocked()) event.pathway?.let { onEvent(OnUpsell("header", it, null) as PathwayEvents) }
            // Back is emitted directly, bypassing the analytics overload.
            PathwayQuestsEvent.BackClicked -> mutableEvents.tryEmit(OnPathwayBack)
        }
    }

    /** More columns show more quests at once, so each page holds ten rows of them. */
    fun onScreenSizeChanged(screenSize: Any?, columns: Int) {
        // For example, 3 columns give pages of 30. Because the state changes, paging restarts.
        mutableState.update { it.copy(pageSize = columns * 10) }
    }

    private fun updatePathwayQuests(pathway: Pathway, isLocked: Boolean) {
        // The state is updated before tracking, so collectors see the pathway even if tracking
        // fails.
        mutableState.update { it.copy(pathway = pathway) }
        trackPathwayState(pathway, isLocked)
    }

    private fun trackPathwayState(pathway: Pathway, isLocked: Boolean) {
        // Reports the screen as locked or unlocked using the pathway's analytics key.
        analytics.tracker.track(
            "screen_viewed",
            hashMapOf<String, Any>("screen_name" to pathway.toPathwayAnalyticsKey(), "state" to if (isLocked) "locked" else "unlocked")
        )
    }

    fun onEvent(event: PathwayEvents) {
        // The event reaches collectors before any analytics runs. Every event is emitted,
        // including ones that are not tracked.
        mutableEvents.tryEmit(event)
        when (event) {
            is OnOpenQuest -> {
                // A quest click is tracked only once a pathway is in the state, since the screen
                // name comes from it.
                mutableState.value.pathway?.let {
                    analytics.tracker.track(
                        "quest_card_clicked", HashMap<String, Any>().apply {
                            put("quest_id", event.quest.id)
                            put("quest_type", event.quest.type)
                            put("quest_name", event.quest.name)
                            put("card_position", event.quest.rank)
                            put("lesson_number", event.quest.lessons)
                            put("quest_language", event.quest.language)
                            put("screen_name", it.toPathwayAnalyticsKey())
                            put("card_section", "quest")
                            put("card_page_section", "pathway_collection")
                            // enrolledAt is passed as the enrolment id, and completed is passed as
                            // the flag.
                            put(
                                "quest_card_status", getEnrollmentStatus(
                                    event.quest.enrolledAt,
                                    event.quest.completed
                                )
                            )
                        }
                    )
                }
            }

            is OnUpsell -> {
                // Uses the pathway carried by the event, not the one in the state.
                analytics.tracker.track(
                    "subscribe_cta_clicked",
                    HashMap<String, Any>().apply {
                        put("cta_name", event.cta)
                        put("screen_name", event.pathway.toPathwayAnalyticsKey())
                    }
                )
            }

            else -> Unit
        }
    }
}

/** The quest card's enrolment status for analytics. */
private fun getEnrollmentStatus(enrollmentId: String?, quest: Boolean): String =
    when {
        // Completion wins over enrolment: a completed quest with a null enrolledAt still reports
        // "completed". A blank id counts as not enrolled.
        quest -> "completed"
        !enrollmentId.isNullOrBlank() -> "enrolled"
        else -> "not_enrolled"
    }
