/*
 * Wraps a single string of content as an extension value.
 */
package unnamed

data class Extension(
    val content: String,
)
