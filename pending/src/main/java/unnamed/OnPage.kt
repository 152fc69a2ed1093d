/*
 * Page data with an optional id, name, type, cover asset and quest.
 */
package unnamed

public data class OnPage(
    val id: String?,
    val name: String?,
    val type: String?,
    val coverAsset: CoverAsset6?,
    val quest: Quest15?,
)
