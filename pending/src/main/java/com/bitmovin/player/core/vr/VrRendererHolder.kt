/*
 * Holds the current VrRenderer. After every assignment to renderer, rendererChangeListener is
 * called with the old and the new value, even when the same renderer is assigned again.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrRenderer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VrRendererHolder(
    renderer: VrRenderer?,
) {
    /**
     * The renderer passed to the constructor is only the starting value and never reaches the
     * listener.
     */
    var rendererChangeListener: ((oldRenderer: VrRenderer?, newRenderer: VrRenderer?) -> Unit)? = null

    private class RendererObserver(initialValue: VrRenderer?, private val holder: VrRendererHolder) :
        ObservableProperty<VrRenderer?>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: VrRenderer?, newValue: VrRenderer?) {
            // If no listener is set at the time, the change is not reported later.
            holder.rendererChangeListener?.invoke(oldValue, newValue)
        }
    }

    var renderer: VrRenderer? by RendererObserver(renderer, this)
}
