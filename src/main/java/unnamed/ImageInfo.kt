/*
 * Holds an image URL with its width and height, compared by value across all three.
 */
package unnamed

internal class ImageInfo(private val url: String, val width: Int, val height: Int) {
    /**
     * url is private, so this getter is the only way to read it from outside.
     */
    fun getUrl(): String = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false

        if (url != other.url) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true

    }

    /**
     * Combines the same three fields as equals, using factor 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result

    }

    override fun toString(): String {
        return "Image(url=$url, width=$width, height=$height)"
    }
}
