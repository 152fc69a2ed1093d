/*
 * Pairs a type name with a profile fragment, and toString prints both under the label Result.
 */
package unnamed

internal data class ProfileResult(
    val __typename: String,
    val profileFragment: ProfileFragment,
) {
    override fun toString(): String = "Result(__typename=$__typename, profileFragment=$profileFragment)"
}
