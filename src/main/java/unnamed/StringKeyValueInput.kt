/*
 * Holds one string key paired with one string value.
 */
package unnamed

data class StringKeyValueInput(
    val key: String,
    val value: String,
)
