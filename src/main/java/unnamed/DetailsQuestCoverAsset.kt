/*
 * Wraps a cover asset URL as a value compared by content.
 */
package unnamed

data class DetailsQuestCoverAsset(
    val url: String
)
