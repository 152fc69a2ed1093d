package unnamed

/**
 * A quest with its name and word-mark cover image URL.
 */
data class Quest(val name: String?, val wordMarkCoverUrl: String?)
