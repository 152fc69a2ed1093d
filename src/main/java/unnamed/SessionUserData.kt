/*
 * Holds one session's user identifier, optional profile strings and a page flag.
 */
package unnamed

data class SessionUserData(
  val uuid: String,
  val userName: String?,
  val userEmail: String?,
  val customAttributes: String?,
  val usersPageEnabled: Boolean,
  val userEvents: String?,
)
