/*
 * Holds one page's display data, its lock, preview, completion and favourite flags, its cover
 * asset, and untyped author and section lists.
 */
package unnamed

data class Page(
    val id: String,
    val position: Int,
    val name: String,
    val type: String,
    val authors: ArrayList<Any>,
    val locked: Boolean,
    val duration: Double?,
    val globalId: String,
    val preview: Boolean,
    val groupName: String?,
    val completed: Boolean,
    val isFavourite: Boolean,
    val coverAsset: PageCoverAsset,
    val sections: ArrayList<Any>,
)
