package com.obdavex.audiomodulev2.core.controller

import androidx.media3.common.Player
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.audiomodulev2.core.util.toPlayerMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Plays the provided media item and sets up its ambient media.
 *
 * Behavior:
 * - Stores the current [mvMediaItem] for controller bookkeeping.
 * - Clears the player queue and adds the provided [mvMediaItem].
 * - Starts playback and configures repeat mode:
 *   - [MVMediaItem.PlayerMode.SOUND] => [Player.REPEAT_MODE_ONE]
 *   - otherwise => [Player.REPEAT_MODE_OFF]
 * - Sets the ambient media for the item.
 *
 * Notes:
 * - The player calls are skipped if no `MediaController` is available yet.
 */
suspend fun MVAudioPlayerController.playWithAmbient(mvMediaItem: MVMediaItem) = withContext(Dispatchers.Main) {
    // Stored before any player call, so it is kept even without a controller.
    this@playWithAmbient.mvMediaItem = mvMediaItem
    mediaController?.clearMediaItems()
    mediaController?.addMediaItem(mvMediaItem.toPlayerMediaItem())
    mediaController?.prepare()
    mediaController?.play()
    // Set after play(); SOUND items loop the single item, others stop at its end.
    mediaController?.repeatMode =
        if (mvMediaItem.playerMode == MVMediaItem.PlayerMode.SOUND)
            Player.REPEAT_MODE_ONE
        else
            Player.REPEAT_MODE_OFF
    // Runs even without a controller, unlike the player calls above.
    setAmbientMedia(mvMediaItem)
}
