/*
 * Immutable image record; its toString labels it Image, not Image5.
 */
package unnamed

data class Image5(
    val id: String,
    val width: Int,
    val height: Int,
    val url: String
) {
    override fun toString(): String = "Image(id=$id, width=$width, height=$height, url=$url)"
}
