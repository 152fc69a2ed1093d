package unnamed

/**
 * Pairs the __typename string with its PrivacyRequestState fragment data.
 */
data class PrivacyRequest(
    val __typename: String,
    val privacyRequestFragment: PrivacyRequestState,
)
