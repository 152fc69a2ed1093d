package unnamed

/**
 * A titled URL that serves as both an AuthMethod and an AuthIdentifier.
 */
public data class OpenLink(
    val title: String,
    val url: String
) : AuthMethod, AuthIdentifier
