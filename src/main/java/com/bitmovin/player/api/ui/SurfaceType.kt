package com.bitmovin.player.api.ui

/**
 * Specifies which type of view is used for the rendering the media stream.
 */
enum class SurfaceType {

    /**
     * Renders using a [SurfaceView].
     */
    SurfaceView,

    /**
     * Renders using a [TextureView].
     */
    TextureView,
}
