/*
 * Profile data where only id and auth0UserId are non-null and every other field may be null.
 */
package unnamed

data class ProfileNode2(
  val id: String,
  val auth0UserId: String,
  val firstName: String?,
  val lastName: String?,
  val avatar: String?,
  val primaryStatus: String?,
  val spokenLanguages: List<String?>?,
  val currentCity: City?,
  val profession: String?
)
