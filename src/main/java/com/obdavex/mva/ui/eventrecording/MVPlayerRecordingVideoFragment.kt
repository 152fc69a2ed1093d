/*
 * Configures the shared player fragment for a recorded event video. The companion builds arguments
 * holding the media and player type 1. onCreate copies those arguments into the inherited player
 * state, and onStart starts playback. The overrides show the controls and the play/pause button,
 * hide the speed button and the audio/video toggle, turn off looping, and leave the mute and
 * playing callbacks empty.
 */
package com.obdavex.mva.ui.eventrecording

import android.os.Bundle
import android.view.View
import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.MVPlayerFragment
import com.obdavex.mva.video.mvplayer.model.MVMedia
import unnamed.ViewVisibilityUtils

class MVPlayerRecordingVideoFragment : MVPlayerFragment() {
    
    override val fullscreenFragment: Int
        get() = 16
    
    /**
     * The fullscreen player receives the same media and is marked as not the first play.
     */
    override fun getFullscreenArgs(): Bundle {
        return Bundle().apply {
            putInt("player_type", 1)
            putParcelable("MV_MEDIA", mvMedia)
            putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        arguments?.run {
            // getInstance never writes "player_MODE" or the first-play flag. For such instances,
            // playerMode falls back to 1 and firstTimePlaying falls back to true.
            mvMedia = getParcelable<MVMedia>("MV_MEDIA")
            playerType = getInt("player_type", 1)
            firstTimePlaying = getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
            playerMode = getInt("player_MODE", 1)
        }
    }
    
    override fun onStart() {
        super.onStart()
        // Runs on every onStart, not only on the first one.
        playVideo(true)
    }
    
    override fun showPlayerControls() = true
    
    override fun setUpPlayerViews() {
        setUpViews()
        // The view is looked up as nullable, so a layout without play_pause_button is skipped
        // rather than crashing.
        val playPauseButton = binding.root.findViewById<View?>(R.id.play_pause_button)
        playPauseButton?.let(ViewVisibilityUtils::show)
    }
    
    override fun showPlayerSpeedButton() = false
    
    override fun trackAssetPlayed() = true
    
    override fun logAssetPlayedEvent() = false
    
    override fun isMuteClicked(muteMedia: Boolean) {}
    
    override fun showAudioVideoToggle() = false
    
    override val isLoopingMedia = false
    
    override fun isVideoPlaying(isPlaying: Boolean) {}
    
    companion object {
        fun getInstance(mvMedia: MVMedia): MVPlayerRecordingVideoFragment {
            return MVPlayerRecordingVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("MV_MEDIA", mvMedia)
                    putInt("player_type", 1)
                }
            }
        }
    }
}
