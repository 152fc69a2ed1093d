/*
 * Trims a composable screen trace name, returns null with a message when nothing is left, or cuts
 * it to TRACE_NAME_LENGTH characters with a message when it is too long.
 */
package unnamed

internal class TraceNameSanitizer(
    private val logger: Logger3
) : StringTransform {
    override fun sanitize(from: String): String? {
        val trimmedInput = from.trim()
        return when {
            trimmedInput.isEmpty() -> {
                logger.f("Composable screen trace wasn't created. Composable screen trace name can't be empty or null.")
                null
            }
            // Length is checked after trimming, so a 160-character name keeps its first 150
            // characters, and surrounding whitespace alone never causes truncation.
            trimmedInput.length > TRACE_NAME_LENGTH -> {
                logger.b(2)
                val truncatedName = trimmedInput.substring(0, TRACE_NAME_LENGTH)
                // The message quotes the untrimmed input, not the shortened name.
                Logger3.g(
                    "Composable screen trace name \"\$s\" was truncated as it was too long. Please limit composable names to \$L characters."
                        .replace("\$s", from)
                        .replace("\$L", TRACE_NAME_LENGTH.toString())
                )
                truncatedName
            }
            else -> {
                trimmedInput
            }
        }
    }
    private companion object {
        const val TRACE_NAME_LENGTH = 150
    }
}
