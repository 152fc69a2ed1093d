/*
 * Holds the parsed version together with the ad break and extension lists.
 */
package unnamed

data class VmapParserResult(
    val version: Double,
    val adBreaks: ArrayList<VmapParser.AdBreak>,
    val extensions: ArrayList<VmapParser.Extension>
)
