/*
 * Holds nullable profile fields: names, bio, avatar, social links, website, industry, profession
 * and language lists, and current city.
 */
package unnamed

data class UserByUid(
  val id: String?,
  val uid: String?,
  val firstName: String?,
  val lastName: String?,
  val bio: String?,
  val avatarUrl: String?,
  val twitter: String?,
  val facebook: String?,
  val linkedIn: String?,
  val instagram: String?,
  val website: String?,
  val industry: String?,
  val professions: List<*>?,
  val spokenLanguages: List<*>?,
  val currentCity: CurrentCity4?,
)
