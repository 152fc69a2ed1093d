/*
 * Immutable value pairing a transport type with an optional carrier and subtype.
 */
package unnamed

internal data class CurrentNetwork(
    val state: TransportType,
    val carrier: Carrier?,
    val subType: String?,
)
