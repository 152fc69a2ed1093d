package com.bitmovin.player.core.internal.vr

import com.bitmovin.player.core.vr.GlVrRendererFactory
import com.bitmovin.player.core.internal.InternalBitmovinApi

/**
 * Create a default [GlVrRenderer] instance.
 *
 * @return The default [GlVrRenderer].
 */
@InternalBitmovinApi
fun createDefaultGlRenderer(): GlVrRenderer = GlVrRendererFactory.createRenderer()
