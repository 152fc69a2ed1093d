/*
 * Data holder for a single avatar string used as update input.
 */
package unnamed

data class UpdateProfileAvatarInput(
    val avatar: String
)
