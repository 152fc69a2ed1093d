/*
 * Immutable value carrying a single url string, compared by content.
 */
package unnamed

data class HeadshotCoverAsset(
    val url: String
)
