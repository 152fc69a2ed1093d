/*
 * Pairs a GraphQL __typename with the parsed profile fragment. Equality and hash use both, so the
 * same fragment under a different typename gives a different result.
 */
package unnamed

class ProfileResult3(
    val typename: String,
    val profileFragment: ProfileFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileResult3) return false

        if (typename != other.typename) return false
        if (profileFragment != other.profileFragment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + profileFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Result(__typename=$typename, profileFragment=$profileFragment)"
    }
}
