/*
 * Holds a resource whose fields may all be null, with a hand-written toString.
 */
package unnamed

data class Resource4(
    val id: String?,
    val title: String?,
    val type: String?,
    val subtype: String?,
    val description: String?,
    val coverAsset: CoverAsset?,
    val author: NameModel?,
    val mediaAsset: MediaAsset4?
) {
    /**
     * Prints the name Resource rather than Resource4 and lists every field in declaration order.
     */
    override fun toString(): String =
        "Resource(id=" + id + ", title=" + title + ", type=" + type + ", subtype=" + subtype + ", description=" + description +
            ", coverAsset=" + coverAsset + ", author=" + author + ", mediaAsset=" + mediaAsset + ")"
}
