package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Resume the last-played media item and (optionally) seek to the desired position.
class SeekLastPlayedLambda(val viewModel: MVAudioPlayerViewModel) : suspend (Long) -> Unit {
    override suspend fun invoke(desiredPosition: Long) {
        // With no last-played item, nothing plays and no seek happens.
        val mediaToPlay = viewModel.lastPlayedMediaItem ?: return
        viewModel.audioPlayerController.playWithAmbient(mediaToPlay)
        // Zero or a negative position plays from the start without seeking.
        if (desiredPosition <= 0) return
        // Waits 500 ms after starting playback before seeking.
        delay(500)
        viewModel.audioPlayerController.seekPlayerToPosition(desiredPosition)
    }
}

// Seeks the player to a fixed position.
class SeekToPositionLambda(
    val viewModel: MVAudioPlayerViewModel,
    val position: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.audioPlayerController.seekPlayerToPosition(position)
    }
}
