/*
 * Holds one user's profile fields; toString uses the prefix Node and lists all eight properties,
 * while equals and hashCode stay the generated ones.
 */
package unnamed

data class UserNode5(
  val id: String,
  val auth0UserId: String,
  val firstName: String?,
  val lastName: String?,
  val avatar: String?,
  val primaryStatus: String?,
  val currentCity: PlaceFields?,
  val profession: String?,
) {
  override fun toString(): String =
    "Node(id=$id, auth0UserId=$auth0UserId, firstName=$firstName, lastName=$lastName, avatar=$avatar, " +
      "primaryStatus=$primaryStatus, currentCity=$currentCity, profession=$profession)"
}
