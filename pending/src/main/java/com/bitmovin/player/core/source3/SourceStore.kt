/*
 * Holds the player state for one source as a set of observable values and applies StoreAction
 * messages to them. Each state is exposed as a ReadOnlyState and is written only inside dispatch.
 * There, dispatch makes the state mutable through asMutable and calls updateValue with a reducer
 * from the companion object. Most reducers replace the stored value with the action's value. The
 * per-SelectionInfo maps instead merge one entry into the existing map, and the denylist set only
 * grows. Each branch of dispatch writes exactly one state, so one call changes at most one value.
 */
package com.bitmovin.player.core.source3

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.audioquality.AudioQualityDefaults
import com.bitmovin.player.core.buffer.BufferRange
import com.bitmovin.player.core.source.PeriodIdMapper
import com.bitmovin.player.core.source.SelectionInfo
import com.bitmovin.player.core.track.TrackInfo
import com.bitmovin.player.core.videoquality.VideoQualityDefaults
import com.bitmovin.player.core.window.DurationState

/**
 * Store for one source, with sourceId passed on to LabeledOption. Every state parameter has a
 * default starting value: Unloaded, null, an empty collection, one of the quality defaults or a
 * BufferRange with both ends null. Callers therefore pass only the states they want preset.
 */
internal class SourceStore(
    sourceId: String,
    /**
     * Represents the [LoadingState] of the source.
     */
    val loadingState: ReadOnlyState<LoadingState> = StateValue(LoadingState.Unloaded),

    /**
     * Represents the [DurationState] of the source.
     */
    val windowInformation: ReadOnlyState<DurationState?> = StateValue(null),

    /**
     * Represents the duration of a remotely controlled playback.
     */
    val remoteDuration: ReadOnlyState<Double?> = StateValue(null),

    /**
     * Represents the [PeriodIdMapper] of the active period.
     */
    val activePeriodId: ReadOnlyState<PeriodIdMapper?> = StateValue(null),

    /**
     * Represents the available [VideoQuality]s for each corresponding [SelectionInfo].
     */
    val availableVideoQualities: ReadOnlyState<Map<SelectionInfo, List<VideoQuality>>> = StateValue(emptyMap()),

    /**
     * Represents side loaded subtitle tracks.
     */
    val sideLoadedSubtitleTracks: ReadOnlyState<List<SubtitleTrack>> = StateValue(emptyList()),

    /**
     * Represents the subtitle tracks for each corresponding [SelectionInfo].
     */
    val manifestSubtitleTracks: ReadOnlyState<Map<SelectionInfo, List<SubtitleTrack>>> = StateValue(emptyMap()),

    /**
     * Represents subtitle tracks that are denylisted.
     */
    val denylistedSubtitleTracks: ReadOnlyState<Set<SubtitleTrack>> = StateValue(emptySet()),

    /**
     * Represents subtitle tracks of a remotely controlled playback.
     */
    val remoteSubtitleTracks: ReadOnlyState<List<SubtitleTrack>> = StateValue(emptyList()),

    /**
     * Represents the available [AudioTrack]s for each corresponding [SelectionInfo].
     */
    val availableAudio: ReadOnlyState<Map<SelectionInfo, Map<AudioTrack, List<AudioQuality>>>> =
        StateValue(emptyMap()),

    /**
     * Represents the list of audio tracks of a remotely controlled playback.
     */
    val remoteAudioTracks: ReadOnlyState<List<AudioTrack>> = StateValue(emptyList()),

    /**
     * Represents the preferred [AudioTrack].
     */
    val preferredAudioTrack: ReadOnlyState<AudioTrack?> = StateValue(null),

    /**
     * Represents the preferred [AudioQuality].
     */
    val preferredAudioQuality: ReadOnlyState<AudioQuality> = StateValue(AudioQualityDefaults.DEFAULT),

    /**
     * Represents the selected audio [TrackInfo] for each corresponding [SelectionInfo].
     */
    val selectedAudio: ReadOnlyState<Map<SelectionInfo, TrackInfo?>> = StateValue(emptyMap()),

    /**
     * Represents the current selected audio track of a remotely controlled playback.
     */
    val remoteSelectedAudioTrack: ReadOnlyState<AudioTrack?> = StateValue(null),

    /**
     * Represents the selected subtitle track.
     */
    val selectedSubtitleTrack: ReadOnlyState<SubtitleTrack?> = StateValue(null),

    /**
     * Represents the current selected subtitle track of a remotely controlled playback.
     */
    val remoteSelectedSubtitleTrack: ReadOnlyState<SubtitleTrack?> = StateValue(null),

    /**
     * Represents the download quality of a video.
     */
    val videoDownloadQuality: ReadOnlyState<VideoQuality?> = StateValue(null),

    /**
     * Represents the download quality of an audio track.
     */
    val audioDownloadQuality: ReadOnlyState<AudioQuality?> = StateValue(null),

    /**
     * Represents the buffered ranges of video.
     */
    val bufferedVideoRange: ReadOnlyState<BufferRange> = StateValue(BufferRange(null, null)),

    /**
     * Represents the buffered ranges of audio.
     */
    val bufferedAudioRange: ReadOnlyState<BufferRange> = StateValue(BufferRange(null, null)),

    /**
     * Represents the currently selected [VideoQuality].
     */
    val selectedVideoQuality: ReadOnlyState<VideoQuality> = StateValue(VideoQualityDefaults.DEFAULT),

    /**
     * Represents an additional offset to the real-time live edge.
     */
    val liveEdgeOffsetToRealTime: ReadOnlyState<Double?> = StateValue(null),

    /**
     * Represents the last retry playback attempt made by the player.
     */
    val lastRetryPlaybackAttempt: ReadOnlyState<SourceEvent.RetryPlaybackAttempt?> = StateValue(null),
) : LabeledOption(sourceId) {

    // The explicit StateValue(LoadingState.Unloaded) equals the primary constructor's own default
    // for loadingState, so every state starts at its default value.
    constructor(sourceId: String) : this(sourceId, StateValue(LoadingState.Unloaded))

    // Routes each action to the single state it affects. The lambda given to updateValue receives
    // that state's current value and returns the value to store. A later action of the same kind
    // replaces what an earlier one set, unless its reducer merges.
    override fun dispatch(action: StoreAction) {
        when (action) {
            is StoreAction.LoadingStateChanged -> loadingState.asMutable().updateValue {
                selectLoadingState(action, it)
            }
            is StoreAction.DownloadQualityChanged -> windowInformation.asMutable().updateValue {
                // DownloadQualityChanged writes its DurationState value into windowInformation.
                // The two download quality states are set only by VideoDownloadQualityChanged and
                // AudioDownloadQualityChanged further down.
                selectDownloadQuality(action, it)
            }
            is StoreAction.BufferedVideoInfoChanged -> bufferedVideoRange.asMutable().updateValue {
                // BufferedVideoInfoChanged and BufferedAudioInfoChanged each carry a whole
                // BufferRange that replaces the previous range.
                selectLiveStreamInfo(action, it)
            }
            is StoreAction.BufferedAudioInfoChanged -> bufferedAudioRange.asMutable().updateValue {
                selectStreamInfo(action, it)
            }
            is StoreAction.SelectedVideoQualityChanged -> selectedVideoQuality.asMutable().updateValue {
                selectVideoQuality(action, it)
            }
            is StoreAction.LiveEdgeOffsetChanged -> {
                liveEdgeOffsetToRealTime.asMutable().updateValue { selectLiveEdgeOffset(action, it) }
            }
            is StoreAction.RetryPlaybackAttemptChanged -> lastRetryPlaybackAttempt.asMutable().updateValue { attempt ->
                selectRetryPlaybackAttempt(action, attempt)
            }
            is StoreAction.RemoteDurationChanged -> {
                remoteDuration.asMutable().updateValue { selectRemoteDuration(action, it) }
            }
            is StoreAction.BufferedVideoRangeChanged -> availableVideoQualities.asMutable().updateValue {
                // BufferedVideoRangeChanged fills availableVideoQualities for one SelectionInfo,
                // keyed by the action's selectionInfo.
                selectBufferedVideoRange(action, it)
            }
            is StoreAction.SideLoadedSubtitleTracksChanged -> sideLoadedSubtitleTracks.asMutable().updateValue {
                selectMediaList(action, it)
            }
            is StoreAction.BufferedAudioRangeChanged -> manifestSubtitleTracks.asMutable().updateValue {
                // BufferedAudioRangeChanged stores subtitle track lists per SelectionInfo in
                // manifestSubtitleTracks.
                selectBufferedAudioRange(action, it)
            }
            is StoreAction.DenylistedTracksChanged -> denylistedSubtitleTracks.asMutable().updateValue {
                // Denylisting is cumulative: no branch of this dispatch removes tracks from this
                // set.
                selectDenylistedTracks(action, it)
            }
            is StoreAction.RemoteSubtitleTracksChanged -> remoteSubtitleTracks.asMutable().updateValue {
                selectRemoteList(action, it)
            }
            is StoreAction.AvailableAudioChanged -> availableAudio.asMutable().updateValue {
                selectBufferedRange(action, it)
            }
            is StoreAction.AudioListChanged -> remoteAudioTracks.asMutable().updateValue {
                selectAudioList(action, it)
            }
            is StoreAction.PreferredAudioQualityChanged -> preferredAudioQuality.asMutable().updateValue {
                selectPreferredAudioQuality(action, it)
            }
            is StoreAction.PreferredAudioTrackChanged -> preferredAudioTrack.asMutable().updateValue {
                selectAudioTrack(action, it)
            }
            is StoreAction.SelectedAudioChanged -> selectedAudio.asMutable().updateValue {
                // SelectedAudioChanged carries a raw id, name and language rather than a
                // TrackInfo; selectRetryMap builds the TrackInfo from them.
                selectRetryMap(action, it)
            }
            is StoreAction.RemoteSelectedAudioTrackChanged -> remoteSelectedAudioTrack.asMutable().updateValue {
                selectRemoteAudioTrack(action, it)
            }
            is StoreAction.SelectedSubtitleTrackChanged -> selectedSubtitleTrack.asMutable().updateValue {
                selectSelectedSubtitleTrack(action, it)
            }
            is StoreAction.RemoteSelectedSubtitleTrackChanged -> remoteSelectedSubtitleTrack.asMutable().updateValue {
                selectSubtitleTrack(action, it)
            }
            is StoreAction.ActivePeriodIdChanged -> activePeriodId.asMutable().updateValue {
                selectTrackSelection(action, it)
            }
            is StoreAction.VideoDownloadQualityChanged -> videoDownloadQuality.asMutable().updateValue {
                // Video and audio download qualities are held in separate states, and both start
                // as null until an action reports them.
                selectVideoDownloadQuality(action, it)
            }
            is StoreAction.AudioDownloadQualityChanged -> audioDownloadQuality.asMutable().updateValue {
                selectAudioQuality(action, it)
            }
        }
    }

    // Reducers that compute a new state from an action and the current state, without side
    // effects. Being private, they are reached only through dispatch.
    companion object {
        /**
         * Like most reducers below, this ignores the current state and returns the action's value.
         * The result is the same whatever was stored before, including null.
         */
        private fun selectDownloadQuality(
            action: StoreAction.DownloadQualityChanged,
            state: DurationState?,
        ): DurationState? = action.value
        private fun selectLiveStreamInfo(action: StoreAction.BufferedVideoInfoChanged, state: BufferRange): BufferRange =
            action.value
        private fun selectStreamInfo(action: StoreAction.BufferedAudioInfoChanged, state: BufferRange): BufferRange =
            action.value
        private fun selectVideoQuality(action: StoreAction.SelectedVideoQualityChanged, state: VideoQuality): VideoQuality =
            action.value
        private fun selectLiveEdgeOffset(action: StoreAction.LiveEdgeOffsetChanged, state: Double?): Double? = action.value

        private fun selectRetryPlaybackAttempt(
            action: StoreAction.RetryPlaybackAttemptChanged,
            state: SourceEvent.RetryPlaybackAttempt?,
        ): SourceEvent.RetryPlaybackAttempt? = action.value

        private fun selectRemoteDuration(action: StoreAction.RemoteDurationChanged, state: Double?): Double? = action.value
        /**
         * Merges one entry into the map. With state {A→[q1]} and an action for B carrying [q2],
         * the result is {A→[q1], B→[q2]}. A second action for A replaces A's list. An empty list
         * is stored as an entry, not removed.
         */
        private fun selectBufferedVideoRange(
            action: StoreAction.BufferedVideoRangeChanged,
            state: Map<SelectionInfo, List<VideoQuality>>
        ): Map<SelectionInfo, List<VideoQuality>> = state + (action.selectionInfo to action.value)
        private fun selectMediaList(action: StoreAction.SideLoadedSubtitleTracksChanged, state: List<SubtitleTrack>): List<SubtitleTrack> =
            action.value
        /**
         * The same per-SelectionInfo merge as above, applied to subtitle track lists; entries for
         * other SelectionInfo keys are kept.
         */
        private fun selectBufferedAudioRange(
            action: StoreAction.BufferedAudioRangeChanged,
            state: Map<SelectionInfo, List<SubtitleTrack>>
        ): Map<SelectionInfo, List<SubtitleTrack>> = state + (action.selectionInfo to action.value)
        /**
         * Uses set plus, so the result is the old set together with action.value. A track already
         * present is held only once: adding t1 again to {t1} leaves {t1}.
         */
        private fun selectDenylistedTracks(
            action: StoreAction.DenylistedTracksChanged,
            state: Set<SubtitleTrack>
        ): Set<SubtitleTrack> = state + action.value
        private fun selectRemoteList(action: StoreAction.RemoteSubtitleTracksChanged, state: List<SubtitleTrack>): List<SubtitleTrack> =
            action.value
        /**
         * Per-SelectionInfo merge for audio, where the whole track-to-qualities map for that key
         * is replaced rather than merged track by track. Tracks missing from the new value
         * therefore disappear for that key, while other keys stay untouched.
         */
        private fun selectBufferedRange(
            action: StoreAction.AvailableAudioChanged,
            state: Map<SelectionInfo, Map<AudioTrack, List<AudioQuality>>>
        ): Map<SelectionInfo, Map<AudioTrack, List<AudioQuality>>> = state + (action.selectionInfo to action.value)
        private fun selectAudioList(action: StoreAction.AudioListChanged, state: List<AudioTrack>): List<AudioTrack> = action.value
        private fun selectPreferredAudioQuality(action: StoreAction.PreferredAudioQualityChanged, state: AudioQuality): AudioQuality =
            action.value
        private fun selectAudioTrack(action: StoreAction.PreferredAudioTrackChanged, state: AudioTrack?): AudioTrack? = action.value
        /**
         * Builds a TrackInfo from the action's id, name and language and stores it under the
         * action's selectionInfo.
         */
        private fun selectRetryMap(
            action: StoreAction.SelectedAudioChanged,
            state: Map<SelectionInfo, TrackInfo?>
        ): Map<SelectionInfo, TrackInfo?> {
            // A null trackId yields null even when a name or language is set.
            val audioTrackInfo =
                action.trackId
                    ?.let { id -> TrackInfo(id, action.trackName, action.trackLanguage) }
            // The key is kept with a null value rather than removed. A selectionInfo reported with
            // no track stays in the map, unlike one that was never reported.
            return state + (action.selectionInfo to audioTrackInfo)
        }
        private fun selectRemoteAudioTrack(
            action: StoreAction.RemoteSelectedAudioTrackChanged,
            state: AudioTrack?
        ): AudioTrack? = action.value
        private fun selectSelectedSubtitleTrack(
            action: StoreAction.SelectedSubtitleTrackChanged,
            state: SubtitleTrack?
        ): SubtitleTrack? = action.value
        private fun selectSubtitleTrack(
            action: StoreAction.RemoteSelectedSubtitleTrackChanged,
            state: SubtitleTrack?
        ): SubtitleTrack? = action.value
        /**
         * Stores the active period's PeriodIdMapper as given; a null value clears it.
         */
        private fun selectTrackSelection(action: StoreAction.ActivePeriodIdChanged, state: PeriodIdMapper?): PeriodIdMapper? =
            action.value
        private fun selectVideoDownloadQuality(
            action: StoreAction.VideoDownloadQualityChanged,
            state: VideoQuality?
        ): VideoQuality? = action.value
        private fun selectAudioQuality(action: StoreAction.AudioDownloadQualityChanged, state: AudioQuality?): AudioQuality? =
            action.value
        /**
         * LoadingState transitions are not checked here, so any value replaces the current one,
         * including a return to Unloaded.
         */
        private fun selectLoadingState(action: StoreAction.LoadingStateChanged, state: LoadingState): LoadingState = action.value
    }
}
