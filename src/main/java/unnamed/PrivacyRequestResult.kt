/*
 * Pairs a __typename with its PrivacyRequestFragment; toString labels it as Result.
 */
package unnamed

data class PrivacyRequestResult(
    val __typename: String,
    val privacyRequestFragment: PrivacyRequestFragment
) {
    override fun toString(): String =
        "Result(__typename=$__typename, privacyRequestFragment=$privacyRequestFragment)"
}
