/*
 * Holds one reaction to a post, with the reacting user's identity and profile details. equals
 * compares all eight properties one by one with ==, which gives the same result as the data-class
 * default, so the generated hashCode stays consistent with it.
 */
package unnamed

public data class ReactionItemModel(
  public val postId: String,
  public val userId: String,
  public val auth0UserId: String,
  public val reaction: NetworkType?,
  public val avatar: String?,
  public val fullName: String,
  public val profession: String?,
  public val primaryStatus: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReactionItemModel) return false
    if (postId != other.postId) return false
    if (userId != other.userId) return false
    if (auth0UserId != other.auth0UserId) return false
    if (reaction != other.reaction) return false
    if (avatar != other.avatar) return false
    if (fullName != other.fullName) return false
    if (profession != other.profession) return false
    if (primaryStatus != other.primaryStatus) return false
    return true
  }
}
