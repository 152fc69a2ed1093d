/*
 * Page record with an optional cover asset; toString labels it Page.
 */
package unnamed

data class Page4(
    val id: String,
    val name: String,
    val position: Int,
    val type: String,
    val coverAsset: PageContentResponse?
) {
    override fun toString(): String =
        "Page(id=$id, name=$name, position=$position, type=$type, coverAsset=$coverAsset)"
}
