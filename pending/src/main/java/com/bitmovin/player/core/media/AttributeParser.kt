/*
 * Turns an attribute string into a name-to-value map from regex matches, with each value's
 * surrounding quotes removed.
 */
package com.bitmovin.player.core.media

internal class AttributeParser : AttributeSource {

    /**
     * On duplicate names the last match wins, because toMap overwrites earlier pairs.
     */
    override fun parseAttributes(attributesString: String): Map<String, String> =
        attributeRegex.findAll(attributesString).toAttributePair().toMap()

    private fun Sequence<MatchResult>.toAttributePair(): Sequence<Pair<String, String>> {
        return map {
            val name = it.groupValues[1]
            val value = it.groupValues[2].trim('"')
            name to value
        }
    }
}
