/*
 * Describes one person for the UI; only id and auth0Id are non-null.
 */
package unnamed

data class PeopleUIModel(
    val id: String,
    val auth0Id: String,
    val name: String?,
    val avatarUrl: String?,
    val profession: String?,
    val friendStatus: String?,
)
