/*
 * Data class that combines tracking events with optional video click data and implements
 * LinearWrapperBase.
 */
package unnamed

data class WrapperLinear(
    override val trackingEvents: List<*>,
    val videoClicks: VideoClicks?
) : LinearWrapperBase
