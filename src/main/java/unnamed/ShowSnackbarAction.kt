/*
 * Holds a snackbar message and action label so it can be shown later from a coroutine.
 */
package unnamed

import androidx.compose.material.SnackbarHostState

class ShowSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
) {
  /**
   * This suspends until the snackbar is dismissed or its action is tapped, and the result is
   * ignored.
   */
  suspend operator fun invoke() {
    snackbarHostState.showSnackbar(message, actionLabel)
  }
}
