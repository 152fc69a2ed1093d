/*
 * Holds a single channel id string, with data class equality and copy.
 */
package unnamed

internal data class OnChannel(
	val id: String
)
