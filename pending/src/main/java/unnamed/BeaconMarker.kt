/*
 * Serializable Marker subtype whose one constructor property overrides the marker positioning.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class BeaconMarker(override val positioning: MarkerPositioning) : Marker()
