/*
 * Immutable holder, not a data class, so equality compares references.
 */
package unnamed

class IdNamePair(
    val id: String,
    val name: String,
    val label: String?,
    val flag: Boolean,
)
