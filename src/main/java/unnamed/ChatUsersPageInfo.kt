/*
 * Page cursor and next-page flag; toString prints the name PageInfo.
 */
package unnamed

public data class ChatUsersPageInfo(
  public val endCursor: String?,
  public val hasNextPage: Boolean,
) {
  override fun toString(): String = "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
