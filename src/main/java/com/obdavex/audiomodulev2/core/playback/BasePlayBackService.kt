/*
 * Runs a Media3 session service around the shared player helper, so controllers, the notification
 * and cast devices all drive one player. onCreate builds the session (only when the helper has a
 * player), routes load errors to controllers, creates the notification channel, optionally hooks
 * cast, and records each media item transition in a DataStore. onPlaybackResumption later reads
 * that DataStore back to rebuild a one-item queue. MediaSessionCallback offers the custom commands
 * to each connecting controller and runs the ones it knows, passing any other action to the
 * subclass. The nullable mediaSession and the coroutine scope are shared state that onDestroy
 * releases and cancels.
 */
package com.obdavex.audiomodulev2.core.playback

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.OptIn
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.obdavex.audiomodulev2.MVAudioMediaItem
import com.obdavex.audiomodulev2.core.controller.MVAudioPlayerController
import com.obdavex.audiomodulev2.core.player.MVAudioPlayerHelper
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerConfig
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerCoreInitializer
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerLogger
import com.obdavex.audiomodulev2.core.util.toPlayerMediaItem
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.google.android.gms.cast.framework.CastContext

@OptIn(UnstableApi::class)
abstract class BasePlayBackService : MediaSessionService() {
    /**
     * SupervisorJob keeps one failed launch, such as a DataStore write, from cancelling the
     * scope's other coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Stays null when the helper has no player, so every use goes through a safe call.
     */
    private var mediaSession: MediaSession? = null
    /**
     * Each lazy value is read from the core initializer on first access, which happens in
     * onCreate, so the initializer must be set up before the service starts.
     */
    private val mvAudioPlayer: MVAudioPlayerHelper by lazy {
        MVAudioPlayerCoreInitializer.getMVAudioPlayerHelper()
    }

    private val isGooglePlayServiceAvailable: Boolean by lazy {
        MVAudioPlayerCoreInitializer.isGooglePlayServiceAvailable
    }
    private val mediaDataStore: DataStore<MVAudioMediaItem> by lazy {
        MVAudioPlayerCoreInitializer.getMediaItemDataStore(this)
    }
    private val mvAudioPlayerNotificationConfig: MVAudioPlayerConfig by lazy {
        MVAudioPlayerCoreInitializer.getMVAudioPlayerConfig()
    }
    private val castContext: CastContext? by lazy {
        MVAudioPlayerCoreInitializer.castContext
    }
    private val logger: MVAudioPlayerLogger? by lazy {
        MVAudioPlayerCoreInitializer.logger
    }
    private val isNewPlayerRevamp: Boolean by lazy {
        MVAudioPlayerCoreInitializer.isNewAudioRevampedEnabled
    }
    /**
     * Assigned in onCreate and later used by MediaSessionServiceListener to post the fallback
     * notification.
     */
    private lateinit var notificationManagerCompat: NotificationManagerCompat
    private val legacyPendingIntent: PendingIntent? by lazy {
        MVAudioPlayerCoreInitializer.legacyMediaSessionIntent
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onCreate() {
        super.onCreate()
        // The session is built first so that later steps here, such as setting the legacy session
        // activity, find it already in place.
        initMediaSession(mvAudioPlayer)
        forwardLoadErrorsToControllers()
        notificationManagerCompat = NotificationManagerCompat.from(this)
        createNotificationChannel(notificationManagerCompat)
        if (isGooglePlayServiceAvailable) {
            initCastContext()
        }
        // If the helper has no local player, no transition listener is added and the DataStore is
        // never updated.
        mvAudioPlayer.player?.addListener(
            object : Player.Listener {
                override fun onMediaItemTransition(
                    mediaItem: MediaItem?,
                    reason: Int
                ) {
                    super.onMediaItemTransition(mediaItem, reason)
                    // The DataStore write runs on the scope's background dispatcher, not on the
                    // thread that delivers player callbacks.
                    scope.launch {
                        try {
                            // updateData is an atomic read-modify-write; each transition marks the
                            // stored item as playing and overwrites its id, URL, artwork and title
                            // with the new item's values.
                            mediaDataStore.updateData { item ->
                                item.toBuilder()
                                    .setIsPlaying(true)
                                    .setMediaId(mediaItem?.mediaId)
                                    .setMediaUrl(
                                        mediaItem?.localConfiguration?.uri.toString(),
                                    )
                                    .setThumbnailUrl(
                                        mediaItem?.mediaMetadata?.artworkUri.toString(),
                                    )
                                    .setAlbumName(
                                        mediaItem?.mediaMetadata?.title.toString(),
                                    )
                                    .build()
                            }
                        } catch (e: Exception) {
                            // The exception is caught and logged rather than rethrown, so a failed
                            // write does not stop playback. The logged throwable is the cause, or
                            // a generic one when there is no cause.
                            logger?.logError(
                                e.cause ?: Throwable("Error while updating media data store")
                            )
                        }
                    }
                }
            }
        )
        // The legacy session activity is set only when the revamp flag is off. With the flag on,
        // the activity is set later by the ACTION_CUSTOM__PLAYER_PROPERTIES command.
        if (!isNewPlayerRevamp && legacyPendingIntent != null) {
            mediaSession?.setSessionActivity(legacyPendingIntent!!)
        }
    }

    /**
     * Builds the custom commands offered to controllers: any actions from the config, followed by
     * the five fixed actions this service and its controllers use.
     */
    private fun buildCustomCommands(): List<SessionCommand> {
        val list = mutableListOf<SessionCommand>()
        // A null action list from the config adds nothing, so only the five fixed commands are
        // offered.
        mvAudioPlayerNotificationConfig.customCommandActions?.map {
            list.add(
                SessionCommand(it, Bundle.EMPTY)
            )
        }
        list.add(
            SessionCommand("ACTION_MIXER_PLAY", Bundle.EMPTY)
        )
        list.add(
            SessionCommand("ACTION_MIXER_VOLUME", Bundle.EMPTY)
        )
        list.add(
            SessionCommand("ACTION_CHANGE_AMBIENT_MEDIA", Bundle.EMPTY)
        )
        list.add(
            SessionCommand("ACTION_CUSTOM__PLAYER_PROPERTIES", Bundle.EMPTY)
        )
        list.add(
            SessionCommand("ACTION_LOAD_ERROR", Bundle.EMPTY)
        )
        return list
    }

    @Suppress("MagicNumber")
    private fun createNotificationChannel(notificationManagerCompat: NotificationManagerCompat) {
        // If the channel already exists it is kept as it is, so this code never changes its name
        // or importance.
        if (notificationManagerCompat.getNotificationChannel("012354") != null) {
            return
        }
        val channel = NotificationChannel(
            "012354",
            "MVAudioPlayer",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManagerCompat.createNotificationChannel(channel)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun forwardLoadErrorsToControllers() {
        // The helper calls this lambda on a load error, and it broadcasts ACTION_LOAD_ERROR to
        // every connected controller. The status code is added only when it is non-null, so
        // receivers must check that key before reading it.
        mvAudioPlayer.onLoadError = { error ->
            try {
                mediaSession?.broadcastCustomCommand(
                    SessionCommand("ACTION_LOAD_ERROR", Bundle.EMPTY),
                    Bundle().apply {
                        putString("LOAD_ERROR_CODE_NAME", error.errorCodeName)
                        putString("LOAD_ERROR_MESSAGE", error.message)
                        error.statusCode?.let { putInt("LOAD_ERROR_STATUS_CODE", it) }
                    }
                )
            } catch (e: Exception) {
                logger?.logError(
                    e.cause ?: Throwable("Error broadcasting load error")
                )
            }
        }
    }

    /**
     * Handles any custom action that onCustomCommand does not match, including actions taken from
     * the config.
     */
    abstract fun onCustomCommandReceived(
        customCommand: SessionCommand,
        args: Bundle
    )

    /**
     * Every controller gets the same session, or null if initMediaSession did not create one.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? =
        mediaSession

    inner class MediaSessionCallback : MediaSession.Callback {
        override fun onConnect(
            session: MediaSession,
            controller: MediaSession.ControllerInfo
        ): MediaSession.ConnectionResult {
            // Every connection is accepted with the default session commands plus the custom list,
            // which is rebuilt from the config on each connect.
            val connectionResult = MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(
                    MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS
                        .buildUpon()
                        .addSessionCommands(buildCustomCommands())
                        .build()
                )
                .build()

            return connectionResult
        }

        override fun onCustomCommand(
            session: MediaSession,
            controller: MediaSession.ControllerInfo,
            customCommand: SessionCommand,
            args: Bundle
        ): ListenableFuture<SessionResult> {

            // Actions are matched as exact strings. ACTION_LOAD_ERROR has no branch here, so a
            // controller sending it reaches onCustomCommandReceived.
            when (customCommand.customAction) {
                "ACTION_MIXER_VOLUME" -> {
                    // Without the data key the command does nothing. If the key holds a value of
                    // another type, getFloat returns the 0f default.
                    if (args.containsKey("ACTION_MIXER_VOLUME_DATA")) {
                        val bgVolume = args.getFloat("ACTION_MIXER_VOLUME_DATA", 0f)
                        mvAudioPlayer.setVolumeBalance(bgVolume)
                    }
                }

                "ACTION_MIXER_PLAY" -> {
                    if (args.containsKey("ACTION_MIXER_MEDIA_ITEM")) {
                        // From API 33 the typed getParcelable is used. Older versions read an
                        // untyped Parcelable and cast it with as?, which yields null for a value
                        // of another type, and that null is passed on.
                        val mediaItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelable("ACTION_MIXER_MEDIA_ITEM", MVMediaItem::class.java)
                        } else {
                            args.getParcelable<Parcelable>("ACTION_MIXER_MEDIA_ITEM")
                                as? MVMediaItem
                        }
                        mvAudioPlayer.playAmbientMedia(mediaItem)
                    }
                }

                "ACTION_CHANGE_AMBIENT_MEDIA" -> {
                    if (args.containsKey("ACTION_AMBIENT_MEDIA")) {
                        val ambientMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.getParcelable(
                                "ACTION_AMBIENT_MEDIA",
                                MVAudioPlayerController.AmbientMediaItem::class.java
                            )
                        } else {
                            args.getParcelable<Parcelable>("ACTION_AMBIENT_MEDIA")
                                as? MVAudioPlayerController.AmbientMediaItem
                        }
                        // The current item is copied with the ambient URL and id replaced, and
                        // missing values become empty strings. If there is no current item, null
                        // is passed.
                        mvAudioPlayer.onAmbientMediaChanged(
                            mvAudioPlayer.currentMVMediaItem?.copy(
                                ambientMediaUrl = ambientMedia?.mediaUrl ?: "",
                                ambientMediaId = ambientMedia?.mediaId ?: ""
                            )
                        )
                    }
                }

                "ACTION_CUSTOM__PLAYER_PROPERTIES" -> {
                    // With the revamp flag off, this command is acknowledged but nothing is done.
                    if (isNewPlayerRevamp) {
                        val intent = Intent(
                            this@BasePlayBackService,
                            mvAudioPlayerNotificationConfig.sessionActivity?.java
                        ).apply {
                            putExtras(args)
                        }
                        // The request code and FLAG_UPDATE_CURRENT are fixed, so each command
                        // updates the same PendingIntent with the extras from its args.
                        val pendingIntent = PendingIntent.getActivity(
                            this@BasePlayBackService,
                            213244,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        mediaSession?.setSessionActivity(pendingIntent)
                    }
                }

                else -> onCustomCommandReceived(customCommand, args)
            }
            // Every branch falls through to a success result, so the controller is told the
            // command was handled.
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
        }

        override fun onPlaybackResumption(
            mediaSession: MediaSession,
            controller: MediaSession.ControllerInfo
        ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
            @Suppress("TooGenericExceptionCaught")
            return try {
                // runBlocking holds the calling thread until the DataStore emits its first value,
                // because the stored item is needed before the future can be returned.
                val firstItem = runBlocking {
                    mediaDataStore.data.first()
                }
                // A null or empty mediaId means no item has been recorded yet, so the default
                // resumption behaviour is used.
                if (firstItem.mediaId.isNullOrEmpty()) {
                    return super.onPlaybackResumption(mediaSession, controller)
                }
                val mvMediaItem = MVMediaItem(
                    id = firstItem.mediaId,
                    mediaUrl = firstItem.mediaUrl,
                    thumbNailUrl = firstItem.thumbnailUrl,
                    albumName = firstItem.albumName
                ).run { this.toPlayerMediaItem() }
                // A single-item queue starting at index 0 and position 0 ms, so playback resumes
                // from the start of the stored item.
                val resumption =
                    MediaSession.MediaItemsWithStartPosition(listOf(mvMediaItem), 0, 0)
                Futures.immediateFuture(resumption)
            } catch (e: Exception) {
                logger?.logError(
                    e.cause ?: Throwable("Error in onPlaybackResumption")
                )
                // On a read or conversion error the default resumption is returned, so the
                // controller still gets a result.
                super.onPlaybackResumption(mediaSession, controller)
            }
        }
    }
    @UnstableApi
    inner class MediaSessionServiceListener : MediaSessionService.Listener {
        /**
         * Called when the system refuses to start the service in the foreground. The service posts
         * its own notification instead, unless notifications are not allowed.
         */
        override fun onForegroundServiceStartNotAllowedException() {
            logger?.logError(
                Throwable(
                    Exception(
                        "onForegroundServiceStartNotAllowedException in MVAudioPlayer pre"
                    )
                )
            )
            // The permission check only applies from API 33. On older versions the code goes
            // straight to posting the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this@BasePlayBackService,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                logger?.logError(
                    Throwable(
                        "onForegroundServiceStartNotAllowedException in MVAudioPlayer"
                    )
                )
                // Notification permission is required but not granted
                return
            }
            // Each call builds a new notification and posts it under the same id, so a repeat
            // replaces the earlier one.
            notificationManagerCompat.notify(6281, notification)
        }
    }
    override fun onUpdateNotification(
        session: MediaSession,
        startInForegroundRequired: Boolean
    ) {
        // With an empty playlist no notification is posted or updated.
        if (session.player.mediaItemCount == 0) return
        super.onUpdateNotification(session, startInForegroundRequired)
    }

    /**
     * Rebuilt on every read from the config's builder, on the same channel id that
     * createNotificationChannel registers, with the config's pending intent as the content intent.
     */
    private val notification: Notification
        get() {
            val notification = mvAudioPlayerNotificationConfig
                .buildNotification("012354").apply {
                    val pendingIntent =
                        mvAudioPlayerNotificationConfig.pendingIntent
                    setContentIntent(pendingIntent)
                }.build()
            return notification
        }

    @Suppress("TooGenericExceptionCaught")
    private fun initCastContext() {
        try {
            // With no cast context nothing is registered. Every change of cast state sends
            // NO_CAST_DEVICE_FOUND to the connected controllers, and it is true for any state
            // other than 1.
            castContext?.addCastStateListener { state ->
                setMediaSessionExtra(
                    Bundle().apply {
                        putBoolean("NO_CAST_DEVICE_FOUND", state != 1)
                    }
                )
            }
        } catch (e: Exception) {
            logger?.logError(e.cause ?: Throwable("Found Exception with casting"))
        }
        // With no cast player, no availability listener is set and the session stays on the local
        // player.
        mvAudioPlayer.castPlayer?.setSessionAvailabilityListener(object : SessionAvailabilityListener {
            override fun onCastSessionAvailable() {
                // The helper switches players first, then controllers are told, then the session's
                // player is swapped, so controllers' commands go to the cast player.
                mvAudioPlayer.switchToCastPlayer()
                setMediaSessionExtra(
                    Bundle().apply { putBoolean("CAST_ENABLED", true) }
                )
                mediaSession?.player = mvAudioPlayer.castPlayer!!
            }

            override fun onCastSessionUnavailable() {
                // Reverses the cast switch: the session is handed back to the helper's local
                // player.
                mvAudioPlayer.switchToLocalPlayer()
                setMediaSessionExtra(
                    Bundle().apply { putBoolean("CAST_ENABLED", false) }
                )
                mediaSession?.player = mvAudioPlayer.player!!
            }
        })
    }

    private fun initMediaSession(mvAudioPlayerHelper: MVAudioPlayerHelper?) {
        // The session and the service listener are set up only when the helper has a player.
        mvAudioPlayerHelper?.player?.let { player ->
            mediaSession = MediaSession.Builder(this, player)
                .setId("MV_UNIVERSAL_AUDIO_PLAYER_")
                .setCallback(MediaSessionCallback())
                .build()
            setListener(MediaSessionServiceListener())

        }

    }

    /**
     * Extras go only to controllers connected at the time of the call. A controller that connects
     * later does not receive this bundle.
     */
    private fun setMediaSessionExtra(bundle: Bundle) {
        mediaSession?.connectedControllers?.forEach { controller ->
            mediaSession?.setSessionExtras(controller, bundle)
        }
    }

    /**
     * Returns the local player's position first and its duration second, read after switching to
     * the IO dispatcher.
     */
    suspend fun getCurrentPlayerPositions(): Pair<Long, Long> = withContext(Dispatchers.IO) {
        return@withContext Pair(
            mvAudioPlayer.localPlayerCurrentPosition,
            mvAudioPlayer.localPlayerDuration
        )
    }

    override fun onDestroy() {
        // The error callback is cleared first, so no load error is broadcast to a session that is
        // being released.
        mvAudioPlayer.onLoadError = null
        // Releases in order: the helper, then the session's current player, then the session.
        // Without a session, no players are released here.
        mediaSession?.let {
            mvAudioPlayer.releasePlayer()
            it.player.release()
            it.release()
        }
        mediaSession = null
        // Cancelling the scope stops any DataStore writes still pending from transition events.
        scope.cancel()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Pauses the session's players and stops the service before the process exits.
        pauseAllPlayersAndStopSelf()
        // The whole process is terminated once the task is removed
        exitProcess(0)
    }
}
