/*
 * Models player states as a closed set; only Error carries data, the failing URL and its
 * PlaybackException.
 */
package com.obdavex.module_videoplayer.mvplayer

import com.google.android.exoplayer2.PlaybackException

sealed class MVPlayerState {
    object Idle : MVPlayerState()
    object Loading : MVPlayerState()
    object Ready : MVPlayerState()
    object Ended : MVPlayerState()
    data class Error(val url: String, val errorException: PlaybackException) : MVPlayerState()
}
