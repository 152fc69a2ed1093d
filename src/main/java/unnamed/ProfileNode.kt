/*
 * A profile record in which only id and auth0UserId are required. Data-class equality and copy
 * cover all ten fields, and toString labels its output Node.
 */
package unnamed

data class ProfileNode(
  val status: String?,
  val firstName: String?,
  val avatar: String?,
  val lastName: String?,
  val id: String,
  val auth0UserId: String,
  val primaryStatus: String?,
  val profession: String?,
  val currentCity: CurrentCity?,
  val spokenLanguages: List<*>?
) {
  override fun toString(): String =
    "Node(status=$status, firstName=$firstName, avatar=$avatar, lastName=$lastName, id=$id, " +
      "auth0UserId=$auth0UserId, primaryStatus=$primaryStatus, profession=$profession, " +
      "currentCity=$currentCity, spokenLanguages=$spokenLanguages)"
}
