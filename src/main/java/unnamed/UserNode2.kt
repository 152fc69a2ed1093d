/*
 * Immutable user record with two required IDs and optional profile fields. Its toString labels the
 * output Node and lists every field, nulls included.
 */
package unnamed

data class UserNode2(
	val id: String,
	val auth0UserId: String,
	val firstName: String?,
	val lastName: String?,
	val avatar: String?,
	val primaryStatus: String?,
	val currentCity: CurrentCity?,
	val profession: String?
) {
	override fun toString(): String =
		"Node(id=$id, auth0UserId=$auth0UserId, firstName=$firstName, lastName=$lastName, avatar=$avatar, primaryStatus=$primaryStatus, currentCity=$currentCity, profession=$profession)"
}
