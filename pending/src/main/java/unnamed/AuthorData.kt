/*
 * Author name plus optional banner; toString labels it Author, not AuthorData.
 */
package unnamed

data class AuthorData(
    val name: String,
    val bannerAsset: BannerAsset?
) {
    override fun toString(): String = "Author(name=$name, bannerAsset=$bannerAsset)"
}
