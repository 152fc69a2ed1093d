/*
 * Runs as a Dagger-injected started service that shows the mixer's shared ExoPlayer through a
 * media session and a media-style playback notification. Each start command reads the title,
 * author and cover from the intent extras, creates a new media session and builds a new
 * notification manager bound to the player. The notification callbacks later read those stored
 * strings. Once the notification is posted, the service moves itself to the foreground on API 26
 * and up. A player listener copies the player's playing state onto the mixer manager, and
 * onDestroy detaches the player before releasing the session.
 */
package com.obdavex.mva.mixer.services

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.obdavex.mva.R
import com.obdavex.mva.mixer.presentation.ui.MixerContainerActivity
import core.media.mixer.player.manager.MixerManager
import dagger.android.DaggerService
import javax.inject.Inject

class ExoPlayerService : DaggerService(), PlayerNotificationManager.NotificationListener,
  PlayerNotificationManager.MediaDescriptionAdapter {

  @Inject
  lateinit var mixerManager: MixerManager

  private var mediaSession: MediaSessionCompat? = null
  private var mediaSessionConnector: MediaSessionConnector? = null
  private var notificationManager: PlayerNotificationManager? = null
  /**
   * Resolved once, on first access in onCreate after super.onCreate has run injection, so
   * mixerManager is set by then. Every later read returns the same instance, or null.
   */
  private val playerLazy: SimpleExoPlayer? by lazy { mixerManager.exoPlayer }
  private val player: SimpleExoPlayer? get() = playerLazy

  /**
   * These are written by onStartCommand and read by the notification adapter callbacks. They stay
   * empty until a start arrives with extras.
   */
  private var mediaTitle = ""
  private var mediaAuthor = ""
  private var mediaCover = ""

  override fun onCreate() {
    super.onCreate()
    player?.addListener(playerListener)
  }

  override fun onDestroy() {
    super.onDestroy()
    stopSelf()
    mixerManager.removeListener(playerListener)
    notificationManager?.setPlayer(null)
    notificationManager = null
    mediaSessionConnector?.setPlayer(null)
    mediaSessionConnector = null
    mediaSession?.release()
    mediaSession = null
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A null intent or missing extras keep the earlier values. A missing key gives an empty
    // string.
    intent?.extras?.apply {
      mediaTitle = getString("MEDIA_TITLE", "")
      mediaAuthor = getString("AUTHOR_TITLE", "")
      mediaCover = getString("MEDIA_COVER", "")
    }

    // Detaches the player from any session left by an earlier start and releases that session
    // before a new one is created.
    mediaSessionConnector?.setPlayer(null)
    mediaSession?.release()
    mediaSession = MediaSessionCompat(this, "ExoPlayerService")
    mediaSessionConnector = mediaSession?.let { MediaSessionConnector(it).apply { setPlayer(player) } }
    val notificationManagerBuilder = PlayerNotificationManager.Builder(
      this,
      1111,
      "Playback Channel"
    )
    notificationManagerBuilder.setMediaDescriptionAdapter(this)
    notificationManagerBuilder.setNotificationListener(this)
    notificationManagerBuilder.setSmallIconResourceId(R.drawable.ic_stays_awake)
    notificationManagerBuilder.setChannelNameResourceId(R.string.player_notification_title)
    // The built manager posts its notification through onNotificationPosted below, which is where
    // the service enters the foreground.
    val notificationManager = notificationManagerBuilder.build().apply {
      setColor(resources.getColor(R.color.panther))
      p(true)
      t(true)
      setSmallIcon(R.drawable.ic_stays_awake)
      n(0)
      y(1)
      // The player is attached only when the session has a token, so the notification always gets
      // a session token before it gets a player.
      mediaSession?.sessionToken?.let {
        setMediaSessionToken(it)
        setPlayer(player)
      }
    }
    this.notificationManager = notificationManager

    // With START_STICKY the system may recreate the service with a null intent. The new instance
    // then shows empty title, author and cover.
    return START_STICKY
  }

  // Keeps the mixer's play state in step with the player's.
  private val playerListener = object : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
      if (!isPlaying) mixerManager.pause()
      else mixerManager.play()
    }
  }

  override fun createCurrentContentIntent(player: Player): PendingIntent {
    val intent = Intent(this, MixerContainerActivity::class.java)
    // Tapping the notification opens the mixer screen. Request code 0 with FLAG_UPDATE_CURRENT
    // reuses a single PendingIntent and updates its extras.
    return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
  }

  override fun getCurrentContentTitle(player: Player): CharSequence = mediaTitle
  override fun getCurrentContentText(player: Player): CharSequence? = mediaAuthor

  override fun onNotificationPosted(
    notificationId: Int,
    notification: Notification,
    ongoing: Boolean
  ) {
    // Below API 26 the service is never made foreground here.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForeground(notificationId, notification)
    }
  }

  override fun getCurrentLargeIcon(
    player: Player,
    callback: PlayerNotificationManager.BitmapCallback
  ): Bitmap? {
    // Returns null, so the notification first shows no large icon. Glide loads the cover in the
    // background and BitmapTarget receives the callback that supplies the bitmap later.
    val imageUri = mediaCover
    Glide.with(this).asBitmap().load(imageUri).into(BitmapTarget(callback))
    return null
  }
}
