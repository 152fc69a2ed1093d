/*
 * Helpers that feed actions into a BufferVolumeStore, pick the volume in effect, and give writable
 * access to its state values.
 */
package com.bitmovin.player.core.source3

import com.bitmovin.player.core.model.ConnectionState2
import com.bitmovin.player.core.model.Volume

// — Application — — — — — — — — — — — — — — — — — — — — — — — — — — — — — — —

fun applyActions(store: BufferVolumeStore, vararg actions: PlayerAction2) {
    // Actions run in the order passed, and later ones see the effects of earlier ones.
    for (action in actions) store.handleAction(action)
}

// — Queries — — — — — — — — — — — — — — — — — — — — — — — — — — — — — — — — —

fun activeVolume(store: BufferVolumeStore): Volume {
    // Any connection state other than Connected falls back to the local volume.
    return if (store.remoteConnection.value == ConnectionState2.Connected) {
        store.remoteVolume.value
    } else {
        store.localVolume.value
    }
}

fun <T> ReadOnlyState<T>.asMutable(): MutableStateValue<T> {
    // This cast fails with ClassCastException when the instance is not a MutableStateValue.
    return this as MutableStateValue<T>
}
