/*
 * Handles values from a flow by showing snackbars and sometimes asking a PostFeedViewModel to
 * poll. Kinds 0 and 1 expect Booleans: true starts polling and shows actionMessage, false shows
 * dismissMessage. Other kinds expect Unit and go through showAndNotify, where polling starts only
 * if the user taps the snackbar action.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * A FlowCollector that shows Snackbar messages and, depending on the
 * emitted value or the chosen action, lets the listener start polling.
 */
class SnackbarCollector(
    val listener: SortPresenterHolder,
    val snackbarHostState: SnackbarHostState,
    val actionMessage: String,
    val dismissMessage: String,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * This constructor uses kind 2, so its emitted values must be Unit and are routed to
     * showAndNotify.
     */
    constructor(
        snackbarHostState: SnackbarHostState,
        actionMessage: String,
        dismissMessage: String,
        listener: SortPresenterHolder,
    ) : this(
        listener = listener,
        snackbarHostState = snackbarHostState,
        actionMessage = actionMessage,
        dismissMessage = dismissMessage,
        kind = 2,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 1 ->
                if (value as Boolean) {
                    (listener as PostFeedViewModel).startPolling()
                    snackbarHostState.showSnackbar(actionMessage)
                } else {
                    snackbarHostState.showSnackbar(dismissMessage)
                }
            else -> showAndNotify(value as Unit)
        }
    }

    /**
     * dismissMessage is used as the action label here, not as a separate message.
     */
    suspend fun showAndNotify(unit: Unit) {
        val result =
            snackbarHostState.showSnackbar(
                message = actionMessage,
                actionLabel = dismissMessage,
            )
        // A Dismissed result leaves polling off; the listener cast happens only after a tap, so a
        // listener of another type fails only at that point.
        if (result == SnackbarResult.ActionPerformed) {
            (listener as PostFeedViewModel).startPolling()
        }
    }
}
