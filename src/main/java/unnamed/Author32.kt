/*
 * Holds optional portrait and banner URLs; toString prints "null" for either missing one.
 */
package unnamed

data class Author(
    val portraitUrl: String?,
    val bannerUrl: String?
) {
    override fun toString(): String {
        return "Author(portraitUrl=" + portraitUrl + ", bannerUrl=" + bannerUrl + ")"
    }
}
