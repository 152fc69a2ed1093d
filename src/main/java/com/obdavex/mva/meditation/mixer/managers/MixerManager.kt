/*
 * Defines the mixer's control surface. It has a primary player loaded from one URL and a secondary
 * player fed a list of OVMedia tracks from which one is chosen by id. It also covers shared
 * transport controls, listeners, time-tick and seek-bar callbacks, a timer or infinite play mode,
 * and starting or stopping a playback service.
 */
package com.obdavex.mva.meditation.mixer.managers

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obdavex.mva.database.entities.meditation.entities.OVMedia

interface MixerManager {

    fun initPrimaryPlayer(context: Context)

    /**
     * Each init has an overload that takes a player supplied by the caller instead of a
     * context-only version.
     */
    fun initPrimaryPlayer(context: Context, player: SimpleExoPlayer)

    fun initSecondaryPlayer(context: Context)

    fun initSecondaryPlayer(context: Context, player: SimpleExoPlayer)

    fun loadPrimaryTrack(context: Context, url: String)

    fun loadSecondaryTracks(context: Context, playerTracks: List<OVMedia>)

    fun initTimeTick(onTimeTicked: (Float, Float) -> Unit)

    fun initializeSeekBar(onProgressChanged: OnProgressChanged)

    var primaryPlayer: SimpleExoPlayer?
    var secondaryPlayer: SimpleExoPlayer?

    fun togglePlayback()

    fun play()

    fun pause()

    fun isPlaying(): Boolean

    fun seekTo(seekToPeriod: Long)

    val secondaryTracks: List<OVMedia>

    fun fastForward()

    fun rewind()

    fun setVolume(volumeRatio: Float)

    var onPlayerEnded: (() -> Unit)?

    fun setPlaybackListener(playbackListener: Player.Listener)

    fun removePlaybackListener(playbackListener: Player.Listener)

    fun schedulePlaybackTimer()

    fun selectSecondaryTrack(playerTrackId: Long)

    fun stop(context: Context)

    fun setPlayModeInfinite()

    fun disableTimer()

    fun onDestroy(context: Context)

    fun startPlaybackService(context: Context, playerTrack: OVMedia)

    fun stopPlaybackService(context: Context)

    fun setTimer(hour: Int, minute: Int)
}
