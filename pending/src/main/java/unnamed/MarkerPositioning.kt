package unnamed

import kotlinx.serialization.Serializable

/**
 * A serializable pairing of a marker position with an offset value.
 */
@Serializable
data class MarkerPositioning(
    val position: MarkerPosition,
    val offset: OffsetValue,
)
