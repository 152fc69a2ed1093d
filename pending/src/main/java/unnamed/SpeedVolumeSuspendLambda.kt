/*
 * Instances run as coroutine bodies: invoke dispatches on caseIndex, and the speed path reads
 * previousSpeed from the view model and then updates it, so the next change records the right
 * starting value.
 */
package unnamed

import com.obdavex.audiomodulev2.core.controller.AudioPlayerController
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel

/**
 * Coroutine body for the audio player: case 0 applies a mixer volume given in percent,
 * any other case applies a playback speed after a short debounce delay.
 */
internal class SpeedVolumeSuspendLambda(
    private val viewModel: MVAudioPlayerViewModel,
    private val value: Float,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> invokeVolume()
            else -> invokeSpeed()
        }
    }

    private suspend fun invokeVolume() {
        val controller: AudioPlayerController = viewModel.audioPlayerController
        // Converts a percent to a fraction: 50 becomes 0.5 and 100 becomes 1.0.
        val f = value / 100.0f
        controller.setMixerVolume(f)
    }

    private suspend fun invokeSpeed() {
        delay(200L)
        val manager = viewModel.observabilityManager
        val from = viewModel.previousSpeed
        val to = value
        val recorder = manager.recorder
        // Recording is skipped when no recorder is set, but actionsCount is still incremented.
        if (recorder != null) {
            val type = AttributeType.DOUBLE
            recorder.record(
                Attributes.of(
                    AttributeKeys.create(type, "speed.from"), from.toDouble(),
                    AttributeKeys.create(type, "speed.to"), to.toDouble(),
                ),
                "player.action.speed_change",
            )
        }
        manager.actionsCount.incrementAndGet()
        val controller: AudioPlayerController = viewModel.audioPlayerController
        controller.setSpeed(value)
        // previousSpeed is updated only after recording, so speed.from holds the prior value;
        // going from 1.0 to 1.5 records from 1.0 and to 1.5.
        viewModel.previousSpeed = value
        viewModel.lastSpeed = value
    }
}
