/*
 * Holds five nullable author fields and compares them by value. equals checks the fields one by
 * one and stops at the first mismatch, hashCode folds the same fields, and toString labels the
 * result "Author".
 */
package unnamed

class Author20(
    val name: String?,
    val headline: String?,
    val description: String?,
    val portraitAsset: AuthorProfileDto?,
    val bannerAsset: AuthorAvatarDto?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Author20) return false
        if (name != other.name) return false
        if (headline != other.headline) return false
        if (description != other.description) return false
        if (portraitAsset != other.portraitAsset) return false
        if (bannerAsset != other.bannerAsset) return false
        return true
    }

    /**
     * Each null field counts as 0, so an instance with all five fields null hashes to 0. Both
     * methods read the same five fields, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (portraitAsset?.hashCode() ?: 0)
        result = 31 * result + (bannerAsset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Author(name=" + name + ", headline=" + headline + ", description=" + description +
            ", portraitAsset=" + portraitAsset + ", bannerAsset=" + bannerAsset + ")"
    }
}
