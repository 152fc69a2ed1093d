/*
 * Holds an image's size, id and URL. toString names it Image and uses shorter field names.
 */
package unnamed

data class UserNetworkImage(
    val imageHeight: Int,
    val imageWidth: Int,
    val imageId: String,
    val imageUrl: String,
) {
    // Hashes in the order height, id, url, width.
    override fun hashCode(): Int {
        // All four properties feed the hash, so it stays consistent with the generated equals.
        var result = imageHeight.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + imageWidth.hashCode()
        return result
    }

    override fun toString() = "Image(" +
        "height=$imageHeight, " +
        "id=$imageId, " +
        "url=$imageUrl, " +
        "width=$imageWidth)"
}
