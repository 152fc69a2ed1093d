/*
 * Author record holding identity, text fields and four image assets, each of them nullable.
 */
package unnamed

data class Author(
    val id: String?,
    val name: String?,
    val slug: String?,
    val headline: String?,
    val description: String?,
    val avatarAsset: AvatarAsset?,
    val bannerAsset: BannerAsset?,
    val nameLabelAsset: NameLabelAsset?,
    val portraitAsset: PortraitAsset?,
)
