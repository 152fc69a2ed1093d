/*
 * Provides three helpers for multi-line strings. They add a four-space indent, remove the smallest
 * shared indent, or strip a leading "|" margin, and the last two also drop a blank first or last
 * line.
 */
package unnamed

fun String.prependIndent(): String {
    val indent = "    "
    return lineSequence()
        .map { line ->
            if (line.isBlank()) {
                // Blank lines shorter than four characters become exactly four spaces, so "  "
                // becomes "    ". Longer blank lines are kept as they are.
                if (line.length < indent.length) indent else line
            } else indent + line
        }
        .joinToString("\n")
}


fun String.replaceIndent(): String {
    val newIndent = ""
    val lines = lines()

    val minCommonIndent = lines
        .filter { it.isNotBlank() }
        .map { line -> line.indexOfFirst { !it.isWhitespace() }.takeIf { it != -1 } ?: line.length }
        .minOrNull() ?: 0

    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lines.lastIndex) && line.isBlank()) {
                null
            } else {
                newIndent + line.drop(minCommonIndent)
            }
        }
        .joinToString("\n")
}


fun String.replaceMargin(): String {
    val marginPrefix = "|"
    require(marginPrefix.isNotBlank()) { "marginPrefix must be non-blank string." }
    val lines = lines()

    return lines
        .mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lines.lastIndex) && line.isBlank()) {
                null
            } else {
                val firstNonMarginChar = line.indexOfFirst { it.isWhitespace().not() }
                // A line whose first non-whitespace character is not "|" is kept whole. For
                // example, "  |x" becomes "x", but "  x" stays "  x".
                if (firstNonMarginChar != -1 && line.startsWith(marginPrefix, firstNonMarginChar)) {
                    line.substring(firstNonMarginChar + marginPrefix.length)
                } else {
                    line
                }
            }
        }
        .joinToString("\n")
}
