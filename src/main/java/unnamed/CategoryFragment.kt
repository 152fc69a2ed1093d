package unnamed

public class CategoryFragment(
  public val id: String,
  public val title: String?,
  public val code: String?,
  public val allEvents: AllEvents?,
) {
  /**
   * Compares all four fields; hashCode combines the same fields, with 0 for null.
   */
  override fun equals(other: kotlin.Any?): Boolean {
    if (this === other) return true
    if (other !is CategoryFragment) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (code != other.code) return false
    if (allEvents != other.allEvents) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (code?.hashCode() ?: 0)
    result = 31 * result + (allEvents?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints "CategoryFragmentGQL" rather than the class name.
   */
  override fun toString(): String = "CategoryFragmentGQL(id=$id, title=$title, code=$code, allEvents=$allEvents)"
}
