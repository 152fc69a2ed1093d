package unnamed

/**
 * Pairs the __typename string with its PrivacyRequestFragment data.
 */
data class PrivacyRequest(
    val __typename: String,
    val privacyRequestFragment: PrivacyRequestFragment,
)
