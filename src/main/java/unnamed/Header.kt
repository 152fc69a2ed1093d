/*
 * Holds one immutable name and value string pair, compared by content.
 */
package unnamed

data class Header(val name: String, val value: String)
