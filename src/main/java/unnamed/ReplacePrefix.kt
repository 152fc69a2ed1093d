package unnamed

/** This string with a leading target replaced by replacement; unchanged when it does not start with target. */
fun String.replacePrefix(target: String, replacement: String, caseInsensitive: Boolean = false): String =
    if (startsWith(target, ignoreCase = caseInsensitive)) replacement + substring(target.length) else this
