/*
 * Returns a suspend lambda that shows message on hostState. Variant 1 requests
 * SnackbarDuration.Long, and every other value uses the default duration.
 */
package unnamed

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

fun showSnackbarLambda(hostState : SnackbarHostState, message: String, variant: Int): suspend at3.() -> Unit {
    return {
        when (variant) {
            0 -> {
                hostState.showSnackbar(message)
            }
            1 -> {
                hostState.showSnackbar(
                    message,
                    duration = SnackbarDuration.Long
                )
            }
            else -> {
                hostState.showSnackbar(message)
            }
        }
    }
}
