package unnamed

/**
 * Class that represents Rendition object with it's values.
 */
data class Rendition2(
    val id: String?,
    val url: String?
) {
    /**
     * Replaces the data-class default so the printed name reads Rendition, not Rendition2.
     */
    override fun toString(): String = "Rendition(id=$id, url=$url)"
}
