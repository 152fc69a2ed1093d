/*
 * Holds an author's id, name, optional slug and optional portrait asset, with value equality over
 * all four fields. The hash folds them with multiplier 31, and a missing slug or asset adds 0.
 */
package unnamed

class Author10(
    val id: String,
    val name: String,
    val slug: String?,
    val portraitAsset: PortraitAsset?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Author10 &&
            id == other.id &&
            name == other.name &&
            slug == other.slug &&
            portraitAsset == other.portraitAsset
    }

    override fun hashCode(): Int {
        var result = id.hashCode() * 31 + name.hashCode()
        result = result * 31 + (slug?.hashCode() ?: 0)
        return result * 31 + (portraitAsset?.hashCode() ?: 0)
    }

    override fun toString(): String = "Author(id=$id, name=$name, slug=$slug, portraitAsset=$portraitAsset)"
}
