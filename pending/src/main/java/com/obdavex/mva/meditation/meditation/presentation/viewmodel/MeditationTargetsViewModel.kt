/*
 * Keeps the meditation targets screen's state as separate StateFlows and two SharedFlow event
 * channels. The load methods first mark the matching state as loading on the calling thread. They
 * then launch a task object on viewModelScope with ioDispatcher and hand it this view model, so
 * the task can write back through the public mutable flows. Recommendation clicks are logged
 * through the lazily resolved analytics tracker.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import analytics.AnalyticsTracker
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import meditationdata.MeditationTargetsRepository
import meditationdata.MeditationTargetsRepositoryImpl
import meditationstate.RecommendationsState
import meditationstate.SectionLoadState
import meditationstate.SuggestionsState
import meditationstate.TargetDetailsState
import meditationstate.TargetsListState
import meditationstate.TargetsUiState
import meditationviewmodel.BaseAnalyticsViewModel
import meditationviewmodel.LoadRecommendationsTask
import meditationviewmodel.LoadSuggestionsTask
import meditationviewmodel.LoadTargetsTask

@StabilityInferred(parameters = 0)
class MeditationTargetsViewModel(
    repository: MeditationTargetsRepositoryImpl,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    analytics: Lazy<AnalyticsTracker>,
) : BaseAnalyticsViewModel(analytics) {
    /**
     * Typed as the interface, so code reading it from this view model sees only
     * MeditationTargetsRepository members, although the constructor demands the concrete
     * implementation.
     */
    val repository: MeditationTargetsRepository = repository

    /**
     * Every state below pairs a public MutableStateFlow with its read-only StateFlow view. The
     * mutable one stays public so launched tasks holding this view model can update it, while
     * collectors should use the read-only view.
     */
    val mutableTargetsUiState = MutableStateFlow(TargetsUiState(null, false, false))
    val targetsUiState: StateFlow<TargetsUiState> = mutableTargetsUiState.asStateFlow()

    val mutablePrimarySectionState = MutableStateFlow(SectionLoadState(false, false, false))
    val primarySectionState: StateFlow<SectionLoadState> = mutablePrimarySectionState.asStateFlow()

    val mutableSecondarySectionState = MutableStateFlow(SectionLoadState(false, false, false))
    val secondarySectionState: StateFlow<SectionLoadState> = mutableSecondarySectionState.asStateFlow()

    val mutableRecommendationsState = MutableStateFlow(RecommendationsState(false, false, false))
    val recommendationsState: StateFlow<RecommendationsState> = mutableRecommendationsState.asStateFlow()

    val mutableTargetDetailsState = MutableStateFlow(TargetDetailsState(null, false, false))
    val targetDetailsState: StateFlow<TargetDetailsState> = mutableTargetDetailsState.asStateFlow()

    /**
     * With no replay, an event emitted while nobody collects is dropped. The one-slot buffer lets
     * a single event wait for a slow collector, and a second tryEmit fails while that slot is
     * full.
     */
    val mutableEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
    )
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    val mutableTargetsListState = MutableStateFlow(TargetsListState())
    val targetsListState: StateFlow<TargetsListState> = mutableTargetsListState.asStateFlow()

    val mutableSecondaryEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
    )
    val secondaryEvents: SharedFlow<Any> = mutableSecondaryEvents.asSharedFlow()

    val mutableSuggestionsState = MutableStateFlow(SuggestionsState())
    val suggestionsState: StateFlow<SuggestionsState> = mutableSuggestionsState.asStateFlow()

    /**
     * Sets the first flag, keeps isSuccess from the previous state and clears the third, so a
     * prior (false, true, false) becomes (true, true, false) before the task starts.
     */
    fun loadRecommendations(target: String) {
        mutableRecommendationsState.update {
            RecommendationsState(true, it.isSuccess, false)
        }
        viewModelScope.launch(ioDispatcher, block = LoadRecommendationsTask(this, target, null))
    }

    fun loadTargets() {
        viewModelScope.launch(ioDispatcher, block = LoadTargetsTask(this, null))
    }

    fun loadSuggestions() {
        // Keeps the already loaded items while the reload runs; only the two flags change.
        mutableSuggestionsState.update {
            val items = it.items
            SuggestionsState(items, true, false)
        }
        viewModelScope.launch(ioDispatcher, block = LoadSuggestionsTask(this, null))
    }

    /**
     * A null title is sent as an empty string, so the tracked parameters always hold all three
     * keys.
     */
    fun logRecommendationClicked(ovMedia: OVMedia, screen: String) {
        val meditationClickedParams = hashMapOf(
            Pair("screen_name", screen),
            Pair(
                "meditation_id",
                ovMedia.id,
            ),
            Pair(
                "meditation_name",
                ovMedia.title ?: "",
            ),
        )
        analytics.get().trackEvent(EVENT_MEDITATION_TARGETS_RECOMMENDATION_CLICKED, meditationClickedParams)
    }

    companion object {
        const val EVENT_MEDITATION_TARGETS_RECOMMENDATION_CLICKED = "meditation_targets_recommendation_clicked"
    }
}
