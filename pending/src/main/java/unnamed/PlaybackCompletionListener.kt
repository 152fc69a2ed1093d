/*
 * When a track finishes, this cancels progress updates, publishes position zero and the IDLE
 * state, clears the track's saved position, and then prepares the next queued track if one
 * remains.
 */
package unnamed

import android.media.MediaPlayer

class PlaybackCompletionListener(private val controller: AudioStreamPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        val audioPlayer = controller
        audioPlayer.progressJob?.cancel(null)

        val mp = audioPlayer.mediaPlayer
        audioPlayer.publishPosition(
            audioPlayer.currentAudioHash,
            AudioProgress(0f, 0, mp.duration)
        )
        audioPlayer.playerState = PlaybackState5.IDLE
        audioPlayer.publishAudioState(audioPlayer.currentAudioHash, PlayerState3.IDLE)
        audioPlayer.savedPositions[audioPlayer.currentAudioHash] = 0
        // Stops at the last queue entry: with currentIndex 2 in a three-item queue (lastIndex 2),
        // no next track is prepared.
        if (audioPlayer.currentIndex >= audioPlayer.audioQueue.lastIndex) {
            audioPlayer.playerState = PlaybackState5.IDLE
            return
        }
        val next = audioPlayer.audioQueue[audioPlayer.currentIndex + 1]
        mp.reset()
        audioPlayer.prepare(next.start, next.url)
    }
}
