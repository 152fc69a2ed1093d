/*
 * User profile record with optional name, avatar, status and profession fields, plus a required
 * auth0UserId and id.
 */
package unnamed

data class UserNode4(
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val primaryStatus: String?,
    val profession: String?,
    val auth0UserId: String,

    /** Record identifier */
    val id: String,) {


}
