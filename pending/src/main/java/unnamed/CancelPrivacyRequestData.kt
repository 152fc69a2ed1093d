package unnamed

/**
 * The single field is non-null, so a payload is always present.
 */
data class CancelPrivacyRequestData(
	val cancelPrivacyRequest: CancelPrivacyRequest
) : Data2
