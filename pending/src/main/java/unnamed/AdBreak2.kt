/*
 * Immutable value holding one ad break's timing, allowed break types, optional id, repeat
 * interval, source, tracking events and extensions.
 */
package unnamed

import kotlin.time.Duration

data class AdBreak2(
    val timeOffset: BreakTime,
    val allowedBreakTypes: ArrayList<BreakType>,
    val breakId: String?,
    val repeatOffset: Duration?,
    val source: AdSource3?,
    val trackingEvents: List<BreakTrackingEvent>,
    val extensions: ArrayList<Extension>,
) {
    /**
     * Overrides the data-class default so the printed name is AdBreak, not AdBreak2, while listing
     * the same fields.
     */
    override fun toString(): String =
        "AdBreak(timeOffset=$timeOffset, allowedBreakTypes=$allowedBreakTypes, breakId=$breakId, " +
            "repeatOffset=$repeatOffset, source=$source, trackingEvents=$trackingEvents, extensions=$extensions)"
}
