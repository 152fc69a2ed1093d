/*
 * Holds a user's id, optional names, avatar and required auth0UserId, and prints itself under the
 * label User.
 */
package unnamed

public data class User3(
  public val id: String,
  public val firstName: String?,
  public val lastName: String?,
  public val avatar: String?,
  public val auth0UserId: String,
) {
  override fun toString(): String =
    "User(id=$id, firstName=$firstName, lastName=$lastName, avatar=$avatar, auth0UserId=$auth0UserId)"
}
