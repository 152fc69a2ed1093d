/*
 * A serializable image marker whose width defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ImageMarker(
    val source: String,
    override val positioning: MarkerPositioning,
    val width: Int? = null
) : Marker()
