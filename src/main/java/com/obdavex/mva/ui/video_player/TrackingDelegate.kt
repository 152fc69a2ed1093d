/*
 * Declares the callbacks a player screen reports through: playback progress, state, errors, start,
 * finish and video/audio switches, plus two optional tracking context values.
 */
package com.obdavex.mva.ui.video_player

import com.obdavex.module_videoplayer.mvplayer.MVPlayerState

interface TrackingDelegate {
    fun setSeekProgress(position: Long)
    fun trackingV2ContextId(): Int?
    fun trackingV2ContextName(): String?
    fun onPlayReadyChange(isPlaying: Boolean)
    fun playBackState(state: MVPlayerState)
    fun playBackError(videoUrl: String?, errorString: String)
    fun videoFinished(id: Long)
    fun videoFinishing()
    fun playVideo(id: Long)

    fun videoAudioToggle(isVideo: Boolean)
}
