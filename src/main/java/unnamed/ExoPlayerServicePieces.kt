package unnamed

import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.obdavex.mva.meditation.mixer.services.ExoPlayerService
import java.util.concurrent.atomic.AtomicInteger

/** Running counter that makes the mixer service's media session ids unique within the process. */
object SessionIds {
  val counter = AtomicInteger()
}

/** The mixer player's events for its service: when playback stops, the pending played-asset event is sent. */
class ExoPlayerListener(private val service: ExoPlayerService) : Player.Listener {
  override fun onIsPlayingChanged(isPlaying: Boolean) {
    if (!isPlaying) service.flushPlaybackAssetEvent()
  }
}

/** The mixer service's session listener: a refused foreground start is logged. */
class MediaSessionListener(private val service: ExoPlayerService) : MediaSessionService.Listener {
  override fun onForegroundServiceStartNotAllowedException() {
    AppLogger.w("Foreground start not allowed for %s", service.javaClass.simpleName)
  }
}
