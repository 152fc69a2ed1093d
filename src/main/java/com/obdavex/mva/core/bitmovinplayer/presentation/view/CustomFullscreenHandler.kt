/*
 * Adapts Bitmovin's FullscreenHandler to two callbacks that forward enter and exit requests; the
 * fullscreen flag is a plain field that callers must update, and the lifecycle hooks do nothing.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.view

import com.bitmovin.player.api.ui.FullscreenHandler

class CustomFullscreenHandler(
    isFullscreen: Boolean = false,
    private val onEnterFullscreenRequested: () -> Unit = {},
    private val onExitFullscreenRequested: () -> Unit = {}
) : FullscreenHandler {

    override var isFullscreen: Boolean = isFullscreen

    override fun onFullscreenRequested() = onEnterFullscreenRequested()

    override fun onFullscreenExitRequested() = onExitFullscreenRequested()

    override fun onDestroy() {}

    override fun onPause() {}

    override fun onResume() {}
}
