/*
 * Data class holding one nullable string value.
 */
package unnamed

data class Pending(
    val value: String?
)
