/*
 * Connects the shared VideoPlayer singleton to a media playback notification and to analytics
 * events for a host service. onStart reads track details from a bundle and starts a Glide
 * thumbnail load. It then builds a PlayerNotificationManager bound to the ExoPlayer that
 * initialisePlayer fetches. The helper listens to that ExoPlayer and to the VideoPlayer callbacks
 * for state changes and elapsed-time ticks. An idle or ended player, a cancelled notification or a
 * removed task leads to HelperCallbacks.stopService. close undoes the listener bindings, saves the
 * playback position and cancels the coroutine job.
 */
package com.obdavex.mva.series.media_consumption.controller

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.support.v4.media.session.PlaybackStateCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.core.utils.MVLogger
import com.obdavex.module_videoplayer.controller.VideoPlayer
import com.obdavex.mva.R
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.extensions.resizeURLForNotification
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.TrackingV2Utils
import com.obdavex.uamp.common.AudioPlaybackManager

import java.io.Closeable

import kotlin.math.abs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MediaConsumptionServiceHelper(
  private val context: Context,
  private val helperCallbacks: HelperCallbacks,
  internal val trackingRepo: TrackingV2Repository
) : Player.Listener, SimpleVideoPlayerInteractor, Closeable {
  /**
   * Parent job of every tracking coroutine; cancelling it in close also cancels tracking launches
   * that have not finished.
   */
  private val serviceJob: CompletableJob
  private val serviceScope: CoroutineScope
  private val tag = "MediaConsumptionServiceHelper"
  /**
   * Kept from getCurrentLargeIcon so that a thumbnail arriving later from Glide can still be
   * pushed into the notification.
   */
  private var bitmapCallback: PlayerNotificationManager.BitmapCallback? = null
  private var trackId: Long = 0
  private var trackTitle: String = ""
  private var trackThumbUrl: String = ""
  private var serviceStarted = false
  /**
   * Stays null until Glide delivers the thumbnail, so the notification has no large icon until
   * then.
   */
  private var image: Bitmap? = null
  private var player: VideoPlayer? = null
  private var exoPlayer: SimpleExoPlayer? = null
  private var playerNotificationManager: PlayerNotificationManager? = null
  private var additionalJson: String? = null
  /**
   * Position in milliseconds of the last tracked event; starting at 0 means the first event fires
   * once playback reaches 30000 ms.
   */
  private var lastLoggedPos: Int = 0

  init {
    serviceJob = Job()
    serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
  }

  private val mediaDescriptionListener = object : PlayerNotificationManager.MediaDescriptionAdapter {
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
      // With no intent on the singleton, the notification gets no content intent at all.
      val mediaSessionIntent = VideoPlayer.getInstance().mediaSessionIntent ?: return null
      mediaSessionIntent.apply {
        putExtra("MEDIA_JSON", additionalJson)
        putExtra("playback track id", trackId)
        putExtra("fromNotification", true)
      }
      // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code 2,
      // so a tap opens the latest track and JSON.
      return PendingIntent.getActivity(
        context.applicationContext, 2, mediaSessionIntent,
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )
    }

    override fun getCurrentContentText(player: Player): String {
      return ""
    }

    override fun getCurrentContentTitle(player: Player): String {
      return trackTitle
    }

    override fun getCurrentLargeIcon(
      player: Player, callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
      // The callback is saved because the bitmap may not be loaded yet; returning null here lets
      // the Glide target supply it later.
      bitmapCallback = callback
      return image
    }
  }

  private val playerNotificationListener: PlayerNotificationManager.NotificationListener =
    object : PlayerNotificationManager.NotificationListener {

      override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        MVLogger.d(tag, "onNotificationCancelled - dismissedByUser - $dismissedByUser")
        // A user dismissal also releases the shared player; a programmatic cancel only stops the
        // service.
        stopHostService(dismissedByUser)
      }

      override fun onNotificationPosted(
        notificationId: Int, notification: Notification, ongoing: Boolean
      ) {
        super.onNotificationPosted(notificationId, notification, ongoing)
        MVLogger.d(tag, "onNotificationPosted - onGoing - $ongoing - isServiceStarted - $serviceStarted")
        if (!serviceStarted) {
          serviceStarted = true
        }
      }
    }

  /**
   * Builds the notification manager once; later calls reuse it until close sets it back to null.
   */
  private fun addNotificationToPlayer() {
    MVLogger.d(tag, "On start command - player - $exoPlayer - notificationManager - $playerNotificationManager")
    //In case player is null
    if (exoPlayer == null) {
      // Makes sure exoPlayer is set before setPlayer binds it below.
      initialisePlayer()
    }
    MVLogger.d(tag, "On start command - after delay")
    if (playerNotificationManager == null) {
      val builder =
        PlayerNotificationManager.Builder(context, 1111, "Playback Channel".toString()).apply {
          setMediaDescriptionAdapter(mediaDescriptionListener)
          setSmallIconResourceId(R.drawable.ico_notification_wings)
          setChannelNameResourceId(R.string.player_notification_title)
          setNotificationListener(playerNotificationListener)
        }
      playerNotificationManager = builder.build()
      playerNotificationManager?.setColor(ResourceUtils.getColor(R.color.mva_blue))
      playerNotificationManager?.apply {
        // Turns off the skip and seek buttons in the notification.
        setUseNextAction(false)
        setUsePreviousAction(false)
        setUseFastForwardAction(false)
        setUseRewindAction(false)
        setPlayer(exoPlayer)
      }
    }
  }

  private fun getPlaybackState(): Int? {
    return AudioPlaybackManager.getInstance()?.mediaController?.playbackState?.state
  }

  private fun pauseAudio() {
    // Pauses the separate audio player only when it reports STATE_PLAYING, so audio and video do
    // not play together.
    getPlaybackState()?.takeIf { it == PlaybackStateCompat.STATE_PLAYING }?.let {
      AudioPlaybackManager.getInstance()?.mediaController?.transportControls?.pause()
    }
  }

  private fun stopHostService(isPlayerReleased: Boolean) {
    try {
      // Release runs before stopService. Any exception is logged rather than thrown back into the
      // player or notification callbacks that call this.
      if (isPlayerReleased) VideoPlayer.getInstance().release()
      helperCallbacks.stopService()
    } catch (e: Exception) {
      CrashLogger.logMessageToCrashlytics(
        "MediaConsumptionService", "stop self catching exception", e
      )
    }
  }

  private fun updatePlaybackEvent(position: Int) {

    val moduleId = helperCallbacks.trackingV2ContextId()
    val moduleName = helperCallbacks.trackingV2ContextName()
    // A null player passes this check, because null == false is false.
    if (player?.isVideoPlaying == false) return
    if (moduleId == null || moduleName == null) return

    if (moduleName.isNotBlank()) {
      //check if difference is of 30 secs then only fire event
      if (abs(position - lastLoggedPos) >= 30000) {
        lastLoggedPos = position
        // Runs on IO, and runCatching drops any tracking failure without reporting it.
        serviceScope.launch(Dispatchers.IO) {
          runCatching {
            val contextMap = TrackingV2Utils.getContextMap(moduleId, moduleName)
            val eventProperties =
              TrackingV2Utils.getAssetsPlayedMap(player?.duration ?: 0, position, trackId)
            contextMap.putAll(eventProperties)
            trackingRepo.track(contextMap)
          }
        }
      }
    }
  }

  override fun close() {
    // Cancelling first stops queued tracking before the player references are cleared.
    serviceJob.cancel()
    serviceStarted = false
    playerNotificationManager?.setPlayer(null)
    playerNotificationManager = null
    bitmapCallback = null
    image = null
    // Must run before exoPlayer is nulled below, or the position and duration would be saved as
    // null.
    PreferenceHelper.savePlaybackPositionDuration(
      trackId, exoPlayer?.currentPosition, exoPlayer?.duration
    )
    exoPlayer?.removeListener(this)
    exoPlayer = null
    player?.removeCallback(this)
  }

  /**
   * Registers this helper with both the VideoPlayer wrapper and its ExoPlayer; close removes both
   * registrations.
   */
  fun initialisePlayer() {
    player = VideoPlayer.getInstance()
    exoPlayer = player?.player
    exoPlayer?.addListener(this)
    player?.addCallback(this)
  }

  override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    when (playbackState) {
      // Ready and playing pauses the audio player and starts seek-bar ticks, which reach
      // setElapsedTime. Ready but paused stops the ticks.
      Player.STATE_READY -> if (playWhenReady) {
        pauseAudio()
        player?.scheduleSeekBarUpdate()
      } else {
        player?.stopSeekBarUpdate()
      }
      // Idle and ended both release the shared player and stop the service.
      Player.STATE_IDLE -> stopHostService(true)
      Player.STATE_ENDED -> stopHostService(true)
    }
  }

  /**
   * With a null bundle, the previous track details stay, no thumbnail is loaded, and the
   * notification is still added.
   */
  fun onStart(extra: BaseBundle?) {
    extra?.apply {
      trackId = getLong("playback track id", 0L)
      trackTitle = getString("playback track title", "")
      trackThumbUrl = getString("playback track thumb", "")
      // Glide receives only the resized URL.
      trackThumbUrl = resizeURLForNotification(trackThumbUrl)
      additionalJson = getString("MEDIA_JSON", "")

      try {
        Glide.with(context).asBitmap().load(trackThumbUrl)
          .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
              resource: Bitmap, transition: Transition<in Bitmap?>?
            ) {
              image = resource
              // If the notification has already asked for an icon, the bitmap is pushed to it now.
              bitmapCallback?.onBitmap(resource)
            }

            // Left empty, so image keeps the last loaded bitmap.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
              super.onLoadFailed(errorDrawable)
              MVLogger.d(tag, "Bitmap load failed")
            }

          })
      } catch (e1: Throwable) {
        CrashLogger.logMessageToCrashlytics("MediaConsumptionService is crashing due to Glide")
        CrashLogger.logAndPrintException(e1)
      }
    }
    addNotificationToPlayer()
  }

  /**
   * Stops the service but leaves the shared player unreleased.
   */
  fun onTaskRemoved() {
    stopHostService(false)
  }

  /**
   * Elapsed-time ticks from the VideoPlayer drive the throttled tracking in updatePlaybackEvent.
   */
  override fun setElapsedTime(timeInMillis: Int) {
    updatePlaybackEvent(timeInMillis)
  }

  // The player-screen members of SimpleVideoPlayerInteractor: this helper has no player screen.
  override fun addDebugView(label: Int, i: Int) {}
  override fun audioMode() {}
  override fun buttonsControl(clickable: Boolean) {}
  override fun callStateIdle() {}
  override fun callStateRinging() {}
  override fun enableSubtitle(captionList: java.util.ArrayList<com.obdavex.module_videoplayer.mvplayer.model.Caption>?, checkedIndex: Int) {}
  override fun playBackError(exoPlaybackException: com.google.android.exoplayer2.PlaybackException) {}
  override fun playBackStateBuffering() {}
  override fun playBackStateEnded() {}
  override fun playBackStateReady() {}
  override fun playVideo(id: Long) {}
  override fun removeDebugView() {}
  override fun setFullTime(position: Int) {}
  override fun setSeekProgress(position: Int) {}
  override fun setVideoSurface(player: SimpleExoPlayer?) {}
  override fun showSubtitleOnVideoStarts(checkedIndex: Int) {}
  override fun updateSpeedButton(speed: Float) {}
  override fun videoFinished(id: Long) {}

  /**
   * Supplied by the host service; a null context id or name, or a blank name, turns tracking off.
   */
  interface HelperCallbacks {
    fun stopService()
    fun trackingV2ContextId(): Int?
    fun trackingV2ContextName(): String?
  }
}
