/*
 * Value type holding one URL string; equality compares that string.
 */
package unnamed

data class BackgroundAsset(
    val url: String
)
