/*
 * Holds a single required url string for one rendition.
 */
package unnamed

data class Rendition7(
    val url: String,
)
