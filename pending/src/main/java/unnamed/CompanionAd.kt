/*
 * Holds one companion ad's dimensions, identifiers, tracking events, static resources and optional
 * click-through as read-only properties with data-class equality.
 */
package unnamed

data class CompanionAd(
    val width: Int,
    val height: Int,
    val id: String?,
    val assetWidth: Int?,
    val assetHeight: Int?,
    val expandedWidth: Int?,
    val expandedHeight: Int?,
    val apiFramework: String?,
    val adSlotId: String?,
    val pxratio: Int?,
    val trackingEvents: List<Any>,
    val staticResources: ArrayList<Any>,
    val companionClickThrough: CompanionAdClickThrough?
)
