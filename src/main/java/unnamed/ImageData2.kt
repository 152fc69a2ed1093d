/*
 * Holds an image's id, width, height and URL; toString labels it "Image".
 */
package unnamed

data class ImageData2(
        val id: String,
        val width: Int,
        val height: Int,
        val url: String
) {
    override fun toString(): String = "Image(id=$id, width=$width, height=$height, url=$url)"
}
