/*
 * Quest record with all fields nullable; toString labels it Quest, not Quest15.
 */
package unnamed

data class Quest15(
    val id: String?,
    val name: String?,
    val coverAsset: CourseCover?,
    val authors: List<Any?>?
) {
    override fun toString(): String =
        "Quest(id=$id, name=$name, coverAsset=$coverAsset, authors=$authors)"
}
