/*
 * Shows the video ad player's output on a SurfaceView inside an aspect-ratio frame layout that can
 * be moved between host containers. The layout starts invisible; start, play and first-frame
 * events show it, the finish event hides it, and video size events update its aspect ratio.
 * Visibility changes are posted to the layout's queue rather than applied inside the callback.
 * dispose removes all three registrations made in init and detaches the layout from its container.
 */
package com.bitmovin.player.core.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bitmovin.media3.ui.AspectRatioFrameLayout
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.adplayer.VideoAdPlayer2

internal class AdPlayerView(context: Context, private val adPlayer: VideoAdPlayer2, private var container: ViewGroup?) :
    AdPlayerObserver,
    Disposable {
    private val layout = AspectRatioFrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        )

        visibility = View.INVISIBLE
        setBackgroundColor(Color.BLACK)
    }

    private val surfaceView = SurfaceView(context).apply {
        visibility = View.VISIBLE
        // Places this surface above other SurfaceViews in the window while staying below ordinary
        // views.
        setZOrderMediaOverlay(true)
    }

    private val listener = object : AdPlayerListener {
        override fun onStart(time: Double) {
            postVisibility(true)
        }

        override fun onPlay(time: Double) {
            postVisibility(true)
        }

        override fun onFinished() {
            postVisibility(false)
        }
    }

    init {
        layout.attachView(surfaceView)
        adPlayer.setSurface(surfaceView.holder)
        adPlayer.addListener(listener)
        adPlayer.on(PlayerEvent.RenderFirstFrame::class, ::onAdPlayerRenderFirstFrame)
        adPlayer.on(PlayerEvent.VideoSizeChanged::class, ::onAdPlayerVideoSizeChanged)
        // The field already holds the constructor's container, so this first clears that
        // container's background and removes the not yet attached layout, then attaches the
        // layout.
        setContainer(container)
    }

    override fun dispose() {
        adPlayer.removeListener(listener)
        adPlayer.off(::onAdPlayerRenderFirstFrame)
        adPlayer.off(::onAdPlayerVideoSizeChanged)
        setContainer(null)
        layout.removeAllViews()
    }

    override fun setContainer(container: ViewGroup?) {
        // Resets the old container's background so it does not stay black after
        // postVisibility(true) made it so.
        this.container?.setBackgroundColor(Color.TRANSPARENT)
        this.container?.removeView(layout)

        this.container = container
        this.container?.attachView(layout)
    }

    private fun onAdPlayerRenderFirstFrame(event: PlayerEvent.RenderFirstFrame) {
        postVisibility(true)
    }

    private fun onAdPlayerVideoSizeChanged(event: PlayerEvent.VideoSizeChanged) {
        layout.aspectRatio = event.aspectRatio
    }

    /**
     * The container is read when the posted block runs, so if setContainer ran in between, the
     * newly set container gets the background change.
     */
    private fun postVisibility(show: Boolean) {
        layout.post {
            if (show) {
                container?.setBackgroundColor(Color.BLACK)
                layout.visibility = View.VISIBLE
                surfaceView.visibility = View.VISIBLE
            } else {
                container?.setBackgroundColor(Color.TRANSPARENT)
                layout.visibility = View.INVISIBLE
                surfaceView.visibility = View.INVISIBLE
            }
        }
    }
}
