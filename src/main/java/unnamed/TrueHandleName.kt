package unnamed

/**
 * The handle after the last [delimiter] of a stored profile link or handle ("https://x.com/jane/"
 * with "/" gives "jane", "@jane" with "@" gives "jane"); a value without it is returned trimmed.
 */
fun String.getTrueHandleName(delimiter: String): String =
  trim().trimEnd('/').substringAfterLast(delimiter)
