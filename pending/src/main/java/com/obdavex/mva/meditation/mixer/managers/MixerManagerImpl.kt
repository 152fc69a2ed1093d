/*
 * Plays a main audio track together with an ambient track on two ExoPlayer instances that read
 * media through the download cache factory. A one-second main-thread tick counts elapsed time,
 * reports it to the time and seek-bar callbacks, and calls onPlayerEnded once a timer limit is
 * reached. Every player call is null-safe, so nothing plays until an init method has created or
 * adopted a player. Loading tracks first stops both players and the playback service, then resumes
 * both. onDestroy cancels the tick, releases both players and clears the callbacks, and the
 * background service is a scheduled job on API 26+ and a started service below that.
 */
package com.obdavex.mva.meditation.mixer.managers

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import com.obdavex.mva.meditation.mixer.utils.PreferenceHelper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MixerManagerImpl @Inject constructor(
    private val downloadUtil: DownloadUtil
) : MixerManager {

    /**
     * Ambient tracks that selectSecondaryTrack searches by id; loadSecondaryTracks merges into
     * this list rather than clearing it.
     */
    override val secondaryTracks: ArrayList<OVMedia> = ArrayList()

    override var primaryPlayer: SimpleExoPlayer? = null

    override var secondaryPlayer: SimpleExoPlayer? = null

    override var onPlayerEnded: (() -> Unit)? = null

    /**
     * Timer limit in milliseconds; while null, updateCurrentTime never fires onPlayerEnded.
     */
    private var maxPlaybackDuration: Long? = null
    /**
     * Elapsed milliseconds counted by the tick, not read from the player; null after
     * cancelPlaybackTimer and treated as 0 by the next tick, rewind or fast forward.
     */
    private var currentPlaybackDuration: Long? = null
    /**
     * -1 means no ambient track is selected.
     */
    private var selectedSecondaryTrackId: Long = -1
    var onTimeTicked: ((time: Float, maxPlaybackDuration: Float) -> Unit)? = null
    var onProgressChanged: OnProgressChanged? = null

    @Suppress("DEPRECATION")
    override fun initPrimaryPlayer(context: Context) {
        // An existing player is reused, so calling this again only rewinds and re-prepares it.
        val primaryPlayer = primaryPlayer ?: SimpleExoPlayer.Builder(
            context
        )
            .setMediaSourceFactory(DefaultMediaSourceFactory(downloadUtil.cacheDataSourceFactory))
            .build()
        this.primaryPlayer = primaryPlayer.also {
            // With playWhenReady set, the player starts by itself once it has a media item and is
            // prepared.
            it.playWhenReady = true
            it.seekTo(0)
            it.prepare()
        }
    }

    /**
     * Same setup as above, applied to a caller-supplied player, which becomes the primary player.
     */
    override fun initPrimaryPlayer(context: Context, player: SimpleExoPlayer) {
        primaryPlayer = player.also {
            it.playWhenReady = true
            it.seekTo(0)
            it.prepare()
        }
    }

    @Suppress("DEPRECATION")
    override fun initSecondaryPlayer(context: Context) {
        val secondaryPlayer = secondaryPlayer ?: SimpleExoPlayer.Builder(
            context
        )
            .setMediaSourceFactory(DefaultMediaSourceFactory(downloadUtil.cacheDataSourceFactory))
            .build()
        this.secondaryPlayer = secondaryPlayer.also {
            it.playWhenReady = true
            // The ambient track repeats its current item endlessly.
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.seekTo(0)
            it.prepare()
        }
    }

    override fun initSecondaryPlayer(context: Context, player: SimpleExoPlayer) {
        secondaryPlayer = player.also {
            it.playWhenReady = true
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.seekTo(0)
            it.prepare()
        }
    }

    // The ratio (0..100) goes to the primary track, the rest to the ambient track.
    override fun setVolume(volumeRatio: Float) {
        // Example: ratio 70 gives primary 70/100 = 0.7 and ambient (100 - 70)/100 = 0.3.
        primaryPlayer?.volume = volumeRatio / 100
        secondaryPlayer?.volume =
            (DEFAULT_AMBIENT_VOLUME - volumeRatio) / 100
        PreferenceHelper.setVolumeRatio(volumeRatio)
    }

    override fun initTimeTick(onTimeTicked: (Float, Float) -> Unit) {
        this.onTimeTicked = onTimeTicked
    }

    override fun initializeSeekBar(onProgressChanged: OnProgressChanged) {
        this.onProgressChanged = onProgressChanged
    }

    override fun setTimer(hour: Int, minute: Int) {
        // Example: 1 h 30 min gives 3,600,000 + 1,800,000 = 5,400,000 ms.
        maxPlaybackDuration =
            (hour * 60 * 60 * 1000).toLong() + minute * 60 * 1000
        // Setting a timer restarts the elapsed count from zero and starts the one-second tick.
        resetPlaybackTimer()
    }

    override fun setPlayModeInfinite() {
        // Only the primary player repeats, and a timer limit set earlier still ends the session
        // unless disableTimer is called.
        primaryPlayer?.repeatMode = Player.REPEAT_MODE_ALL
    }

    override fun setPlaybackListener(playbackListener: Player.Listener) {
        // The listener goes on the primary player only.
        primaryPlayer?.addListener(playbackListener)
    }

    override fun removePlaybackListener(playbackListener: Player.Listener) {
        primaryPlayer?.removeListener(playbackListener)
        secondaryPlayer?.removeListener(playbackListener)
        // Removing a listener also stops the tick and clears the elapsed count.
        cancelPlaybackTimer()
    }

    override fun isPlaying(): Boolean {
        return primaryPlayer?.isPlaying ?: false
    }

    override fun loadPrimaryTrack(context: Context, url: String) {
        // stop rewinds both players and stops the playback service, and play then resumes the
        // ambient player as well.
        stop(context)
        primaryPlayer?.setMediaItem(MediaItem.fromUri(url))
        play()
    }

    override fun loadSecondaryTracks(context: Context, playerTracks: List<OVMedia>) {
        stop(context)
        // Earlier entries with the same id are replaced; other tracks are kept, and lookups by id
        // take the first match.
        secondaryTracks.removeAll { old -> playerTracks.any { it.id == old.id } }
        secondaryTracks.addAll(playerTracks)
        play()
    }

    override fun disableTimer() {
        // The tick keeps counting; only the end callback is turned off.
        maxPlaybackDuration = null
    }

    override fun seekTo(seekToPeriod: Long) {
        primaryPlayer?.seekTo(seekToPeriod)
        // The elapsed count jumps to the seek target, so later ticks continue from there.
        currentPlaybackDuration = seekToPeriod
        play()
    }

    override fun rewind() {
        // Example: at 10,000 ms the target is max(0, 10,000 - 15,000) = 0.
        seekTo(maxOf(0L, (currentPlaybackDuration ?: 0L) - JUMP_PERIOD_IN_MILLIS))
    }

    override fun fastForward() {
        // Example: at 50,000 ms of a 60,000 ms track the target is min(60,000, 65,000) = 60,000,
        // and with no primary player it is 0.
        seekTo(minOf(primaryPlayer?.duration ?: 0L, (currentPlaybackDuration ?: 0L) + JUMP_PERIOD_IN_MILLIS))
    }

    override fun selectSecondaryTrack(playerTrackId: Long) {
        when {
            // -1 pauses the ambient track and clears the selection, so choosing any id again loads
            // it.
            playerTrackId == -1L -> {
                secondaryPlayer?.pause()
                selectedSecondaryTrackId = -1L
            }

            playerTrackId != selectedSecondaryTrackId -> {
                // Without a secondary player, the selected id still changes but no media is
                // loaded.
                secondaryPlayer?.let { player ->
                    val track = secondaryTracks.firstOrNull { it.id == playerTrackId } ?: return
                    val url = track.mediaAsset?.url ?: return
                    player.setMediaItem(MediaItem.fromUri(url))
                }
                selectedSecondaryTrackId = playerTrackId
                // The ambient track starts only while the primary plays, so a paused session stays
                // silent.
                if (isPlaying()) secondaryPlayer?.play()
            }
        }
    }

    override fun pause() {
        primaryPlayer?.pause()
        secondaryPlayer?.pause()
    }

    override fun play() {
        primaryPlayer?.play()
        secondaryPlayer?.play()
    }

    override fun stop(context: Context) {
        // The players are paused rather than stopped, so their media stay prepared for the next
        // play.
        primaryPlayer?.let {
            it.seekTo(0)
            it.pause()
        }
        secondaryPlayer?.let {
            it.seekTo(0)
            it.pause()
        }
        stopPlaybackService(context)
    }

    override fun togglePlayback() {
        if (isPlaying()) pause()
        else play()
    }

    override fun onDestroy(context: Context) {
        // The tick runs first so that nothing is counted after the players become null: a null
        // primary player does not satisfy the isPlaying == false check, so a running tick would
        // keep counting.
        cancelPlaybackTimer()
        stop(context)
        primaryPlayer?.release()
        secondaryPlayer?.release()
        primaryPlayer = null
        secondaryPlayer = null
        onTimeTicked = null
        onProgressChanged = null
        maxPlaybackDuration = null
        stopPlaybackService(context)
    }

    override fun startPlaybackService(context: Context, playerTrack: OVMedia) {
        // On API 26+ the job has a fixed id and a zero override deadline, so it runs at once and a
        // new schedule replaces a pending one; both branches pass the same three extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.applicationContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
                .schedule(
                    JobInfo.Builder(69, ComponentName(context, ExoPlayerJobService::class.java))
                        .setOverrideDeadline(0)
                        .setExtras(
                            PersistableBundle().apply {
                                putString("MEDIA_TITLE", playerTrack.title)
                                putString("MEDIA_COVER", playerTrack.coverAsset?.url)
                                putString("AUTHOR_TITLE", playerTrack.author?.name)
                            }
                        )
                        .setPersisted(false)
                        .build()
                )
        } else {
            ExoPlayerService.startService(
                context,
                Bundle().apply {
                    putString("MEDIA_TITLE", playerTrack.title)
                    putString("MEDIA_COVER", playerTrack.coverAsset?.url)
                    putString("AUTHOR_TITLE", playerTrack.author?.name)
                },
            )
        }
    }

    override fun stopPlaybackService(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The job service is stopped by a local broadcast carrying this action string.
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService"))
        } else {
            ExoPlayerService.stopService(context)
        }
    }

    private fun resetPlaybackTimer() {
        cancelPlaybackTimer()
        schedulePlaybackTimer()
    }

    // Re-posts itself every second and advances the elapsed time while the primary player plays.
    override fun schedulePlaybackTimer() {
        // The next tick is posted before the playing check, so the tick keeps running while paused
        // and only the counting stops.
        playbackHandler.postDelayed(playbackTimer, 1000)
        if (primaryPlayer?.isPlaying == false) return
        currentPlaybackDuration = (currentPlaybackDuration ?: 0L).plus(1000L)
        updateCurrentTime(currentPlaybackDuration!!.toFloat())
    }

    /**
     * The same Runnable instance is needed so removeCallbacks can find the posted tick.
     */
    private val playbackTimer: Runnable = Runnable {
        schedulePlaybackTimer()
    }

    /**
     * Uses the main looper, so ticks and every callback run on the main thread.
     */
    private val playbackHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private fun updateCurrentTime(currentTime: Float) {
        // Without a timer the listener receives a maximum of 0.
        onTimeTicked?.invoke(currentTime, maxPlaybackDuration?.toFloat() ?: 0f)
        onProgressChanged?.onProgressChanged(currentTime.toLong())
        val maxDuration = maxPlaybackDuration
        // Example: with a 300,000 ms limit and no seeks, this fires on the 300th counted tick.
        // Clearing onPlayerEnded makes it fire once until it is set again.
        if (maxDuration != null && currentTime >= maxDuration) {
            onPlayerEnded?.invoke()
            onPlayerEnded = null
        }
    }

    private fun cancelPlaybackTimer() {
        currentPlaybackDuration = null
        playbackHandler.removeCallbacks(playbackTimer)
        // Passing null removes every pending post on this handler, not only playbackTimer.
        playbackHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * The ambient volume is this value minus the volume ratio, divided by 100.
         */
        const val DEFAULT_AMBIENT_VOLUME = 100f
        const val JUMP_PERIOD_IN_MILLIS = 15000L
        const val DEFAULT_START_SOUND_MINUTE = 5
        const val DEFAULT_START_SOUND_HOUR = 0
    }
}
