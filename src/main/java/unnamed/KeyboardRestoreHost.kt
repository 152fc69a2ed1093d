/*
 * Bundles the focus-gained callback, restore trigger, focused text block id and clearing callback
 * that keyboard restore needs.
 */
package unnamed

import androidx.compose.runtime.State

data class KeyboardRestoreHost(
    val onTextInputFocusGained: (String?) -> Unit,
    val restoreTrigger: State<Int>,
    val focusedTextBlockId: State<String?>,
    val clearRestoreTrigger: () -> Unit,
)
