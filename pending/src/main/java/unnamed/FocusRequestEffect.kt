/*
 * Requests focus through the held FocusRequester only when enabled, not busy and visible; in any
 * other combination it does nothing.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester

class FocusRequestEffect(
    val isEnabled: Boolean,
    val isBusy: Boolean,
    val isVisible: Boolean,
    val focusRequester: FocusRequester,
) {

    suspend operator fun invoke(coroutineScope: TaskScope) {
        if (isEnabled && !isBusy && isVisible) {
            focusRequester.requestFocus()
        }
    }
}
