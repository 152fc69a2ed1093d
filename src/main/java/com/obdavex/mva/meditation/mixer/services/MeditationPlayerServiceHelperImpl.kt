/*
 * Builds and tears down the playback controls for the mixer's primary player: a media session
 * linked to it through a connector, and a notification manager. That manager uses this same object
 * to get its title, text, cover and tap target. readArguments fills the title, author and cover
 * fields that the adapter methods return later, so it must run before the notification is built.
 * Notification events become foreground start or stop requests sent through HelperCallbacks, and
 * these requests do nothing while no callbacks are set. flushAll detaches both components and
 * releases the session.
 */
package com.obdavex.mva.meditation.mixer.services

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.obdavex.mva.meditation.R
import com.obdavex.mva.meditation.mixer.managers.MixerManager


import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MeditationPlayerServiceHelperImpl @Inject constructor(
    private val application: Application,
    private val mixerManager: MixerManager
) : MeditationPlayerServiceHelper, PlayerNotificationManager.MediaDescriptionAdapter,
    PlayerNotificationManager.NotificationListener {

    /**
     * Read from the mixer manager on first access and cached from then on, even when that first
     * result is null.
     */
    private val player: SimpleExoPlayer? by lazy { mixerManager.primaryPlayer }
    private var helperCallbacks: HelperCallbacks? = null
    /**
     * Filled by readArguments, which falls back to an empty string when a key is missing.
     */
    private var mediaTitle: String = ""
    private var mediaAuthor: String = ""
    private var mediaCoverUrl: String = ""
    private var mediaSession: MediaSessionCompat? = null
    private var mediaSessionConnector: MediaSessionConnector? = null
    private var playerNotificationManager: PlayerNotificationManager? = null

    /**
     * Mirrors the player's playing state onto the mixer manager, so a pause from the notification
     * or session also pauses the mixer, and playing resumes it.
     */
    private val playerEventListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (!isPlaying) mixerManager.pause() else mixerManager.play()
        }
    }

    override fun setHelperCallbacks(helperCallbacks: HelperCallbacks) {
        this.helperCallbacks = helperCallbacks
    }

    /**
     * Tapping the notification opens the mixer activity, which is named by class name, with
     * request code 0.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent {
        return PendingIntent.getActivity(
            application.applicationContext, 0,
            Intent().setClassName(application.applicationContext, "com.obdavex.mva.meditation.mixer.presentation.ui.MixerContainerActivity"),
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun getCurrentContentText(player: Player): CharSequence {
        return mediaAuthor
    }

    override fun getCurrentContentTitle(player: Player): CharSequence {
        return mediaTitle
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback,
    ): Bitmap? {
        // Returns null, so the notification first appears without a cover; the bitmap arrives
        // later through the callback once Glide finishes.
        loadBitmap(mediaCoverUrl, callback)
        return null
    }

    override fun handleForegroundNotification(notificationId: Int, playbackNotification: Notification) {
        // Below API 26 nothing is started here, and with no callbacks set the elvis return exits
        // early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (helperCallbacks ?: return).run {
                startForegroundNotification(notificationId, playbackNotification)
            }
        }
    }

    override fun onNotificationPosted(
        notificationId: Int,
        notification: Notification,
        ongoing: Boolean,
    ) {
        super.onNotificationPosted(notificationId, notification, ongoing)
        // The id is the 1111 passed to the builder, so the foreground notification is the player
        // notification. A non-ongoing (paused) notification lowers the service from the
        // foreground and stays shown, so it can be dismissed.
        if (ongoing) {
            handleForegroundNotification(notificationId, notification)
        } else {
            helperCallbacks?.stopForegrounds(false)
        }
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        super.onNotificationCancelled(notificationId, dismissedByUser)
        (helperCallbacks ?: return).run {
            // Any cancellation takes the service out of the foreground and also removes its
            // notification.
            stopForegrounds(true)
        }
    }

    /**
     * When the load succeeds, the bitmap is forwarded to the notification; on clear, any
     * placeholder drawable is converted and sent instead, and with no placeholder nothing is sent.
     */
    private fun loadBitmap(url: String, callback: PlayerNotificationManager.BitmapCallback) {
        Glide.with(application.applicationContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.onBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    placeholder?.let {
                        callback.onBitmap(it.toBitmap())
                    }
                }
            })
    }

    override fun addEventsForPlayer() {
        player?.addListener(playerEventListener)
    }

    override fun flushAll() {
        // Each component is detached from the player before the session is released, and every
        // field is nulled so that the next job start builds new ones.
        mixerManager.removePlaybackListener(playerEventListener)
        playerNotificationManager?.setPlayer(null)
        playerNotificationManager = null
        mediaSessionConnector?.setPlayer(null)
        mediaSessionConnector = null
        mediaSession?.release()
        mediaSession = null
    }

    override fun readArguments(bundle: BaseBundle?) {
        bundle?.let {
            // With a non-null bundle, a missing key overwrites the earlier value with an empty
            // string; a null bundle keeps all three values as they were.
            mediaTitle = it.getString(ExoPlayerJobService.MEDIA_TITLE, "")
            mediaAuthor = it.getString(ExoPlayerJobService.AUTHOR_TITLE, "")
            mediaCoverUrl = it.getString(ExoPlayerJobService.MEDIA_COVER, "")
        }
    }

    override fun initMediaSession() {
        // A later job start replaces the session, so the previous one is released first.
        mediaSessionConnector?.setPlayer(null)
        mediaSession?.release()
        val mediaSessionCompat =
            MediaSessionCompat(application.applicationContext, ExoPlayerJobService.TAG)
        mediaSession = mediaSessionCompat
        mediaSessionCompat.let {
            // The connector lets controllers bound to the session drive the player.
            mediaSessionConnector = MediaSessionConnector(mediaSessionCompat).also { connector ->
                connector.setPlayer(player)
            }
        }
    }

    override fun initPlayerNotificationManager() {
        // Setting this object as both description adapter and notification listener sends content
        // requests and posting events back to the methods above.
        playerNotificationManager = PlayerNotificationManager.Builder(
            application.applicationContext, 1111,
            "Playback Channel"
        )
            .setMediaDescriptionAdapter(this)
            .setNotificationListener(this)
            .setSmallIconResourceId(R.drawable.ico_notification_wings)
            .setChannelNameResourceId(R.string.player_notification_title)
            .build()
            .also { manager ->
                manager.setColor(ContextCompat.getColor(application, R.color.panther))
                manager.setColorized(true)
                manager.setUseChronometer(true)
                manager.setSmallIcon(R.drawable.ico_notification_wings)
                manager.setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                manager.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                // With no session, the player is never attached, so the manager posts no
                // notification and the service never reaches the foreground.
                mediaSession?.sessionToken?.let {
                    manager.setMediaSessionToken(it)
                    manager.setPlayer(player)
                }
            }
    }

    /**
     * Lets the helper change the host's foreground state: it can start the foreground with a given
     * notification, or stop it, removing the notification when shouldRemove is true.
     */
    interface HelperCallbacks {
        fun startForegroundNotification(notificationId: Int, notification: Notification)
        fun stopForegrounds(shouldRemove: Boolean)
    }
}
