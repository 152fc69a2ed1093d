package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** The mixer's playback controller as injected into the player screen; [MixerPlaybackManager] is it. */
interface MixerPlaybackController

/** Told the playback position, in milliseconds, on each progress tick. */
interface ProgressListener {
  fun onProgressChanged(progress: Long)
}

typealias PlaybackCallback = () -> Unit

/** Progress and total duration, in milliseconds. */
typealias ProgressCallback = (Float, Float) -> Unit

/**
 * After a playback error, waits on [dispatcher] until [hasConnectivity] holds, then resumes at
 * [lastPosition] through [resume]. [onWaiting] runs when the wait starts.
 */
class ReconnectManager(
  private val dispatcher: CoroutineDispatcher,
  private val resume: (Long) -> Unit,
  private val hasConnectivity: () -> Boolean,
  private val onWaiting: () -> Unit
) {
  var reconnectJob: Job? = null
  var lastPosition: Long = 0L

  fun reconnect() {
    if (reconnectJob?.isActive == true) return
    onWaiting()
    reconnectJob = CoroutineScope(dispatcher).launch {
      while (isActive && !hasConnectivity()) {
        delay(1000L)
      }
      resume(lastPosition)
    }
  }

  fun cancelJobs() {
    reconnectJob?.cancel()
    reconnectJob = null
  }
}

/** Primary player events: pause/resume callbacks and reconnecting after an error. */
class PlaybackListener(private val manager: MixerPlaybackManager) : Player.Listener {
  override fun onIsPlayingChanged(isPlaying: Boolean) {
    if (isPlaying) manager.onResume?.invoke() else manager.onPause?.invoke()
  }

  override fun onPlayerError(error: PlaybackException) {
    manager.reconnectManager.reconnect()
  }
}

/** Secondary (background sound) player: reconnects after an error. */
class SecondaryPlaybackListener(private val manager: MixerPlaybackManager) : Player.Listener {
  override fun onPlayerError(error: PlaybackException) {
    manager.secondaryReconnectManager.reconnect()
  }
}
