/*
 * Relays fullscreen enter and exit requests to every element of the player view's h collection. It
 * fails fast when that collection is empty.
 */
package unnamed

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class FullscreenDispatcher(private val playerView: YouTubePlayerView) {

  /**
   * Each element receives the same view and exit callback, in iteration order.
   */
  fun enterFullscreen(fullscreenView: View, exitFullscreen: ExitFullscreenCallback) {
    // The exception is thrown before any element is called, so the request is never dropped
    // silently.
    if (playerView.h.isEmpty()) {
      throw java.lang.IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
    }

    playerView.h.forEach { it.enterFullscreen(fullscreenView, exitFullscreen) }
  }

  fun exitFullscreen() {
    if (playerView.h.isEmpty()) {
      throw java.lang.IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
    }

    playerView.h.forEach { it.exitFullscreen() }
  }
}
