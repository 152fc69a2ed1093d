/*
 * Holds a VMAP response's version and its list of ad breaks, exposed as an AdBreaksResponse.
 */
package unnamed

data class VmapResponse(val version: Double, val adBreaks: ArrayList<VmapAdBreak>) : AdBreaksResponse
