/*
 * Pairs a success flag with an optional result of toggling task completion.
 */
package unnamed

data class ToggleTaskCompletion(
    val successful: Boolean,
    val result: ToggleTaskCompletionResult?
)
