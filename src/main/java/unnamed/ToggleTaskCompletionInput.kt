/*
 * Input holding the single taskId needed to toggle a task's completion.
 */
package unnamed

data class ToggleTaskCompletionInput(
    val taskId: kotlin.String
)
