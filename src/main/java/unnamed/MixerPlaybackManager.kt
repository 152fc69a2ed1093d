/*
 * Plays two ExoPlayer instances together for a mixer and balances volume between them. A
 * main-thread handler ticks the progress counter forward by one second at a time and reports it to
 * callbacks. Two ReconnectManager instances hold a resume position for each player. When a
 * manager's lambdas run, they seek, prepare and play, check connectivity, or pause. pause,
 * onProgressTick and seekTo keep the primary manager's lastPosition current, except while its
 * reconnect job is active. release resets both players, stops ExoPlayerService and can also clear
 * progress and pending work.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.obdavex.mva.core.download.DownloadUtil
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Drives the primary and secondary players of the meditation mixer,
 * tracks progress once per second and mixes their volumes.
 */
class MixerPlaybackManager(
  val downloadUtil: DownloadUtil,
  val ioDispatcher: IoDispatcher,
  val mainDispatcher: IoDispatcher
) : MixerPlaybackController {

  var primaryPlayer: ExoPlayer? = null
  var secondaryPlayer: ExoPlayer? = null

  var onCompletion: PlaybackCallback? = null
  var onPause: PlaybackCallback? = null
  var onResume: PlaybackCallback? = null

  var context: Context? = null
  var onProgressChanged: ProgressCallback? = null
  var activity: ProgressListener? = null
  var totalDuration: Long? = null
  var currentProgress: Long? = null

  val mediaList = ArrayList<OVMedia>()
  /**
   * -1 means no media is selected for the secondary player.
   */
  var primaryMediaId: Long = -1L

  val isNetworkConnected: (Context?) -> Boolean = NetworkUtil::isNetworkConnected

  fun hasConnectivity(): Boolean = isNetworkConnected(context)

  /**
   * On resume, the player seeks to the saved position, prepares and plays. hasConnectivity checks
   * the network, and the last lambda pauses the player.
   */
  val reconnectManager = ReconnectManager(
    mainDispatcher, { position -> primaryPlayer?.run { seekTo(position); prepare(); play() } },
    ::hasConnectivity,
    { primaryPlayer?.pause() }
  )

  val secondaryReconnectManager = ReconnectManager(
    mainDispatcher, { position -> secondaryPlayer?.run { seekTo(position); prepare(); play() } },
    ::hasConnectivity,
    { secondaryPlayer?.pause() }
  )

  val jobList = ArrayList<Job>()

  val progressRunnable = Runnable { onProgressTick() }

  /**
   * The handler is lazy, so the main Looper is first looked up when a tick is scheduled or
   * removed.
   */
  val handler: Lazy<Any?> = lazy { Handler(Looper.getMainLooper()) }

  val primaryListener = PlaybackListener(this)
  val secondaryListener = SecondaryPlaybackListener(this)

  /**
   * The player comes back already prepared, at position 0, with playWhenReady set. It loads
   * through downloadUtil's data source with a capped retry policy and keeps the network awake.
   */
  fun buildPlayer(activity: Context, loadControl: DefaultLoadControl, repeatMode: Int): ExoPlayer {
    val player = ExoPlayer.Builder(activity).setLoadControl(loadControl)
      .setMediaSourceFactory(
        DefaultMediaSourceFactory(activity)
          .setDataSourceFactory(downloadUtil.playbackDataSourceFactory)
          .setLoadErrorHandlingPolicy(CappedLinearLoadErrorPolicy())
      ).build()
    player.playWhenReady = true
    player.setWakeMode(C.WAKE_MODE_NETWORK)
    player.repeatMode = repeatMode
    player.seekTo(0L)
    player.prepare()
    return player
  }

  /**
   * Cancels only jobs that are still active but clears the whole list.
   */
  fun cancelActiveJobs() {
    val jobs = jobList
    for (job in jobs) {
      if (job.isActive) {
        job.cancel(null)
      }
    }
    jobs.clear()
  }

  /** Reports the primary player's position once a second until cancelled (read on the player's thread). */
  suspend fun pollProgress(onPosition: (Long) -> Unit) {
    while (true) {
      primaryPlayer?.let { onPosition(it.currentPosition) }
      delay(1000L)
    }
  }

  fun pause() {
    primaryPlayer?.pause()
    secondaryPlayer?.pause()
    // The saved position comes from the live player first, then from the counted progress, then 0.
    val lastPosition = primaryPlayer?.currentPosition ?: (currentProgress ?: 0L)
    val manager = reconnectManager
    val job = manager.reconnectJob
    // A running reconnect keeps its own resume position.
    if (job != null && job.isActive) {
      return
    }
    manager.lastPosition = lastPosition
  }

  fun play() {
    // A player given its media item but not prepared yet is prepared first.
    primaryPlayer?.takeIf { it.playbackState == androidx.media3.common.Player.STATE_IDLE && it.mediaItemCount > 0 }?.prepare()
    secondaryPlayer?.takeIf { it.playbackState == androidx.media3.common.Player.STATE_IDLE && it.mediaItemCount > 0 }?.prepare()
    primaryPlayer?.play()
    secondaryPlayer?.play()
  }

  /** Runs every second while scheduled and advances the progress when playing. */
  fun onProgressTick() {
    (handler.value as Handler).postDelayed(progressRunnable, 1000L)
    // The tick has already rescheduled itself, so it repeats every second until release removes
    // it.
    val player = primaryPlayer
    // Progress advances when no primary player exists or it is playing; a paused player freezes
    // the count.
    if (player == null || player.isPlaying) {
      // For example, 59000 becomes 60000; with totalDuration 60000 the completion check below
      // fires.
      val progress = (currentProgress ?: 0L) + 1000L
      currentProgress = progress
      val progressFloat = progress.toFloat()
      onProgressChanged?.invoke(progressFloat, totalDuration?.toFloat() ?: 0.0f)
      activity?.onProgressChanged(progressFloat.toLong())
      val duration = totalDuration
      if (duration != null && progressFloat >= duration) {
        onCompletion?.invoke()
        // Clearing the callback makes completion fire only once, even though later ticks stay at
        // or past the duration.
        onCompletion = null
      }
      val position = currentProgress ?: 0L
      val manager = reconnectManager
      val job = manager.reconnectJob
      if (job == null || !job.isActive) {
        manager.lastPosition = position
      }
    }
  }

  fun seekTo(position: Long) {
    primaryPlayer?.seekTo(position)
    currentProgress = position
    reconnectManager.lastPosition = position
    play()
  }

  fun setCurrentMedia(mediaId: Long, forceReset: Boolean) {
    // Any change of media cancels the secondary player's pending reconnect.
    if (mediaId != primaryMediaId) {
      secondaryReconnectManager.cancelJobs()
    }
    // Selecting -1 pauses the secondary player and records no media.
    if (mediaId == -1L) {
      secondaryPlayer?.pause()
      primaryMediaId = mediaId
      return
    }
    if (forceReset || mediaId != primaryMediaId) {
      val player = secondaryPlayer
      if (player != null) {
        // If the media, asset or URL is missing, the method returns without changing
        // primaryMediaId.
        val media = mediaList.firstOrNull { it.id == mediaId } ?: return
        val mediaAsset = media.mediaAsset ?: return
        val url = mediaAsset.url ?: return
        player.setMediaItem(MediaItem.fromUri(url))
      }
      primaryMediaId = mediaId
      // The new secondary track starts only if the primary is already playing.
      if (primaryPlayer?.isPlaying ?: false) {
        secondaryPlayer?.play()
      }
    }
  }

  fun setVolume(ratio: Float) {
    // ratio runs from 0 to 100. For example, 70 gives the primary 0.7 and the secondary 0.3, and
    // the value is saved under volumeRatio.
    primaryPlayer?.volume = ratio / 100f
    secondaryPlayer?.volume = (100f - ratio) / 100f
    PreferenceManager.putFloat("volumeRatio", ratio)
  }

  fun release(context: Context, resetProgress: Boolean) {
    // Only a full reset clears the counter, the pending ticks and the jobs; otherwise progress
    // survives for a later resume.
    if (resetProgress) {
      currentProgress = null
      val handlerLazy = handler
      (handlerLazy.value as Handler).removeCallbacks(progressRunnable)
      (handlerLazy.value as Handler).removeCallbacksAndMessages(null)
      cancelActiveJobs()
    }

    primaryPlayer?.seekTo(0L)
    primaryPlayer?.pause()

    secondaryPlayer?.seekTo(0L)
    secondaryPlayer?.pause()

    context.stopService(Intent(context, ExoPlayerService::class.java))
  }
}
