package unnamed

/**
 * Two authors are equal exactly when their names match.
 */
data class Author(val name: String)
