/*
 * Holds a user's optional avatar URL and whether an upsell is shown.
 */
package unnamed

data class User(
    val avatarUrl: String?,
    val showUpsell: Boolean,
)
