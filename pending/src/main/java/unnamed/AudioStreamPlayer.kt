/*
 * Drives one shared MediaPlayer for many audio items identified by integer hashes, keeping its own
 * PlaybackState next to the player and a saved position per hash. play acts as a toggle. Switching
 * to a new hash resets the player and goes through prepare, while the same hash starts, pauses or
 * re-prepares depending on the current state. start resumes from the saved position at the chosen
 * speed and launches a progress-polling coroutine, which pause and release cancel. State, position
 * and speed listeners are kept per hash and called synchronously on the calling thread, and
 * removeAudio and stopAudio drop everything kept for a hash.
 */
package unnamed

import android.media.MediaPlayer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Plays audio streams through a single [MediaPlayer] and notifies the listeners registered
 * per audio hash about state, progress and speed changes.
 */
class AudioStreamPlayer constructor(
  val mediaPlayer: MediaPlayer,
  val userScope: CoroutineScopeHolder,
) {
  /**
   * Handle of the polling coroutine launched in start; pauseIfPlaying and release cancel it.
   */
  var progressJob: Job? = null

  /**
   * Position in audioQueue of the item last passed to prepare, or 0 when that hash isn't queued.
   */
  var currentIndex: kotlin.Int = 0

  /**
   * Keyed by audio hash; linkedMapOf keeps hashes in insertion order, and each list holds
   * callbacks in registration order.
   */
  val stateListeners: kotlin.collections.MutableMap<kotlin.Int, MutableList<(PlayerState) -> Unit>> =
      kotlin.collections.linkedMapOf<kotlin.Int, MutableList<(PlayerState) -> Unit>>()

  val logger: TaggedDelegate by taggedLogger("StreamMediaPlayer")

  val positionListeners: kotlin.collections.MutableMap<kotlin.Int, MutableList<(ProgressData) -> Unit>> =
      kotlin.collections.linkedMapOf<kotlin.Int, MutableList<(ProgressData) -> Unit>>()

  val speedListeners: kotlin.collections.MutableMap<kotlin.Int, MutableList<(kotlin.Float) -> Unit>> =
      kotlin.collections.linkedMapOf<kotlin.Int, MutableList<(kotlin.Float) -> Unit>>()

  /**
   * Re-sorted by PrioritizedUrl's natural ordering after every insert; queuedAudioHashes keeps
   * each hash in it at most once.
   */
  val audioQueue: kotlin.collections.MutableList<PrioritizedUrl> =
      kotlin.collections.mutableListOf<PrioritizedUrl>()

  /**
   * Mirrors the hashes in audioQueue so addAudio can reject duplicates without scanning the list.
   */
  val queuedAudioHashes: kotlin.collections.MutableSet<kotlin.Int> =
      kotlin.collections.linkedSetOf<kotlin.Int>()

  /**
   * Last known position in milliseconds per hash, written by pause and seekTo and read by start; a
   * missing entry means start from 0.
   */
  val savedPositions: kotlin.collections.MutableMap<kotlin.Int, kotlin.Int> =
      kotlin.collections.linkedMapOf<kotlin.Int, kotlin.Int>()

  /**
   * Internal state that drives play and start, separate from the PlayerState values sent to
   * listeners.
   */
  var playerState: PlaybackState = PlaybackState.UNSET

  /**
   * Stays -1 until the first prepare; stopAudio does not clear it.
   */
  var currentAudioHash: kotlin.Int = -1

  var playbackSpeed: kotlin.Float = 1.0f

  /**
   * Appends to the hash's list and creates it on first use, so registering the same lambda twice
   * makes it run twice per event; the two add methods below follow the same pattern.
   */
  public fun addStateListener(audioHash: kotlin.Int, func: (PlayerState) -> Unit): Unit {
    val listeners = stateListeners[audioHash]
    if (listeners != null) {
      listeners.add(func)
      return
    }
    stateListeners[audioHash] = mutableListOf(func)
  }

  public fun addPositionListener(audioHash: kotlin.Int, func: (ProgressData) -> Unit): Unit {
    val listeners = positionListeners[audioHash]
    if (listeners != null) {
      listeners.add(func)
      return
    }
    positionListeners[audioHash] = mutableListOf(func)
  }

  public fun addSpeedListener(audioHash: kotlin.Int, func: (kotlin.Float) -> kotlin.Unit): Unit {
    val listeners = speedListeners[audioHash]
    if (listeners != null) {
      listeners.add(func)
      return
    }
    speedListeners[audioHash] = mutableListOf(func)
  }

  /** Steps the speed up by 0.5 and wraps back to 1.0 outside of [1.0, 2.0). */
  public fun cycleSpeed(): Unit {
    val speed = playbackSpeed
    // Examples: 1.0 becomes 1.5, 1.5 becomes 2.0, 2.0 becomes 1.0, and an out-of-range 0.75 or 2.5
    // also becomes 1.0.
    val newSpeed = if (speed >= 2.0f || speed < 1.0f) 1.0f else speed + 0.5f
    playbackSpeed = newSpeed
    // While paused or loading, only the stored speed changes and start applies it later; the
    // current hash's speed listeners hear the new value either way.
    if (playerState == PlaybackState.PLAYING) {
      mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(newSpeed)
    }
    publishSpeed(newSpeed, currentAudioHash)
  }

  public fun play(audioHash: kotlin.Int, sourceUrl: kotlin.String): Unit {
    val log = logger
    if (log.validator.isLoggable(LogPriority.DEBUG, log.tag)) {
      log.delegate.log(LogPriority.DEBUG, log.tag,
          "[play] audioHash: $audioHash, sourceUrl: $sourceUrl", null)
    }
    val current = currentAudioHash
    // Switching items: the old item's listeners see UNSET, and reset returns MediaPlayer to its
    // Idle state, the only state in which the setDataSource call in prepare is accepted.
    if (audioHash != current) {
      publishAudioState(current, PlayerState.UNSET)
      mediaPlayer.reset()
      prepare(audioHash, sourceUrl)
      return
    }
    // Same hash: UNSET re-prepares (for example after stopAudio), IDLE or PAUSE resumes, PLAYING
    // pauses, and any other state such as LOADING ignores the call.
    when (playerState) {
      PlaybackState.UNSET -> prepare(audioHash, sourceUrl)
      PlaybackState.IDLE, PlaybackState.PAUSE -> start()
      PlaybackState.PLAYING -> pauseIfPlaying()
      else -> {}
    }
  }

  public fun publishAudioState(audioHash: kotlin.Int, audioState: PlayerState): Unit {
    val log = logger
    if (log.validator.isLoggable(LogPriority.VERBOSE, log.tag)) {
      log.delegate.log(LogPriority.VERBOSE, log.tag,
          "[publishAudioState] audioHash: $audioHash, audioState: $audioState", null)
    }
    // A hash with no listeners is skipped; publishPosition and publishSpeed behave the same way.
    val listeners = stateListeners[audioHash]
    if (listeners != null) {
      for (listener in listeners) {
        listener(audioState)
      }
    }
  }

  public fun start(): Unit {
    val currentPosition = mediaPlayer.currentPosition
    val log = logger
    if (log.validator.isLoggable(LogPriority.DEBUG, log.tag)) {
      log.delegate.log(LogPriority.DEBUG, log.tag,
          "[start] currentPosition: $currentPosition, playerState: $playerState", null)
    }
    val state = playerState
    // Only IDLE or PAUSE can start; from UNSET, LOADING or PLAYING the call returns without
    // touching the player.
    if (state != PlaybackState.IDLE && state != PlaybackState.PAUSE) {
      return
    }
    // The resume point comes from savedPositions, so a seekTo made while paused or before prepare
    // takes effect here.
    val position = savedPositions[currentAudioHash] ?: 0
    val seekLog = logger
    if (seekLog.validator.isLoggable(LogPriority.VERBOSE, seekLog.tag)) {
      seekLog.delegate.log(LogPriority.VERBOSE, seekLog.tag, "[start] seekTo: $position", null)
    }
    mediaPlayer.seekTo(position)
    mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(playbackSpeed)
    mediaPlayer.start()
    playerState = PlaybackState.PLAYING
    publishAudioState(currentAudioHash, PlayerState.PLAYING)
    mediaPlayer.playbackParams = mediaPlayer.playbackParams.setSpeed(playbackSpeed)
    publishSpeed(playbackSpeed, currentAudioHash)
    mediaPlayer.seekTo(position)
    // Both start at -1 as the last seen position and duration, and the polling task launched below
    // shares them.
    val previousPosition = AtomicInteger(-1)
    val previousDuration = AtomicInteger(-1)
    val pollLog = logger
    if (pollLog.validator.isLoggable(LogPriority.DEBUG, pollLog.tag)) {
      pollLog.delegate.log(LogPriority.DEBUG, pollLog.tag,
          "[pollProgress] #1; currentPosition: ${mediaPlayer.currentPosition}", null)
    }
    // Runs on Dispatchers.Default inside userScope; the job is kept so that pause and release can
    // cancel it.
    progressJob = userScope.launch(Dispatchers.Default,
        block = ProgressPollingTask(this, previousPosition, previousDuration, null))
  }

  /**
   * Lets a caller pause only its own item; a request naming any other hash does nothing.
   */
  public fun pauseIfCurrent(audioHash: kotlin.Int): Unit {
    if (playerState == PlaybackState.PLAYING && currentAudioHash == audioHash) {
      pauseIfPlaying()
    }
  }

  public fun pauseIfPlaying(): Unit {
    if (playerState == PlaybackState.PLAYING) {
      mediaPlayer.pause()
      // The position is read after pausing, so the next start seeks back to exactly this point.
      savedPositions[currentAudioHash] = mediaPlayer.currentPosition
      playerState = PlaybackState.PAUSE
      publishAudioState(currentAudioHash, PlayerState.PAUSE)
      progressJob?.cancel(null)
    }
  }

  public fun publishPosition(audioHash: kotlin.Int, progress: ProgressData): Unit {
    val listeners = positionListeners[audioHash]
    if (listeners != null) {
      for (listener in listeners) {
        listener(progress)
      }
    }
  }

  public fun publishSpeed(speed: kotlin.Float, audioHash: kotlin.Int): Unit {
    val listeners = speedListeners[audioHash]
    if (listeners != null) {
      for (listener in listeners) {
        listener(speed)
      }
    }
  }

  public fun addAudio(
    audioHash: kotlin.Int,
    priority: kotlin.Int,
    sourceUrl: kotlin.String,
  ): Unit {
    // Adding a hash that is already queued does nothing, even with a different priority or URL.
    if (!queuedAudioHashes.contains(audioHash)) {
      queuedAudioHashes.add(audioHash)
      audioQueue.add(PrioritizedUrl(sourceUrl, audioHash, priority))
      audioQueue.sort()
    }
  }

  public fun removeAudio(audioHash: kotlin.Int): Unit {
    // Forgets the hash entirely but leaves the MediaPlayer alone; stopAudio also resets the player
    // when the hash is current.
    stateListeners.remove(audioHash)
    positionListeners.remove(audioHash)
    speedListeners.remove(audioHash)
    audioQueue.removeAll { it.audioHash == audioHash }
    queuedAudioHashes.remove(audioHash)
    savedPositions.remove(audioHash)
  }

  public fun stopAudio(audioHash: kotlin.Int): Unit {
    if (audioHash == currentAudioHash) {
      // Only the current item owns the player, so only then is it reset; currentAudioHash stays
      // the same, so a later play of that hash takes the UNSET branch and prepares again.
      mediaPlayer.reset()
      playerState = PlaybackState.UNSET
      publishAudioState(audioHash, PlayerState.UNSET)
    }
    removeAudio(audioHash)
  }

  public fun seekTo(msec: kotlin.Int, audioHash: kotlin.Int): Unit {
    // Stored for any hash, so a later start resumes there even for an item that isn't loaded yet.
    savedPositions[audioHash] = msec
    if (currentAudioHash == audioHash) {
      mediaPlayer.seekTo(msec)
      val currentPosition = mediaPlayer.currentPosition
      val duration = mediaPlayer.duration
      val log = logger
      if (log.validator.isLoggable(LogPriority.WARN, log.tag)) {
        log.delegate.log(LogPriority.WARN, log.tag,
            "[seekTo] msec: $msec, currentPosition: $currentPosition, duration: $duration", null)
      }
    }
  }

  public fun prepare(audioHash: kotlin.Int, sourceUrl: kotlin.String): Unit {
    val log = logger
    if (log.validator.isLoggable(LogPriority.INFO, log.tag)) {
      log.delegate.log(LogPriority.INFO, log.tag, "[setAudio] audioHash: $audioHash", null)
    }
    // Example: with queued hashes [7, 3, 9], preparing 3 sets currentIndex to 1; preparing 5,
    // which isn't queued, sets it to 0.
    val index = audioQueue.indexOfFirst { it.audioHash == audioHash }
    currentIndex = if (index != -1) index else 0
    currentAudioHash = audioHash
    // Both player listeners are replaced on each prepare, and the prepared one carries the hash
    // being loaded.
    mediaPlayer.setOnPreparedListener(AudioPreparedListener(this, audioHash))
    mediaPlayer.setOnCompletionListener(AudioCompletionListener(this))
    // While LOADING, play for this hash falls into the ignored branch and start refuses to run.
    playerState = PlaybackState.LOADING
    publishAudioState(currentAudioHash, PlayerState.LOADING)
    mediaPlayer.setDataSource(sourceUrl)
    // Preparation is asynchronous: this returns before the stream is ready, and the prepared
    // listener fires later.
    mediaPlayer.prepareAsync()
  }

  public fun release(): Unit {
    // Cancels polling first, drops listeners, positions and the queue, then frees the player; a
    // MediaPlayer cannot be used after release.
    progressJob?.cancel(null)
    stateListeners.clear()
    positionListeners.clear()
    speedListeners.clear()
    savedPositions.clear()
    audioQueue.clear()
    mediaPlayer.release()
  }
}
