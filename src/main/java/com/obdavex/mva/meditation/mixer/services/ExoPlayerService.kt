/*
 * Keeps the mixer's primary player running as a foreground media service, exposes it through one
 * MediaSession and a player notification, and reports listening progress for analytics. onCreate
 * goes foreground at once with a bare notification and attaches the player listener. Each start
 * command goes foreground again, reads title, cover and tracking ids from the intent extras, then
 * builds the session and the notification manager, each only once. Building the session starts the
 * mixer's progress polling, which feeds throttled tracking events sent on a background IO scope.
 * The session must exist before the notification manager is built, because only then does the
 * notification get the session token and the player.
 */
package com.obdavex.mva.meditation.mixer.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.ui.PlayerNotificationManager

import com.obdavex.mva.core.R
import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.TrackingV2Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.abs
import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.ExoPlayerListener
import unnamed.AppLogger as Logger
import unnamed.MediaSessionListener
import unnamed.MixerPlaybackController
import unnamed.MixerPlaybackManager
import unnamed.SessionIds

/**
 * Acts as its own notification description adapter and listener, so the notification's title,
 * text, icon and tap action all come from the fields that readArguments fills.
 */
@UnstableApi
@AndroidEntryPoint
class ExoPlayerService :
  Hilt_ExoPlayerService(),
  PlayerNotificationManager.MediaDescriptionAdapter,
  PlayerNotificationManager.NotificationListener {

  @Inject
  lateinit var trackingRepo: TrackingV2Repository

  @Inject
  lateinit var mixerManager: MixerPlaybackController

  /**
   * Built once per service instance and set back to null in onDestroy.
   */
  @JvmField
  var notificationManager: PlayerNotificationManager? = null
  private var mediaSession: MediaSession? = null
  /**
   * These stay empty until a start intent carries extras, and they keep their last values when a
   * later intent has none.
   */
  private var mediaTitle: String = ""
  private var mediaAuthor: String = ""
  private var mediaCoverUrl: String = ""

  private var mediaId: Long = -1L
  /**
   * Position in ms of the last sent tracking event; it is reset to 0 when the asset id changes, so
   * the new asset's first report is not held back by the 30000 gap check.
   */
  private var lastLoggedPos = 0

  /**
   * Events are only sent while trackingContextID is non-zero and trackingContextName is not blank.
   */
  private var trackingAssetId: Int = 0
  private var trackingContextID: Int = 0
  private var trackingContextName: String = ""

  /**
   * SupervisorJob keeps one failed tracking call from cancelling the others; onDestroy cancels the
   * whole scope.
   */
  private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  /**
   * The same instance must be passed to removeListener in onDestroy, so it is created once and
   * never replaced.
   */
  private var eventListener: Player.Listener = ExoPlayerListener(this)

  /**
   * Needs mixerManager to be injected first, so it must not be read before super.onCreate. The
   * cast throws if another controller type is bound. Lazy caches the first result, so if
   * primaryPlayer is null then, player stays null for this instance.
   */
  val player: ExoPlayer? by lazy {
    (mixerManager as MixerPlaybackManager).primaryPlayer
  }

  companion object {
    const val MEDIA_ID = "MEDIA_ID"
    const val MEDIA_COVER = "MEDIA_COVER"
    const val MEDIA_TITLE = "MEDIA_TITLE"
    const val AUTHOR_TITLE = "AUTHOR_TITLE"
  }

  override fun onCreate() {
    super.onCreate()
    startForegroundService()
    // Runs after super.onCreate, which performs the Hilt injection that the player lookup depends
    // on.
    addEventsForPlayer()
  }

  private fun addEventsForPlayer() {
    player?.addListener(eventListener)
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int,
  ): Int {
    val result = super.onStartCommand(
      intent,
      flags,
      startId
    )

    // Repeated on every start request, so each request is matched by its own startForeground call.
    startForegroundService()

    readArguments(intent?.extras)
    initMediaSession()
    initNotificationManager()


    // From S on the superclass result is kept; before that START_NOT_STICKY keeps the system from
    // recreating the service after it is killed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      result
    } else {
      START_NOT_STICKY
    }
  }

  private fun initNotificationManager() {
    if (notificationManager != null) return
    // Uses the same notification id and channel id as the foreground notification, so the player
    // notification replaces the placeholder.
    val mNotificationManager =
      PlayerNotificationManager.Builder(
        /* context = */ application.applicationContext,
        /* notificationId = */ 1111,
        /* channelId = */ "Playback Channel",
      ).setMediaDescriptionAdapter(this)
        .setNotificationListener(this)
        .setSmallIconResourceId(R.drawable.av_idle_36)
        .setChannelNameResourceId(org.openapitools.services.content.R.string.mva_mixer_mode_notification_title)
        .build()

    mNotificationManager.setColor(ContextCompat.getColor(this, R.color.panther))
    mNotificationManager.setColorized(true)
    mNotificationManager.setUseChronometer(true)
    mNotificationManager.setSmallIcon(R.drawable.av_idle_36)
    mNotificationManager.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
    mNotificationManager.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
    // Without a session the manager is stored with no token and no player, and the early return
    // above keeps it that way.
    mediaSession?.platformToken?.let { token ->
      mNotificationManager.setMediaSessionToken(token)

      mNotificationManager.setPlayer(player)
    }
    notificationManager = mNotificationManager
  }

  private fun readArguments(extras: BaseBundle?) {
    // A null bundle leaves every field unchanged.
    extras?.let {
      mediaTitle = it.getString(MEDIA_TITLE, "")
      mediaAuthor = it.getString(AUTHOR_TITLE, "")
      mediaCoverUrl = it.getString(MEDIA_COVER, "")
      mediaId = it.getLong(MEDIA_ID, -1L)
      val newId = it.getInt(
        "TRACKING_V2_ASSET_ID",
        0
      )
      if (newId != trackingAssetId) lastLoggedPos =
        0
      trackingAssetId = newId

      trackingContextID = it.getInt(
        "TRACKING_V2_CONTEXT_ID",
        0
      )
      trackingContextName = it.getString(
        "TRACKING_V2_CONTEXT_NAME",
        ""
      )
    }
  }

  override fun getCurrentContentTitle(player: Player): CharSequence = mediaTitle

  /**
   * Tapping the notification reopens the mixer screen with the current media id; SINGLE_TOP with
   * CLEAR_TOP reuses an existing instance, and FLAG_UPDATE_CURRENT with request code 0 refreshes
   * the extras of the same PendingIntent.
   */
  override fun createCurrentContentIntent(player: Player): PendingIntent? {
    val intent = Intent(
      application.applicationContext,
      com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity::class.java
    ).apply {
      putExtra(
        "EXTRA_OV_MEDIA_ID",
        mediaId
      )
      flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
    return PendingIntent.getActivity(
      application.applicationContext,
      0,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  override fun getCurrentContentText(player: Player): CharSequence = mediaAuthor

  override fun getCurrentLargeIcon(
    player: Player,
    callback: PlayerNotificationManager.BitmapCallback,
  ): Bitmap? {
    // The cover loads asynchronously and arrives through the callback; returning null shows no
    // icon until then, and a null bitmap is never passed on.
    FileUtils.getBitmapFromURL(
      this,
      mediaCoverUrl,
      R.drawable.bg_placeholder,
    ) { bitmap ->
      if (bitmap != null) callback.onBitmap(bitmap)
    }
    return null
  }

  private fun initMediaSession() {
    if (mediaSession != null) return
    val context = applicationContext
    // unique session id: package, time, a random number and a running counter
    val id = "${context.packageName}:${System.currentTimeMillis()}:" +
      "${Random.nextInt(0, Int.MAX_VALUE)}:${SessionIds.counter.getAndDecrement()}"
    // With no player there is no session and no progress polling, although the listener below is
    // still set.
    player?.let {
      mediaSession =
        MediaSession.Builder(application.applicationContext, it)
          .setId(id)
          .build()
      updateMediaProgress()
    }
    setListener(MediaSessionListener(this))
  }

  override fun onDestroy() {
    super.onDestroy()
    mediaSession?.player?.release()
    mediaSession?.release()
    player?.release()
    mediaSession = null
    scope.cancel()
    (mixerManager as MixerPlaybackManager).primaryPlayer?.removeListener(eventListener)
    notificationManager?.setPlayer(null)
    notificationManager = null
  }

  //region analytics events
  fun flushPlaybackAssetEvent() {
    // Sends the current position right away, skipping the isPlaying and 30000 checks, unless that
    // exact position was already logged.
    player?.let {
      val newPos = it.currentPosition.toInt()
      if (newPos != lastLoggedPos) sendPlaybackAssetEvent(newPos)
    }
  }

  private fun updatePlaybackAssetEvent(position: Int) {
    player?.let {
      // The return exits the whole method, so updates from a paused player are dropped. Example:
      // last logged 60000; 85000 differs by 25000 and is skipped, 90000 is sent.
      if (!it.isPlaying) return
    }
    if (abs(position - lastLoggedPos) < 30000) return
    sendPlaybackAssetEvent(position)
  }

  private fun sendPlaybackAssetEvent(pos: Int) {
    val duration = player?.duration ?: C.TIME_UNSET
    // lastLoggedPos changes only when an event passes these checks, so rejected positions do not
    // restart the 30000 gap.
    if (pos > 0 && duration != C.TIME_UNSET && duration > 0 &&
      trackingContextID != 0 && !trackingContextName.isBlank()
    ) {
      lastLoggedPos = pos
      val contextMap = TrackingV2Utils.getContextMap(
        trackingContextID,
        trackingContextName
      ).apply {
        putAll(
          TrackingV2Utils.getAssetsPlayedMap(
            duration,
            pos,
            trackingAssetId
          )
        )
      }
      scope.launch {
        trackingRepo.track(contextMap)
      }
    }
  }
  //endregion

  //region notifications
  private fun startForegroundService() {
    // The channel has to exist before a notification is posted on it; creating a channel that
    // already exists does not create a second one.
    createNotificationChannel()

    // Create Foreground Notification
    val notification =
      NotificationCompat.Builder(
        this,
        "Playback Channel"
      )
        .setSmallIcon(R.drawable.av_idle_36)
        .build()

    // Start Foreground Service
    this.startForegroundService(notification)
  }

  private fun createNotificationChannel() {
    val channel =
      NotificationChannel(
        "Playback Channel",
        getString(org.openapitools.services.content.R.string.mva_mixer_mode_notification_title),
        NotificationManager.IMPORTANCE_DEFAULT
      )
    // Register the channel with the system
    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.createNotificationChannel(channel)
  }

  /**
   * Every controller gets the same session, or null while none has been built.
   */
  override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
    return mediaSession
  }

  private fun updateMediaProgress() {
    try {
      val manager = mixerManager as MixerPlaybackManager
      val block: (Long) -> Unit = { updatePlaybackAssetEvent(it.toInt()) }
      // restart the mixer's progress updates and keep the job so the mixer can cancel it
      manager.cancelActiveJobs()
      // This scope is not the service scope, so onDestroy does not cancel the job; its lifetime is
      // managed through the manager's jobList.
      val job = CoroutineScope(manager.mainDispatcher).launch {
        manager.pollProgress(block)
      }
      manager.jobList.add(job)
    } catch (e: Exception) {
      // Any failure, including a failed cast, is logged and progress tracking does not start.
      Logger.w(e)
    }
  }

  override fun onNotificationCancelled(
    notificationId: Int,
    dismissedByUser: Boolean,
  ) {
    // Any cancellation, whether dismissed by the user or not, stops the service.
    stopService()
  }

  override fun onNotificationPosted(
    notificationId: Int,
    notification: Notification,
    ongoing: Boolean,
  ) {
    // Only ongoing notifications renew the foreground state; other posts leave it as it is.
    if (ongoing) {
      this.startForegroundService(notification)
    }
  }

  private fun stopService() {
    try {
      // A failure here is logged, and stopSelf still runs.
      stopForeground(STOP_FOREGROUND_REMOVE)
    } catch (ie: Exception) {
      Logger.w(ie)
    }
    stopSelf()
  }

  private fun startForegroundService(notification: Notification) {
    try {
      ServiceCompat.startForeground(
        /* service = */ this,
        /* id = */ 1111,
        /* notification = */ notification,
        /* foregroundServiceType = */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          // The media playback foreground type is passed from R on; older versions get 0.
          ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
        } else {
          0
        }
      )
    } catch (i: Exception) {
      Logger.w(i)
      // If going foreground fails, the service stops itself instead of running in the background.
      stopService()
    }
  }

  //endregion
}
