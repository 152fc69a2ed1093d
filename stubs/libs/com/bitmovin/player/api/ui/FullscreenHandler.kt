// Stand-in for the Bitmovin Player (not served on Maven Central): only the members this app calls.
package com.bitmovin.player.api.ui

interface FullscreenHandler {
  val isFullscreen: Boolean

  fun onFullscreenRequested()

  fun onFullscreenExitRequested()

  fun onResume()

  fun onPause()

  fun onDestroy()
}
