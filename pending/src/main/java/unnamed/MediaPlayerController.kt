/*
 * Wraps one ExoPlayer in a lifecycle observer. The player is built at construction and on start or
 * resume, and released on stop. Each build refills the playlist from stored media. Added media is
 * kept in an insertion-ordered map keyed by its e() value, which also becomes each MediaItem's ID,
 * so the player's current item can be mapped back to its media. On release, position, duration and
 * item index are written into that media, and preparePlayback uses them on the next build. Player
 * events arrive through one forwarder and are republished as LiveData for duration, errors, tracks
 * and the playing item index.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.IllegalSeekPositionException
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.obdavex.mva.core.download.DownloadUtil
import com.obdavex.mva.video.mvplayer.model.ClosedCaption
import com.obdavex.mva.video.mvplayer.model.MVMedia
import com.obdavex.mva.video.mvplayer.model.SubtitleState
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MediaPlayerController(
  lifecycle: Lifecycle,
  context: Context,
  private val downloadUtil: DownloadUtil
) : DefaultLifecycleObserver {

  /**
   * Weak references keep the controller from holding the context or lifecycle alive. Once the
   * context has been collected, initializePlayer throws instead of building.
   */
  private val contextRef = WeakReference(context as Context)
  private val lifecycleRef = WeakReference(lifecycle as Lifecycle)
  /**
   * Read by onStop and onDestroy. While it is false, the player is released on stop and stored
   * media and jobs are cleared on destroy.
   */
  private var keepPlayingInBackground: Boolean = false
  private var player: ExoPlayer? = null
  /**
   * Insertion order matters: initializePlayer re-adds entries in this order, so it sets the
   * playlist order after every rebuild.
   */
  private val mediaById = LinkedHashMap<String, MVMedia>()
  private lateinit var currentPlayingMvMedia: MVMedia
  private var selectedTrackIndex: Int = 0
  private val playerLiveData = MutableLiveData<ExoPlayer?>()
  private var subtitleState = SubtitleState()
  private var mediaPrepared = false
  /**
   * Holds the player's last playWhenReady so a rebuilt player starts in the same state. Both the
   * listener and releasePlayer update it.
   */
  private var savedPlayWhenReady = false
  private var pendingIntent: Intent? = null
  /**
   * Polling jobs started by startPositionPolling; destroy cancels and drops them.
   */
  private val jobs = mutableListOf<Job>()
  private var observerRegistered = false
  /**
   * Stops initializePlayer from re-entering while a build is in progress. The finally block resets
   * it even when the build throws.
   */
  private var initializing = false
  private val durationLiveData = MutableLiveData<Long>()
  private val errorLiveData = MutableLiveData<Throwable>()
  private val captionsLiveData = MutableLiveData<List<ClosedCaption>>()
  private val speedLiveData = MutableLiveData<Float>()
  private val mediaItemLiveData = MutableLiveData<Int>()
  private val trackLiveData = MutableLiveData<Tracks?>()
  val playbackSpeeds = floatArrayOf(1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 0.5f, 0.75f)
  val analyticsListener = PlayerAnalyticsLogger()
  private lateinit var trackSelector: DefaultTrackSelector
  private val playerListener = PlayerEventForwarder(
    onPlayerState = { playbackState: Int ->
      if (playbackState == Player.STATE_READY && player != null) {
        if (!::currentPlayingMvMedia.isInitialized) {
          setCurrentMedia(getMediaForCurrentItem())
        }
        // Player.duration is C.TIME_UNSET while the length is unknown; 0 is used only when no
        // player exists.
        durationLiveData.value = player?.duration ?: 0L
      }
    },
    onPlayerError = { error: PlaybackException ->
      DimenUtils.log("MVPlayer onPlayerError", "MVPlayer")
      errorLiveData.value = error
    },
    onPlayingChanged = { isPlaying: Boolean ->
      if (isPlaying) {
        // Published only when playback starts, not when it stops.
        mediaItemLiveData.value = player?.currentMediaItemIndex ?: 0
      }
    },
    onPlayWhenReadyChanged = { playWhenReady: Boolean ->
      savedPlayWhenReady = playWhenReady
    },
    onTrackChanged = { tracks: Tracks ->
      trackLiveData.value = tracks
    }
  )

  /**
   * Builds the player at construction, then registers for lifecycle callbacks so later start,
   * resume, stop and destroy events manage it.
   */
  init {
    initializePlayer()
    if (!observerRegistered) {
      lifecycleRef.get()?.addObserver(this)
      observerRegistered = true
    }
  }

  /**
   * Invalid media is ignored. Media already stored under the same key is not added to the player
   * again, but it is still made current, which re-prepares playback from its stored position.
   */
  fun addMedia(media: MVMedia?) {
    if (DimenUtils.isValid(media)) {
      media!!
      if (!mediaById.containsKey(media.e())) {
        mediaById[media.e()] = media
        player.addMediaToPlayer(media)
        setCurrentMedia(media)
        return
      }
      setCurrentMedia(media)
    }
  }

  /**
   * trackIndex is used as a renderer index, and -1 does nothing. Overrides are cleared before
   * toggling so the selector can choose freely when the renderer is re-enabled; the caption list
   * is then rebuilt.
   */
  fun setTrackDisabled(trackIndex: Int, isDisabled: Boolean) {
    if (trackIndex == -1) {
      return
    }
    trackSelector.setParameters(
      trackSelector.buildUponParameters()
        .clearSelectionOverrides(trackIndex)
        .setRendererDisabled(trackIndex, isDisabled)
        .build()
    )
    updateCaptionTracks("")
  }

  /**
   * Polls the playback position every initialDelayMs on the main thread, after first waiting at
   * that interval until a player exists. For example, with 500 and 3000 the callback runs at about
   * 0, 500 … 2500 ms, once more with the first position at or past 3000, and then the loop ends.
   * The job is kept so destroy can cancel it.
   */
  fun startPositionPolling(
    initialDelayMs: Long,
    triggerPointMs: Long,
    callback: (Long) -> Unit
  ) {
    val job = CoroutineScope(Dispatchers.Main)
      .launch {
        while (player == null) {
          if (!isActive) break
          delay(initialDelayMs)
        }

        var tracedPointReached = false
        while (isActive) {
          val currentPosition = player?.currentPosition ?: 0L
          if (currentPosition < triggerPointMs) {
            callback(currentPosition)
          } else if (!tracedPointReached) {
            tracedPointReached = true
            callback(currentPosition)
          }

          if (currentPosition >= triggerPointMs) {
            break
          }
          delay(initialDelayMs)
        }
      }
    jobs.add(job)
  }

  /**
   * Builds the caption list from the text renderers in the current mapped track info. It adds one
   * entry per track group whose first format has a non-empty label or language. An entry is
   * enabled when its language equals selectedLanguage.
   */
  private fun updateCaptionTracks(selectedLanguage: String?) {
    val mappedTrackInfo = trackSelector.currentMappedTrackInfo
    val closedCaptions = mutableListOf<ClosedCaption>()
    mappedTrackInfo?.let {
      try {
        for (index in 0 until it.rendererCount) {
          if (it.getRendererType(index) == C.TRACK_TYPE_TEXT) {
            val groups = it.getTrackGroups(index)
            for (groupPosition in 0 until groups.length) {
              val group = groups[groupPosition]
              val format = group.getFormat(0)
              val isEnabled = selectedLanguage == format.language
              if (format.label?.isNotEmpty() == true || format.language?.isNotEmpty() == true) {
                val closedCaption = ClosedCaption(
                  index,
                  it.getTrackGroups(index),
                  format.label ?: "",
                  format.language ?: "",
                  isEnabled
                )
                // An exact, case-sensitive "en" makes English the preferred text language.
                if (format.language.equals("en", ignoreCase = false)) {
                  trackSelector.setParameters(
                    trackSelector.buildUponParameters()
                      .setPreferredTextLanguage(format.language).build()
                  )
                }
                closedCaptions.add(closedCaption)
              }
            }
          }
        }
      } catch (exception: Exception) {
        // Captions collected before the failure are kept
      }
    }

    // An empty list leaves the previously published captions in place and tells the selector to
    // disregard the default flag, so no text track is picked just for being marked default. This
    // branch is also taken when no tracks are mapped yet.
    if (closedCaptions.isNotEmpty()) {
      captionsLiveData.value = closedCaptions
    } else {
      trackSelector.setParameters(
        trackSelector.buildUponParameters()
          .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_DEFAULT)
          .build()
      )
    }
  }

  /**
   * Writes the current position, duration, playWhenReady and subtitle state into the current media
   * and returns that same instance, not a copy. It throws if no current media was ever set.
   */
  fun snapshotCurrentMedia(): MVMedia {
    val media = currentPlayingMvMedia
    media.u(player?.currentPosition ?: 0L)
    media.q(player?.duration ?: 0L)
    media.o(player?.playWhenReady ?: false)
    media.v(subtitleState)
    return media
  }

  /**
   * Looks up the stored media by the current item's media ID. It returns a new empty MVMedia when
   * there is no player, no item or no match.
   */
  private fun getMediaForCurrentItem() =
    mediaById[player?.currentMediaItem?.mediaId ?: ""] ?: MVMedia()

  /**
   * Releases any existing player and builds a new one that reads through the download data source
   * factory and seeks in 15-second steps. It then refills the playlist from mediaById and prepares
   * the current media.
   */
  private fun initializePlayer() {
    val context = contextRef
    if (initializing) return
    initializing = true

    try {
      // A collected context aborts the build; the exception propagates to the caller after the
      // finally block resets the guard.
      if (context.get() == null) {
        throw IllegalArgumentException("MVPlayer Context is null ")
      }
      val listener = playerListener

      // The old instance is released first so only one player is ever held.
      player?.let {
        it.removeListener(listener)
        it.removeAnalyticsListener(analyticsListener)
        it.release()
        player = null
      }
      val audioAttributes = AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build()

      try {
        // trackSelector is assigned during this build, so setTrackDisabled and updateCaptionTracks
        // need a built player first.
        player = ExoPlayer.Builder(context.get()!!)
          .setMediaSourceFactory(
            DefaultMediaSourceFactory(context.get()!!)
              .setDataSourceFactory(downloadUtil.getPlaybackDataSourceFactory())
          )
          .setAudioAttributes(audioAttributes, true)
          .setTrackSelector(DefaultTrackSelector(context.get()!!).also { trackSelector = it })
          .setSeekBackIncrementMs(15000)
          .setSeekForwardIncrementMs(15000)
          .build()
        player?.addListener(listener)
      } catch (e: Exception) {
        AppLogger.instance.e(e, "Exception in MVPlayer " + e.stackTrace)
      }

      // Carry the last known position of the current media over to the stored entry
      if (::currentPlayingMvMedia.isInitialized && DimenUtils.isValid(currentPlayingMvMedia)) {
        val currentMedia = currentPlayingMvMedia
        mediaById[currentMedia.e()]?.let {
          it.u(currentMedia.i())
          it.q(currentMedia.d())
          it.y(currentMedia.m())
        }
      }
      // Re-adds every valid stored media so the playlist survives re-creation; the order follows
      // the order of adding.
      player?.let { exoPlayer ->
        if (mediaById.entries.isNotEmpty()) {
          for (media in mediaById.values) {
            if (DimenUtils.isValid(media)) {
              exoPlayer.addMediaToPlayer(media)
            }
          }
        }
      }

      // With no current media yet, takes the media matching the player's current item. After a
      // fresh build this is the first re-added entry, or an empty MVMedia.
      if (!::currentPlayingMvMedia.isInitialized) {
        currentPlayingMvMedia = getMediaForCurrentItem()
      }
      preparePlayback(currentPlayingMvMedia)
      // Publishes the new player, or null when building failed.
      playerLiveData.value = player
    } finally {
      initializing = false
    }
    // Ten seconds after the build, republishes whatever tracks the player reports at that moment,
    // or null if the player is gone.
    Handler(Looper.getMainLooper())
      .postDelayed(
        { trackLiveData.value = player?.currentTracks },
        10000
      )
  }

  /**
   * Saves position, duration, item index and subtitle state into the current item's media before
   * releasing, so the next initializePlayer can restore them. That media becomes current even when
   * it is a new empty MVMedia.
   */
  private fun releasePlayer() {
    player?.let {
      currentPlayingMvMedia = this.getMediaForCurrentItem()
      currentPlayingMvMedia.u(it.currentPosition)
      currentPlayingMvMedia.q(it.duration)
      currentPlayingMvMedia.y(it.currentMediaItemIndex)
      currentPlayingMvMedia.v(subtitleState)
      savedPlayWhenReady = it.playWhenReady
      it.removeListener(playerListener)
      it.removeAnalyticsListener(analyticsListener)
      it.release()
    }
    player = null
    playerLiveData.value = null
  }

  /**
   * Clears stored media, cancels polling jobs and unregisters from the lifecycle, so no later
   * callbacks rebuild the player.
   */
  fun destroy() {
    DimenUtils.log("MVPlayer onDestroy", "MVPlayer")
    mediaById.clear()

    lifecycleRef.get()?.removeObserver(this)
    observerRegistered = false
    jobs.forEach { job ->
      if (job.isActive) job.cancel()
    }
    jobs.clear()
  }

  /**
   * seekTo receives m() as the item index and i() as the position. A seek outside the playlist
   * throws IllegalSeekPositionException, which is only printed, so preparation still goes on. The
   * final play or pause chosen by n() overrides savedPlayWhenReady.
   */
  private fun preparePlayback(currentMedia: MVMedia) {
    player?.let {
      try {
        it.seekTo(currentMedia.m(), currentMedia.i())
      } catch (exception: IllegalSeekPositionException) {
        exception.printStackTrace()
      }
      it.playWhenReady = savedPlayWhenReady
      it.prepare()
      if (currentMedia.n()) {
        it.play()
      } else {
        it.pause()
      }
    }
  }

  /**
   * Makes the media current, re-prepares playback at its stored position, and enables or disables
   * the subtitle renderer named by its subtitle state.
   */
  private fun setCurrentMedia(currentMedia: MVMedia) {
    this.currentPlayingMvMedia = currentMedia
    subtitleState = currentMedia.j()
    preparePlayback(currentPlayingMvMedia)
    if (subtitleState.a()) {
      setTrackDisabled(subtitleState.b(), false)
    } else {
      setTrackDisabled(subtitleState.b(), true)
    }
  }

  fun getPlayWhenReady(): Boolean {
    return player?.playWhenReady ?: false
  }

  fun setPlayWhenReady(playWhenReady: Boolean) {
    player?.playWhenReady = playWhenReady
  }

  override fun onDestroy(owner: LifecycleOwner) {
    if (!keepPlayingInBackground) {
      destroy()
    }
    super.onDestroy(owner)
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Rebuilds only after onStop has released the player, so resuming from a pause keeps the same
    // instance.
    if (player == null) {
      initializePlayer()
    }
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    DimenUtils.log("MVPlayer onStart", "MVPlayer")

    lifecycleRef.get()?.let {
      // The state check skips the rebuild when the lifecycle reference has been collected or the
      // lifecycle is below STARTED.
      if (it.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        if (player == null) {
          initializePlayer()
        }
      }
    }
  }

  override fun onStop(owner: LifecycleOwner) {
    DimenUtils.log("MVPlayer onStop", "MVPlayer")
    if (!keepPlayingInBackground) {
      releasePlayer()
    }
    super.onStop(owner)
  }

  companion object {
    /**
     * Builds a MediaItem from the URL given by l(), choosing by inferred content type. DASH and
     * HLS get explicit MIME types; TYPE_OTHER gets none and is left to extractor detection. Any
     * other inferred type, such as SmoothStreaming or RTSP, throws IllegalArgumentException. A
     * null player does nothing.
     */
    private fun ExoPlayer?.addMediaToPlayer(mediaDetails: MVMedia) {
      this?.let {
        val mediaItem = when (Util.inferContentType(Uri.parse(mediaDetails.l()))) {
          C.TYPE_DASH -> MediaItem.Builder().setUri(Uri.parse(mediaDetails.l()))
            .setMediaMetadata(MediaMetadata.Builder().setTitle(mediaDetails.g()).build())
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .setMediaId(mediaDetails.e())
            .build()
          C.TYPE_HLS -> MediaItem.Builder().setUri(Uri.parse(mediaDetails.l()))
            .setMediaMetadata(MediaMetadata.Builder().setTitle(mediaDetails.g()).build())
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setMediaId(mediaDetails.e())
            .build()
          C.TYPE_OTHER -> MediaItem.Builder().setUri(Uri.parse(mediaDetails.l()))
            .setMediaMetadata(MediaMetadata.Builder().setTitle(mediaDetails.g()).build())
            .setMediaId(mediaDetails.e())
            .build()
          else -> throw IllegalArgumentException("Support format is HLS DASH and MP4 ")
        }
        it.addMediaItem(mediaItem)
      }

    }
  }
}
