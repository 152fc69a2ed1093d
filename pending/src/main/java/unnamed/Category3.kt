/*
 * Holds a category's optional id, its name and an optional icon asset value.
 */
package unnamed

data class Category3(
    val id: String?,
    val name: String,
    val iconAsset: UrlValue?,
) {
    override fun toString(): String = "Category(id=$id, name=$name, iconAsset=$iconAsset)"
}
