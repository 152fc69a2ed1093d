/*
 * Immutable pair of key and value strings with value-based equality.
 */
package unnamed

data class Metadatum(
    val key: String,
    val value: String
)
