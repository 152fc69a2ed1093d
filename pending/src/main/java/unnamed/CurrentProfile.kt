/*
 * Holds a profile's typename together with its ProfileFragment data.
 */
package unnamed

data class CurrentProfile(
    val __typename: String,
    val profileFragment: ProfileFragment,
)
