/*
 * Immutable record of an optional network, whether it is connected, and a map of its properties.
 */
package unnamed

import android.net.Network

data class NetworkSnapshot(
    val network: Network?, val connected: Boolean, val properties: Map<String, Any?>
) {
    /**
     * The text starts with "Snapshot" rather than the class name.
     */
    override fun toString(): String =
        "Snapshot(network=$network, connected=$connected, properties=$properties)"
}
