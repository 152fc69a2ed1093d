// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player

import android.content.Context
import android.content.res.Configuration
import android.widget.FrameLayout
import com.bitmovin.player.api.Media3Player
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.FullscreenHandler
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.DefaultPictureInPictureHandler
import androidx.media3.ui.PlayerView as Media3PlayerView

/**
 * Shows the player through media3's PlayerView and its controls; the web UI named in the config
 * is not loaded.
 */
class PlayerView @JvmOverloads constructor(
    context: Context,
    player: Player?,
    config: PlayerViewConfig? = null,
) : FrameLayout(context) {

  private val media3View = Media3PlayerView(context)
  private var fullscreenHandler: FullscreenHandler? = null

  var player: Player? = null
    set(value) {
      field = value
      media3View.player = (value as? Media3Player)?.exoPlayer
    }

  init {
    addView(media3View, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    this.player = player
  }

  /** Shows media3's fullscreen button, which asks [handler] to enter or leave fullscreen. */
  fun setFullscreenHandler(handler: FullscreenHandler?) {
    fullscreenHandler = handler
    media3View.setFullscreenButtonClickListener(
        handler?.let {
          Media3PlayerView.FullscreenButtonClickListener { enter ->
            if (enter) it.onFullscreenRequested() else it.onFullscreenExitRequested()
          }
        })
    handler?.let { media3View.setFullscreenButtonState(it.isFullscreen) }
  }

  /** media3's controls offer no picture-in-picture button, so the handler is not used. */
  fun setPictureInPictureHandler(handler: DefaultPictureInPictureHandler?) = Unit

  /** There is no web UI to exchange messages with, so the handler is not used. */
  fun setCustomMessageHandler(handler: CustomMessageHandler?) = Unit

  fun onResume() {
    media3View.onResume()
    fullscreenHandler?.onResume()
  }

  fun onPause() {
    media3View.onPause()
    fullscreenHandler?.onPause()
  }

  /** media3's view needs nothing when stopped. */
  fun onStop() = Unit

  fun onDestroy() {
    media3View.player = null
    fullscreenHandler?.onDestroy()
  }

  /** Hides the controls while in picture-in-picture. */
  fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
    media3View.useController = !isInPictureInPictureMode
  }
}
