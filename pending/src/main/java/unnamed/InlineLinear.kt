/*
 * Holds a linear creative's duration, media and caption files, tracking events, optional skip
 * offset and clicks.
 */
package unnamed

data class InlineLinear(
    val duration: Double,
    val mediaFiles: ArrayList<Any>,
    val closedCaptionFiles: List<Any>,
    val trackingEvents: List<Any>,
    val skipoffset: Double?,
    val videoClicks: VideoClicks?
) : LinearWrapperBase {
    override fun trackingEvents(): List<Any> = trackingEvents
}
