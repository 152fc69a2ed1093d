package unnamed

/**
 * Open the specified deeplink action.
 */
public data class OpenDeeplink(public val deeplink: String) : DeeplinkAction()
