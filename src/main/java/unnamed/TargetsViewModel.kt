/*
 * Holds the state behind the meditation-targets screens: presets, the current target,
 * completion-screen progress, the editor's save result and analytics events. Screens read
 * StateFlows and SharedFlows. Loads run on ioDispatcher in viewModelScope and replace whole state
 * objects in the backing MutableStateFlows. Presets and targets get a display label from
 * buildFrequencyPair before they are published. fetchTargetProgress clears the isLoading flag that
 * onLoading sets, so the screen waits until progress arrives.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.extensions.mutableSharedFlow
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import com.obdavex.mva.meditation.targets.data.repository.MeditationTargetsRepository
import com.obdavex.mva.meditation.targets.domain.model.TargetPreset

import dagger.hilt.android.lifecycle.HiltViewModel
import state.TargetFormState
import state.TargetListState

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class TargetsViewModel @Inject constructor(
    private val meditationTargetsRepository: MeditationTargetsRepository,
    private val meditationsRepository: MeditationsRepository,
    val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * Starts with no presets and both flags false; loadTargets sets the second constructor flag
     * while it fetches.
     */
    private val _stepState =
        MutableStateFlow(TargetPresetsUiState(null, false, false))
    val targetPresetsState = _stepState.asStateFlow()

    private val _loadingState = MutableStateFlow(
        TargetsState(false, false, false)
    )
    /**
     * Exposed as the mutable flow itself rather than a read-only view, so holders of targetsState
     * can also write it.
     */
    val targetsState = _loadingState

    private val _savingState = MutableStateFlow(
        TargetsState(false, false, false)
    )
    val savingState = _savingState.asStateFlow()

    private val _presetState = MutableStateFlow(
        DeleteActivityTargetUiState(false, false, false)
    )
    val suggestedTargetPresetState = _presetState.asStateFlow()

    private val _suggestionsState = MutableStateFlow(
        TargetProgressUiState()
    )
    val suggestionsState = _suggestionsState.asStateFlow()

    private val sharedEvents = mutableSharedFlow<RootViewAction>(extraBufferCapacity = 1)

    val eventFlows = sharedEvents.asSharedFlow()

    /**
     * Starts with no items and both flags false; loadRecommendedTarget sets the second flag.
     */
    private val _targetsState = MutableStateFlow(LessonWidgetState(emptyList(), false, false))
    val lessonWidgetState = _targetsState.asStateFlow()

    /** Badges unlocked by the last completion. */
    val achievementsState = kotlinx.coroutines.flow.MutableSharedFlow<List<com.obdavex.mva.core.models.progress.UnlockedAchievementBadge>>(replay = 1)

    /** The completion screen waits for the targets' progress. */
    fun onLoading() {
        // copy keeps the other TargetsState fields unchanged.
        _loadingState.value = _loadingState.value.copy(isLoading = true)
    }

    private fun trackTargetsSet(preset: TargetPreset, isUpdated: Boolean) {
        val properties = HashMap<String, Any?>().apply {
            // buildFrequencyPair is called once per key. For a DAY preset with targetValue 10,
            // target_frequency is "daily" and target_time_suggestions is "10 minutes".
            put("target_frequency", buildFrequencyPair(preset).first)
            put("target_time_suggestions", buildFrequencyPair(preset).second)
        }

        // The same properties go under a different event name for an edit than for a first save.
        val eventName = if (isUpdated) {
            "meditation_targets_updated"
        } else {
            "meditation_targets_set"
        }

        (analyticsHelper as AnalyticsHelperImpl).tracker().logEvent(eventName, properties)
    }

    /**
     * Any periodType other than DAY is treated as weekly and counted in times rather than minutes.
     * For example, targetValue 3 gives ("weekly", "3 times a week").
     */
    private fun buildFrequencyPair(preset: TargetPreset): Pair<String, String> {
        val target = if (preset.periodType == PeriodType.DAY) {
            "daily" to "${preset.targetValue} minutes"
        } else {
            "weekly" to "${preset.targetValue} times a week"
        }
        return target
    }

    /** The preset's label on the targets screens, e.g. "10 minutes, daily". */
    private fun frequencyLabel(preset: TargetPreset): String =
        buildFrequencyPair(preset).let { (period, value) -> "$value, $period" }

    fun loadTargets() {
        viewModelScope.launch(ioDispatcher) {
            // Keeps any presets already shown while marking the load as in progress.
            _stepState.value = TargetPresetsUiState(_stepState.value.targetPresets, true, false)
            // Only the first emission is taken, so later repository changes appear only when
            // loadTargets runs again.
            val presets = meditationTargetsRepository.observeTargetPresets().first()
                .onEach { it.targetValueUI = frequencyLabel(it) }
            // Replaces the list and clears the in-progress flag together.
            _stepState.value = TargetPresetsUiState(presets, false, false)
        }
    }

    /** The current target's progress for the completion screen (ending its wait); null progress when the member has no target. */
    fun fetchTargetProgress() {
        // Set on the calling thread before launching, so the loading state is visible immediately.
        _suggestionsState.value = _suggestionsState.value.copy(loading = true)
        viewModelScope.launch(ioDispatcher) {
            val current = meditationTargetsRepository.observeCurrentTarget().first()
            // takeIf turns a current target with a null id into null progress.
            _suggestionsState.value = TargetProgressUiState(current.takeIf { it.id != null }, false, false, true)
            // Ends the wait begun by onLoading; the other TargetsState fields are kept.
            _loadingState.value = _loadingState.value.copy(isLoading = false)
        }
    }

    fun loadRecommendedTarget() {
        // The compareAndSet retry sets the loading flag on the latest value. If another thread
        // replaces the state between the read and the write, the loop rereads it, so no concurrent
        // item update is overwritten.
        do {
            val value = _targetsState.value
        } while (!_targetsState.compareAndSet(value, LessonWidgetState(value.items, true, false)))

        viewModelScope.launch(ioDispatcher) {
        }
    }

    /**
     * Logs the recommendation click with a fixed completion-screen name; trackRecommendation is
     * the same but takes the screen name from the caller.
     */
    fun trackRecommendationClicked(media: OVMedia) {
        val properties = HashMap<String, Any?>().apply {
            put("screen_name", "completion screen")
            put("meditation_id", media.id)
            // A null title is logged as empty text rather than null.
            put("meditation_name", media.title.orEmpty())
        }

        (analyticsHelper as AnalyticsHelperImpl).tracker().logEvent("meditation_targets_recommendation_clicked", properties)
    }

    /**
     * Exposes the injected ioDispatcher under another name.
     */
    val dispatcher: CoroutineDispatcher get() = ioDispatcher

    /** The user's targets on the targets list screen. */
    val targetListState = MutableStateFlow(TargetListState(emptyList(), false, false))

    /** A targets request failed. */
    val apiError = mutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The target editor's saving state. */
    val formState = MutableStateFlow(TargetFormState(false, false, false))

    /** Loads the user's current meditation target into the list (empty when there is none). */
    suspend fun fetchActivityTargets() {
        // Only the first emission of the current target is read.
        val current = meditationTargetsRepository.observeCurrentTarget().first()
        // A null id means the member has no target, so the list is empty.
        val targets = if (current.id == null) {
            emptyList()
        } else {
            // Copies the current target's fields into a TargetPreset so the list can use the same
            // label as the presets.
            listOf(TargetPreset(current.id, current.contentType, current.periodType, current.targetType, current.targetValue).also {
                it.targetValueUI = frequencyLabel(it)
            })
        }
        // Both flags are cleared whenever the list is replaced.
        targetListState.value = TargetListState(targets, false, false)
    }

    fun deleteTarget(targetId: String) {
        viewModelScope.launch(ioDispatcher) {
            // On success the list is reloaded from the repository rather than edited in place; on
            // failure apiError gets one event instead.
            if (meditationTargetsRepository.deleteTarget(targetId)) {
                fetchActivityTargets()
            } else {
                apiError.tryEmit(Unit)
            }
        }
    }

    suspend fun createTarget(preset: TargetPreset, timeZoneId: String) {
        val saved = meditationTargetsRepository.createTarget(preset, timeZoneId)
        // Analytics are logged only for a successful save.
        if (saved) trackTargetsSet(preset, false)
        // The second flag is saved and the third is its negation, so exactly one of the two is
        // true after each attempt.
        formState.value = TargetFormState(false, saved, !saved)
    }

    suspend fun updateTarget(preset: TargetPreset) {
        // A preset without an id is never sent to the repository and counts as a failed save.
        val saved = preset.id?.let { meditationTargetsRepository.editTarget(preset) } ?: false
        if (saved) trackTargetsSet(preset, true)
        formState.value = TargetFormState(false, saved, !saved)
    }

    /** The minutes of the presets are shown again from the server's presets. */
    fun updateTargetMinutes() = loadTargets()

    /**
     * Uses the same event name as trackRecommendationClicked, but the caller supplies the screen
     * name.
     */
    fun trackRecommendation(source: String, media: OVMedia) {
        val properties = HashMap<String, Any?>().apply {
            put("screen_name", source)
            put("meditation_id", media.id)
            put("meditation_name", media.title.orEmpty())
        }
        (analyticsHelper as AnalyticsHelperImpl).tracker().logEvent("meditation_targets_recommendation_clicked", properties)
    }

    /** Uploads the progress saved while offline. */
    suspend fun syncCachedTargets() {
        meditationTargetsRepository.updateResourceProgress()
    }

    /** Sends one listening progress entry with the player's state. */
    suspend fun postTargets(trackResource: TrackResourceEntity, properties: Map<String, String?>) {
        // collect() with no action runs the flow to completion and discards what it emits, so this
        // returns only once submission finishes.
        meditationTargetsRepository.submitTrackResource(trackResource, properties).collect()
    }

    /** Keeps a progress entry on the device until syncCachedTargets sends it. */
    fun saveTargetLocally(trackResource: TrackResourceEntity) {
        // Not a suspend call, so the save happens in whatever context the caller uses.
        meditationTargetsRepository.saveTrackResource(trackResource)
    }
}
