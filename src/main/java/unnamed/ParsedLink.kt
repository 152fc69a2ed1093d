/*
 * Immutable link value holding a label, a url and an end index, with equality comparing all three.
 */
package unnamed

data class ParsedLink(
    val label: String,
    val url: String,
    val endIndex: Int,
)
