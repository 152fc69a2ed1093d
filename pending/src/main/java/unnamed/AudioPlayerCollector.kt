/*
 * Runs one of five coroutine bodies chosen by kind against the audio player activity. Kind 0
 * suspends until the control view model's UI state meets a FlowConditionLambda condition. Kinds 1
 * to 3 collect favourite toggles, media UI state or control UI state, and any other kind collects
 * recovery exhaustion.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity

/**
 * Collects one of the audio player activity's flows, selected by [kind].
 */
class AudioPlayerCollector(
    @JvmField val activity: MVUniversalAudioPlayerActivity,
    @JvmField val kind: Int
) : suspend (CollectorScope) -> Any? {
    override suspend fun invoke(p1: CollectorScope): Any? {
        return when (kind) {
            0 -> awaitFirst(activity.audioPlayerControlViewmodel.uiState, FlowConditionLambda(2, 13, null))

            // Each collect gets its own MVAudioPlayerEventCollector index, 0 to 3, so every flow's
            // values are told apart in that handler.
            1 -> activity.mediaResourceViewModel.favouriteToggled.collect(MVAudioPlayerEventCollector(activity, 0))

            2 -> activity.mediaResourceViewModel.uiState.collect(MVAudioPlayerEventCollector(activity, 1))

            3 -> activity.audioPlayerControlViewmodel.uiState.collect(MVAudioPlayerEventCollector(activity, 2))

            else -> activity.audioPlayerControlViewmodel.recoveryExhausted.collect(MVAudioPlayerEventCollector(activity, 3))
        }
    }
}
