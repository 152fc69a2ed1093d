/*
 * Hides the soft keyboard and clears focus, but only while the stored IME visibility is true; that
 * flag must be kept current through updateImeVisibility.
 */
package com.obdavex.mva.core.compose.utils

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardManager(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private var imeVisible: Boolean = false
) {
    /**
     * Does nothing while the flag is false, so the call can be made freely, for example on every
     * outside tap.
     */
    fun maybeHide() {
        if (imeVisible) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }

    fun updateImeVisibility(isVisible: Boolean) {
        imeVisible = isVisible
    }
}
