/*
 * Holds a link's url, image, title and description, any of which may be null, with value equality:
 * two Links are equal only when all four fields match, and a null matches only a null.
 */
package unnamed

class Link(
    val url: String?,
    val image: String?,
    val title: String?,
    val description: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link) return false

        if (url != other.url) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 and the running total is multiplied by 31, so equal Links
        // always hash alike.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Link(url=$url, image=$image, title=$title, description=$description)"
    }
}
