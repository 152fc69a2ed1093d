package unnamed

/**
 * One message of a privacy request mutation's payload.
 */
public data class PrivacyRequestMessage(
  public val message: String?,
)
