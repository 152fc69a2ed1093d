/*
 * Holds a fixed set of two key names marked as excluded.
 */
package unnamed

val excludedKeys = setOf(
    "application_token",
    "uuid"
)
