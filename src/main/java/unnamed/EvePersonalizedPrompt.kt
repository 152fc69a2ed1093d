/*
 * Holds a prompt text and its angle; either may be null.
 */
package unnamed

data class EvePersonalizedPrompt(
    val prompt: String?,
    val angle: String?,
)
