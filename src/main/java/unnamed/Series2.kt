/*
 * Holds a series' cover, title, id and featured flag, with value equality over all four fields.
 * hashCode folds them with factor 31 in the same order as equals, with a null cover counting as 0.
 * toString labels the object Series.
 */
package unnamed

class Series2(
    val coverAsset: SeriesCoverAsset?,
    val title: String,
    val id: String,
    val featured: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Series2) return false

        if (coverAsset != other.coverAsset) return false
        if (title != other.title) return false
        if (id != other.id) return false
        if (featured != other.featured) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coverAsset?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + featured.hashCode()
        return result
    }

    override fun toString(): String {
        return "Series(coverAsset=$coverAsset, title=$title, id=$id, featured=$featured)"
    }
}
