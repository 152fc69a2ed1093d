/*
 * Supplies no VR renderer: createVrRenderer always returns null.
 */
package com.bitmovin.player.core.module

import com.bitmovin.player.api.vr.VrRenderer

internal abstract class VrRendererFactory {
    companion object {
        fun createVrRenderer(): VrRenderer? {
            return null
        }
    }
}
