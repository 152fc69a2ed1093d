package com.obdavex.audiomodulev2.core.controller

import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.audiomodulev2.core.util.toPlayerMediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resets the player queue and plays a single media item.
 *
 * Behavior:
 * - Clears the existing playlist.
 * - Adds the provided `mvMediaItem`.
 * - Prepares playback and starts playing.
 *
 * Notes:
 * - This is a no-op if no `MediaController` is available yet.
 */
suspend fun MVAudioPlayerController.playMediaItem(mvMediaItem: MVMediaItem) = withContext(Dispatchers.Main) {
    // Clearing first leaves the new item as the only queue entry, so playback cannot continue into
    // older items.
    mediaController?.clearMediaItems()
    mediaController?.addMediaItem(mvMediaItem.toPlayerMediaItem())
    // Prepare before play so the player loads the new item.
    mediaController?.prepare()
    mediaController?.play()
}
