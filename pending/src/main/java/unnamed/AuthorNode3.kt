/*
 * Immutable holder for one author's profile fields; only id and auth0UserId are non-null, every
 * other field may be null.
 */
package unnamed

public data class AuthorNode3(
  public val status: String?,
  public val firstName: String?,
  public val avatar: String?,
  public val lastName: String?,
  public val id: String,
  public val auth0UserId: String,
  public val primaryStatus: String?,
  public val profession: String?,
  public val currentCity: CurrentCity5?,
  public val spokenLanguages: List<SpokenLanguage1?>?
) {
  /**
   * Labels the output Node rather than the class name, listing all ten fields in declaration
   * order.
   */
  public override fun toString(): String =
    "Node(status=$status, firstName=$firstName, avatar=$avatar, lastName=$lastName, id=$id, auth0UserId=$auth0UserId, primaryStatus=$primaryStatus, profession=$profession, currentCity=$currentCity, spokenLanguages=$spokenLanguages)"
}
