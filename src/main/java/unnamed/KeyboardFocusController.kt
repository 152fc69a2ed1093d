package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the software keyboard and clears focus, but only while [clearPending] is set.
 */
class KeyboardFocusController(
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
) {

    /**
     * Starts false, so clearFocusAndHideKeyboard does nothing until a caller sets it.
     */
    var clearPending = false

    fun clearFocusAndHideKeyboard() {
        if (clearPending) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
}
