/*
 * Declares a Tag that holds a string key and value and is compared by both.
 */
package unnamed

data class SetTag(val key: String, val value: String) : Tag()
