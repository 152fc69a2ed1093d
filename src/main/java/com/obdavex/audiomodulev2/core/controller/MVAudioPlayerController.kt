/*
 * Acts as the client side of an audio playback session, connecting a media3 MediaController to the
 * playback service's session and forwarding playback, seek, speed and mixer requests to it. Every
 * player call is switched to a main-thread dispatcher and wrapped in catchPlayerError, so a call
 * made before connecting or after release simply does nothing. Mixer, ambient and custom-property
 * requests travel as custom session commands carrying Bundle payloads. In the other direction, the
 * session pushes cast state through its extras and load errors through custom commands, which this
 * controller exposes as a flag and a SharedFlow.
 */
package com.obdavex.audiomodulev2.core.controller

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.OptIn
import androidx.annotation.VisibleForTesting
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService
import com.obdavex.audiomodulev2.core.player.MVAudioPlayerHelper
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerLogger
import com.obdavex.audiomodulev2.core.util.catchPlayerError
import com.obdavex.audiomodulev2.core.util.toPlayerMediaItem
import androidx.media3.common.Player
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

/**
 * Holds one MediaController at a time; connectToMVAudioPlayer must run before any player call has
 * an effect.
 */
class MVAudioPlayerController(
  private val contextReference: WeakReference<Context>,
  internal val mvAudioPlayer: MVAudioPlayerHelper,
  private val mediaSessionService: BasePlayBackService,
  private val logger: MVAudioPlayerLogger,
  private val mainDispatcher: CoroutineDispatcher,
  private val mainImmediateDispatcher: CoroutineDispatcher
) : AudioPlayerController {

  @VisibleForTesting
  internal var mediaController: MediaController? = null

  /**
   * Set only by connectToMVAudioPlayer; reading it earlier throws because it is lateinit.
   */
  @VisibleForTesting
  lateinit var controllerFuture: ListenableFuture<MediaController>
  /**
   * The item last passed to playMediaItem or playWithAmbient; offline checks and downloads are
   * skipped while it is null.
   */
  internal var mvMediaItem: MVMediaItem? = null
  /**
   * Stays false until the session's extras carry a CAST_ENABLED value.
   */
  private var isCastPlayerRunning = false

  // Load errors reported by the playback session; the oldest are dropped when the buffer is full.
  private val loadErrors =
    MutableSharedFlow<LoadErrorInfo>(
      extraBufferCapacity = LOAD_ERROR_BUFFER,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

  override suspend fun connectToMVAudioPlayer() = catchPlayerError(logger) {
    withContext(mainDispatcher) {
      // If the context has been collected, the method reports not connected and leaves any
      // existing controller untouched.
      val context = contextReference.get() ?: return@withContext false
      val sessionToken = SessionToken(context, ComponentName(context, mediaSessionService.javaClass))
      // The previous controller is released before a new one is built, so reconnecting leaves only
      // one controller attached to the session.
      mediaController?.release()
      mediaController = null
      // The listener is attached before buildAsync, so custom commands and extras sent right after
      // connection already reach this controller.
      controllerFuture = MediaController.Builder(context, sessionToken)
        .setListener(object : MediaController.Listener {
          override fun onCustomCommand(
            controller: MediaController,
            command: SessionCommand,
            args: Bundle
          ): ListenableFuture<SessionResult> = handleCustomCommand(command, args)

          // The playback service announces a cast session starting or ending in the session extras.
          override fun onExtrasChanged(controller: MediaController, extras: Bundle) {
            if (extras.containsKey("CAST_ENABLED")) isCastPlayerRunning = extras.getBoolean("CAST_ENABLED")
          }
        })
        .buildAsync()
      // await suspends until the session accepts or rejects the connection; a rejection surfaces
      // as an exception from await.
      mediaController = controllerFuture.await()
      mediaController?.isConnected == true
    }
  } ?: false

  /**
   * Yields false when no item has been set or when catchPlayerError gives back null.
   */
  override suspend fun isMediaAvailableOffline() = catchPlayerError(logger) {
    withContext(mainDispatcher) {
      mvMediaItem?.let { mvAudioPlayer.isMediaAvailableOffline() } ?: false
    }
  } ?: false

  @Deprecated("Deprecated")
  override suspend fun playMediaItem(mvMediaItem: MVMediaItem) {
    // Does the same as playWithAmbient but sets no repeat mode and starts no ambient mixer track.
    catchPlayerError(logger) {
      withContext(mainDispatcher) {
        this@MVAudioPlayerController.mvMediaItem = mvMediaItem
        mediaController?.clearMediaItems()
        mediaController?.addMediaItem(mvMediaItem.toPlayerMediaItem())
        mediaController?.prepare()
        mediaController?.play()
      }
    }
  }

  override suspend fun pauseCurrentMediaDownload() {
    catchPlayerError(logger) {
      withContext(mainDispatcher) {
        mvMediaItem?.let { mvAudioPlayer.pauseCurrentMediaDownload() }
      }
    }
  }

  override suspend fun releaseThePlayer() {
    catchPlayerError(logger) {
      // The immediate dispatcher runs the release at once when the caller is already on the main
      // thread, rather than posting it.
      withContext(mainImmediateDispatcher) {
        mediaController?.release()
        mediaController = null
      }
    }
  }

  override suspend fun setSpeed(speed: Float) {
    catchPlayerError(logger) {
      withContext(mainDispatcher) { mediaController?.setPlaybackSpeed(speed) }
    }
  }

  override suspend fun seekForward() {
    catchPlayerError(logger) {
      withContext(mainDispatcher) { mediaController?.seekForward() }
    }
  }

  override suspend fun seekBackward() {
    catchPlayerError(logger) {
      withContext(mainDispatcher) { mediaController?.seekBack() }
    }
  }

  override suspend fun seekPlayerToPosition(positionInMs: Long) {
    catchPlayerError(logger) {
      withContext(mainDispatcher) { mediaController?.seekTo(positionInMs) }
    }
  }

  override suspend fun sendCustomAction(action: String, bundle: Bundle) {
    catchPlayerError(logger) {
      withContext(mainDispatcher) {
        // The action name goes into a SessionCommand with empty extras, and the caller's bundle is
        // sent as that command's arguments.
        mediaController?.sendCustomCommand(SessionCommand(action, Bundle.EMPTY), bundle)
      }
    }
  }

  /**
   * If no item is set, let yields null and the elvis replaces the null result with an empty flow.
   */
  override suspend fun downloadCurrentMedia() = catchPlayerError(logger) {
    withContext(mainDispatcher) {
      mvMediaItem?.let { mvAudioPlayer.downloadCurrentMedia() }
    }
  } ?: flow {}

  /**
   * Reads the controller directly without switching dispatcher, and is false both before
   * connecting and after release.
   */
  override fun isConnected(): Boolean {
    return (mediaController?.isConnected == true)
  }

  override suspend fun onAmbientMediaChanged(mediaId: String, mediaUrl: String) {
    // The id and URL are wrapped in the Parcelable AmbientMediaItem under ACTION_AMBIENT_MEDIA,
    // then sent as ACTION_CHANGE_AMBIENT_MEDIA.
    AmbientMediaItem(mediaId, mediaUrl).let {
      Bundle().apply {
        putParcelable("ACTION_AMBIENT_MEDIA", it)
      }.also {
        sendCustomAction("ACTION_CHANGE_AMBIENT_MEDIA", it)
      }
    }
  }

  // Answers custom commands sent from the playback session to this controller.
  @OptIn(markerClass = [UnstableApi::class])
  @VisibleForTesting
  internal fun handleCustomCommand(
    command: SessionCommand,
    args: Bundle
  ): ListenableFuture<SessionResult> {
    when (command.customAction) {
      "CAST" -> {
        args.getString("key")
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
      }

      "ACTION_LOAD_ERROR" -> {
        // A missing code name becomes an empty string, while a missing message stays null.
        val loadErrorCode: String = args.getString("LOAD_ERROR_CODE_NAME").orEmpty()
        val description: String? = args.getString("LOAD_ERROR_MESSAGE")
        // The containsKey check is needed because getInt would return 0 for an absent key, which
        // would look like a real status code.
        val statusCode: Int? = if (args.containsKey("LOAD_ERROR_STATUS_CODE")) {
          args.getInt("LOAD_ERROR_STATUS_CODE")
        } else {
          null
        }
        // tryEmit never suspends here because overflow drops the oldest entry; for example, a 33rd
        // error arriving while a collector is still busy evicts the first buffered one. With no
        // collector subscribed, the error is not kept.
        loadErrors.tryEmit(LoadErrorInfo(loadErrorCode, description, statusCode))
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
      }
    }
    // Any action other than CAST or ACTION_LOAD_ERROR is answered with RESULT_ERROR_UNKNOWN.
    return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_UNKNOWN))
  }

  /**
   * The payload for ambient-media changes, parcelized so it can travel inside a Bundle to the
   * session.
   */
  @Parcelize
  data class AmbientMediaItem(
    val mediaId: String,
    val mediaUrl: String
  ) : Parcelable

  override fun isCastDevicePlaying(): Boolean {
    return this.isCastPlayerRunning
  }

  override fun observeLoadErrors(): Flow<LoadErrorInfo> = loadErrors.asSharedFlow()

  /**
   * Hands this flow's collector to the observeThePlayer overload, so progress values are emitted
   * into the returned flow.
   */
  override suspend fun observeThePlayer() = flow<PlayerProgress?> {
    val collector = this
    catchPlayerError(logger) {
      observeThePlayer(collector)
    }
  }

  override suspend fun playWithAmbient(
    mvMediaItem: MVMediaItem
  ) {
    catchPlayerError(logger) {
      withContext(mainDispatcher) {
        this@MVAudioPlayerController.mvMediaItem = mvMediaItem
        mediaController?.clearMediaItems()
        mediaController?.addMediaItem(mvMediaItem.toPlayerMediaItem())
        mediaController?.prepare()
        mediaController?.play()
        // SOUND items loop a single item forever, while any other mode plays once; the mode is set
        // after play starts.
        mediaController?.repeatMode =
          if (mvMediaItem.playerMode == MVMediaItem.PlayerMode.SOUND) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        // After the main item starts, the same item is also sent to the session's mixer as
        // ACTION_MIXER_PLAY.
        setAmbientMedia(mvMediaItem)
      }
    }
  }

  /**
   * The volume travels as a float under ACTION_MIXER_VOLUME_DATA; its range is left to the
   * session.
   */
  override suspend fun setMixerVolume(volume: Float) {
    Bundle().apply {
      putFloat("ACTION_MIXER_VOLUME_DATA", volume)
    }.also {
      sendCustomAction("ACTION_MIXER_VOLUME", it)
    }
  }

  override suspend fun setAmbientMedia(
    mvMediaItem: MVMediaItem
  ) {
    Bundle().apply {
      // MVMediaItem is stored as a Parcelable in the bundle, so the session receives its own copy
      // of the item.
      putParcelable("ACTION_MIXER_MEDIA_ITEM", mvMediaItem)
    }.also {
      sendCustomAction("ACTION_MIXER_PLAY", it)
    }
  }

  override suspend fun setPlayerCustomProperties(bundle: Bundle) {
    // The caller's bundle is passed unchanged as the command's arguments.
    sendCustomAction("ACTION_CUSTOM__PLAYER_PROPERTIES", bundle)
  }

  override suspend fun play() {
    catchPlayerError(logger) {
      withContext(mainDispatcher) { mediaController?.play() }
    }
  }

  override suspend fun pause() {
    catchPlayerError(logger) {
      withContext(mainDispatcher) { mediaController?.pause() }
    }
  }

  private companion object {
    /**
     * The number of load errors buffered for slow collectors before the oldest is dropped.
     */
    const val LOAD_ERROR_BUFFER = 32
  }
}
