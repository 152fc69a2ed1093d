/*
 * Sets up the shared MVPlayerFragment for course videos. onCreate reads the media, media list,
 * type, first-play flag and mode from its arguments. getFullscreenArgs passes the current media on
 * to fullscreen with player type 1 and the first-play flag cleared.
 */
package com.obdavex.mva.common.mvplayer

import android.os.Bundle

class CourseVideoPlayerFragment : MVPlayerFragment() {

    override fun isMuteClicked(muteMedia: Boolean) = Unit

    override fun getFullscreenArgs(): Bundle =
        Bundle().apply { putInt("player_type", 1) }.apply {
            putParcelable("MV_MEDIA", mvMedia)
            putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
        }

    override val fullscreenFragment = 5

    override fun isVideoPlaying(isPlaying: Boolean) = Unit

    override fun showPlayerControls() = true

    override fun showPlayerSpeedButton() = true

    override fun setUpPlayerViews() {
        setUpViews()
    }

    override fun logAssetPlayedEvent(): Boolean = true

    override fun trackAssetPlayed(): Boolean = true

    override fun showAudioVideoToggle() = false

    override val isLoopingMedia = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key falls back to a default when absent: player_type to 0,
        // IS_FIRST_TIME_VIDEO_PLAYED to true and player_MODE to 1. Null arguments leave every
        // field unchanged.
        arguments?.apply {
            mvMedia = getParcelable("MV_MEDIA")
            mvMediaList = getParcelableArrayList("MV_MEDIA_LIST")
            playerType = getInt("player_type", 0)
            firstTimePlaying = getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
            playerMode = getInt("player_MODE", 1)
        }
    }

    companion object
}
