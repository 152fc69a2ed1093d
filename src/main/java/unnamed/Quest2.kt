/*
 * Immutable quest description whose equality and copy come from the data class, though the authors
 * list itself remains mutable.
 */
package unnamed

data class Quest2(
    val id: String,
    val name: String,
    val language: String,
    val coverAsset: CoverAsset,
    val authors: ArrayList<String>,
    val type: String,
)
