/*
 * Drives the playback notification and tracking for a hosting service that plays an MVPlayer.
 * onStart registers this object as a player listener, reads the tracking context from the extras,
 * loads the thumbnail with Glide and then builds the PlayerNotificationManager. It also schedules
 * repeated tracking sends. The manager's notification events are passed to HelperCallbacks so the
 * host can enter or leave the foreground or stop. close saves the position, detaches the
 * notification, and may release the player; it clears context and mvMedia, so it is meant to
 * follow onStart.
 */
package com.obdavex.mva.common.mvplayer

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.R
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.TrackingV2Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class MVPlayerMediaServiceHelper(
  private var context: Context?,
  private val helperCallbacks: HelperCallbacks,
  private val trackingRepo: TrackingV2Repository,
  private var mvPlayer: MVPlayer?
) : Player.Listener {

  /**
   * Position of the last tracking event sent. A new event needs a gap of at least 30000 in either
   * direction; with 10000 logged, 35000 is skipped and 40000 is sent.
   */
  private var lastLoggedPos: Int = 0
  private val notificationChannelId = "playback_channel"
  private val notificationId = 2
  /**
   * Parent of the tracking coroutines; close completes it, which lets already-launched sends
   * finish.
   */
  private val serviceJob = Job()
  private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
  /**
   * While true, onNotificationCancelled does not call stopService, so detaching the manager on
   * purpose does not stop the host.
   */
  private var isExecuting: Boolean = false
  private var trackingContextId: Int = 0
  private var trackingContextName: String? = ""
  private var serviceRemoved = false
  private var playerNotificationManager: PlayerNotificationManager? = null
  private var mvMedia: MVMedia? = null
  private var image: Bitmap? = null
  /**
   * Resolved from mvPlayer on first access and kept afterwards, even after close sets mvPlayer to
   * null.
   */
  private val player by lazy { mvPlayer?.player }

  /**
   * Builds a fresh manager each time it runs, after either outcome of the cover load, so image may
   * still be null here.
   */
  private fun addNotificationToPlayer() {
    if (player != null && context != null) {
      // The previous manager is detached without its cancel callback stopping the service.
      val wasExecuting = isExecuting
      isExecuting = true
      playerNotificationManager?.setPlayer(null)
      isExecuting = wasExecuting
      playerNotificationManager = PlayerNotificationManager.Builder(
        context!!, notificationId, notificationChannelId
      ).setChannelNameResourceId(R.string.playback).setMediaDescriptionAdapter(
        object : PlayerNotificationManager.MediaDescriptionAdapter {
          override fun getCurrentContentTitle(player: Player): String {
            return mvMedia?.mediaName ?: ""
          }

          override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return if (context == null) {
              null
            } else {
              // The request code is notificationId and FLAG_UPDATE_CURRENT is set, so each rebuild
              // replaces the extras of the same pending intent; the current media travels under
              // "MV_MEDIA".
              PendingIntent.getActivity(
                context?.applicationContext,
                notificationId,
                mvPlayer?.getMediaIntent()?.apply {
                  putExtra("MV_MEDIA", mvPlayer?.getCurrentMedia())
                },
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
              )
            }
          }

          override fun getCurrentContentText(player: Player): String {
            return ""
          }

          override fun getCurrentLargeIcon(
            player: Player,
            callback: PlayerNotificationManager.BitmapCallback
          ): Bitmap? {
            // Returns the bitmap already cached by loadCoverUrl and never uses the async callback.
            return image
          }
        }
      ).setNotificationListener(object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
          notificationId: Int,
          notification: Notification,
          ongoing: Boolean
        ) {
          super.onNotificationPosted(notificationId, notification, ongoing)
          // While the service is alive, an ongoing notification keeps it in the foreground and a
          // non-ongoing one lowers it from the foreground; once removed, the service is stopped.
          if (!serviceRemoved) {
            if (ongoing) {
              helperCallbacks.startForegroundNotification(
                notificationId, notification
              )
            } else {
              helperCallbacks.stopForegroundNotification(false)
            }
          } else {
            helperCallbacks.stopService(true)
          }
        }

        override fun onNotificationCancelled(
          notificationId: Int,
          dismissedByUser: Boolean
        ) {
          super.onNotificationCancelled(notificationId, dismissedByUser)
          // Stops the service unless the helper is already being closed.
          if (!isExecuting) {
            helperCallbacks.stopService(dismissedByUser)
          }
        }
      }).build().apply {
        // The next, previous, fast-forward and rewind buttons are turned off in the notification.
        setUseNextAction(false)
        setUsePreviousAction(false)
        setUseFastForwardAction(false)
        setUseRewindAction(false)
        setSmallIcon(R.drawable.ico_notification_wings)
        setColor(ResourceUtils.getColor(R.color.core_mva_blue))

        // Attaching the player after configuration is what lets the manager start posting
        // notifications.
        setPlayer(player)
      }
    }
  }

  private fun loadCoverUrl() {
    context?.let {
      Glide.with(it).asBitmap()
        .load(mvMedia?.thumbnailUrl)
        .into(
          object : CustomTarget<Bitmap>() {
            override fun onResourceReady(
              resource: Bitmap,
              transition: Transition<in Bitmap>?
            ) {
              // Keeps the bitmap and rebuilds the notification so it shows the large icon.
              image = resource
              addNotificationToPlayer()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
              super.onLoadFailed(errorDrawable)
              // A failed load still builds the notification, using whatever image held before, or
              // none.
              addNotificationToPlayer()
            }
          }
        )
    }
  }

  /**
   * Runs only when media is known. It stores position and duration under the media id, then offers
   * a final tracking event, which still needs the 30000 gap.
   */
  private fun savePlaybackPosition() {
    mvMedia?.let {
      PreferenceHelper.savePlaybackPositionDuration(
        it.id,
        mvPlayer?.getCurrentMedia()?.playbackPosition,
        mvPlayer?.getMediaDuration()
      )
      updatePlaybackAssetEvent(
        mvPlayer?.getCurrentMedia()?.playbackPosition?.toInt() ?: 0,
        mvPlayer?.getMediaDuration()?.toInt() ?: 0,
      )
    }
  }

  /**
   * Pauses only when the user dismissed the notification in audio mode; any exception is logged
   * rather than thrown.
   */
  private fun stopHostService(dismissedByUser: Boolean) {
    try {
      if (dismissedByUser && mvPlayer?.isAudioModeEnabled == true) {
        mvPlayer?.playPause(false)
      }
    } catch (e: Exception) {
      CrashLogger.logMessageToCrashlytics("MVPlayerMediaServiceHelper", "stop self catching exception", e)
    }
  }

  private fun updatePlaybackAssetEvent(
    playbackPosition: Int,
    mediaDuration: Int
  ) {
    // Sends only when the player is playing or its state is unknown (null), trackingContextId is
    // 0, a context name is set, and the position moved 30000 or more.
    if ((mvPlayer?.isVideoPlaying() == null || mvPlayer?.isVideoPlaying() == true) &&
      trackingContextId == 0 && trackingContextName?.isNotEmpty() == true &&
      kotlin.math.abs(playbackPosition - lastLoggedPos) >= 30000
    ) {
      lastLoggedPos = playbackPosition
      // Read before the launch: close() clears mvMedia while the final send may still be pending.
      val mediaId = mvMedia?.id
      serviceScope.launch(Dispatchers.IO) {
        runCatching {
          val contextObject = TrackingV2Utils.getContextMap(
            trackingContextId,
            trackingContextName
              .orEmpty()
          )
          contextObject.putAll(
            TrackingV2Utils.getAssetsPlayedMap(
              mediaDuration,
              playbackPosition,
              mediaId?.toLong() ?: 0L
            )
          )
          trackingRepo.track(
            contextObject
          )
        }
      }
    }
  }

  fun close(isPlayerVisible: Boolean) {
    // Set first so the setPlayer(null) below cannot stop the host through the cancel callback. The
    // position is saved before mvMedia is cleared, and serviceRemoved makes any later post stop
    // the service.
    isExecuting = true
    savePlaybackPosition()
    serviceRemoved = true
    playerNotificationManager?.setPlayer(null)
    playerNotificationManager = null
    player?.removeListener(this)
    // A visible player is left alive for the screen showing it; otherwise it is paused if in audio
    // mode, then released and dropped.
    if (!isPlayerVisible) {
      stopHostService(dismissedByUser = true)
      mvPlayer?.releasePlayer()
      mvPlayer?.releasePlayerResources()
      mvPlayer = null
    }
    serviceJob.complete()
    mvMedia = null
    context = null
  }

  override fun onPlayerStateChanged(
    playWhenReady: Boolean,
    playbackState: Int
  ) {
    // When the player becomes ready and should play, play() is called explicitly.
    if (playbackState == Player.STATE_READY && playWhenReady) {
      player?.play()
    }
  }

  fun onStart(extras: BaseBundle?) {
    player?.addListener(this)

    extras?.let {
      mvMedia = mvPlayer?.getCurrentMedia()
      // Missing keys fall back to 0 and an empty name; a value of another type makes the cast
      // throw.
      trackingContextId = it.get("TRACKING_V2_CONTEXT_ID") as Int? ?: 0
      trackingContextName = it.get("TRACKING_V2_CONTEXT_NAME") as String? ?: ""
    }
    // Cleared so notifications posted after this start keep the host in the foreground again.
    serviceRemoved = false
    loadCoverUrl()
    // The value given to the callback is used as the playback position, and the 30000 gap in
    // updatePlaybackAssetEvent still limits how often events are sent.
    mvPlayer?.executeAtIntervals(30000L, 5000L) {
      updatePlaybackAssetEvent(it.toInt(), mvPlayer?.getMediaDuration()?.toInt() ?: 0)
    }
  }

  /**
   * Implemented by the host service, which owns the foreground state and its own shutdown.
   */
  interface HelperCallbacks {
    fun startForegroundNotification(
      notificationId: Int,
      notification: Notification
    )

    fun stopForegroundNotification(removeNotification: Boolean)
    fun stopService(dismissedByUser: Boolean)
  }
}
