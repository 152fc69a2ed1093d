/*
 * Holds Compose state for a dialog's visibility, dismissability and action callback; only the
 * visibility state is publicly readable.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class DialogState {
    val isShown = mutableStateOf(false)
    private val isDismissable = mutableStateOf(false)
    private val onAction = mutableStateOf<(() -> Unit)?>(null)

    fun setOnAction(value: (() -> Unit)?) {
        onAction.value = value
    }

    fun setDismissable(value: Boolean) {
        isDismissable.value = value
    }
}
