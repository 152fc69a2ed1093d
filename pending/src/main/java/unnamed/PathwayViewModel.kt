package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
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
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PathwayViewModel @Inject constructor(
    private val repo: PathwaysRepository,
    loginModule: LoginModule,
    override val analytics: AnalyticsHelper,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), PathwayAnalyticsEvents {

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails. A slow collector loses older
     * events instead of blocking onEvent.
     */
    private val events = MutableSharedFlow<PathwayEvents>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Built once from the logged-in user and the saved state. The pathway is null when only an id
     * was passed in.
     */
    private val state = MutableStateFlow(
        run {
            val user = loginModule.user
            val pathway = savedStateHandle.get<Pathway>("extra_pathway")
            // Falls back to no bundles and level 1 when the user or their level is unknown
            val bundles = user?.userLevel?.bundles?.toList() ?: listOf()
            val level = user?.userLevel?.level ?: 1
            PathwayQuestsUiState(
                UserBundles(
                    bundles = bundles,
                    level = level,
                    hasInsightTimerBundle = user.hasQuestAndMeditationsBundle()
                ),
                0,
                pathway,
                LoadingState.SUCCESS,
                LanguageUtils.currentLanguageCode()
            )
        }
    )

    /**
     * Each new state re-queries quests, and flatMapLatest cancels the previous page stream. An
     * empty id is sent until a pathway is loaded. cachedIn shares pages across collectors for the
     * ViewModel's lifetime.
     */
    val pagingData: Flow<PagingData<PathwayQuest>> = state.flatMapLatest { state ->
        repo.pathwayQuests(
            pathwayId = state.pathway?.id ?: "",
            isUpSellModel = state.isLocked()
        )
    }.cachedIn(viewModelScope)

    init {
        loadPathway()
    }

    fun loadPathway() {
        val value = state.value
        // A pathway from saved state is used directly. Otherwise it is fetched by
        // "extra_pathway_id" on ioDispatcher.
        value.pathway?.let { updatePathwayQuests(it, value.isLocked()) } ?: run {
            (savedStateHandle.get<String>("extra_pathway_id")).also {
                viewModelScope.launch(ioDispatcher) {
                    val result = repo.pathway(pathwayId = it, onlyLocal = false)
                    // Only a Success with non-null data updates the quests. Any other result
                    // leaves the state unchanged.
                    if (result is Result.Success) {
                        result.data?.let { pathway ->
                            val isLocked = !LoginModule.user.isSubscribed()
                            updatePathwayQuests(pathway, isLocked)
                        }
                    }
                }
            }
        }
    }

    fun onEvent(event: PathwayEvents) {
        // Every event is emitted before any analytics logging, whatever its type.
        events.tryEmit(event)
        when (event) {
            is OnOpenQuest -> {
                // Quest clicks are logged only once a pathway is in state.
                state.value.pathway?.let {
                    analytics.logger.logEvent(
                        "quest_card_clicked", HashMap<String, Any?>().apply {
                            put("quest_id", event.quest.id)
                            put("quest_type", event.quest.type)
                            put("quest_name", event.quest.name)
                            put("card_position", event.quest.rank)
                            put("lesson_number", event.quest.lessons)
                            put("quest_language", event.quest.language)
                            put("screen_name", it.toPathwayAnalyticsKey())
                            put("card_section", "quest")
                            put("card_page_section", "pathway_collection")
                            put(
                                "quest_card_status", getEnrollmentStatus(
                                    event.quest.enrolledAt,
                                    event.quest.isCompleted
                                )
                            )
                        }
                    )
                }
            }

            is OnUpsell -> {
                analytics.logger.logEvent(
                    "subscribe_cta_clicked",
                    HashMap<String, Any?>().apply {
                        put("cta_name", event.cta)
                        put("screen_name", event.pathway.toPathwayAnalyticsKey())
                    }
                )
            }
        }
    }
}
