/*
 * Holds a user id, an optional primary status and two blocking flags.
 */
package unnamed

data class User(
    val primaryStatus: String?,
    val blockedMe: Boolean,
    val blockedByMe: Boolean,
    val id: String,
)
