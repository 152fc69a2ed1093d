/*
 * Holds a single name as an immutable value with data-class equality and copy.
 */
package unnamed

internal data class MatchingOutcome(
    val name: String,
)
