/*
 * Holds a category's type, id, name and icon asset, all nullable, and prints itself under the
 * label Category.
 */
package unnamed

public data class Category2(
  public val type: String?,
  public val id: String?,
  public val name: String?,
  public val iconAsset: CategoryIconAsset?,
) {
  override fun toString(): String = "Category(type=$type, id=$id, name=$name, iconAsset=$iconAsset)"
}
