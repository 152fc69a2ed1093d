/*
 * Holds one user record with a required id and Auth0 user id plus optional profile details.
 */
package unnamed

data class Node13(
    val id: String,
    val auth0UserId: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val primaryStatus: String?,
    val spokenLanguages: List<String>?,
    val currentCity: CurrentCity6?,
    val profession: String?
) {
    /**
     * The output is labelled Node rather than Node13 and prints absent optional fields as null.
     */
    override fun toString(): String {
        return ("Node(" +
                "id=$id, " +
                "auth0UserId=$auth0UserId, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "avatar=$avatar, " +
                "primaryStatus=$primaryStatus, " +
                "spokenLanguages=$spokenLanguages, " +
                "currentCity=$currentCity, " +
                "profession=$profession" +
                ")")
    }
}
