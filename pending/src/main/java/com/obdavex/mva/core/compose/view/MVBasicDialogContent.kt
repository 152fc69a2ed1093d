/*
 * Wraps BasicDialog with its own visibility flag. Content remembers a showDialog state that starts
 * true. Each button callback runs the caller's handler and then clears the flag, so the dialog
 * leaves composition after one choice.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class MVBasicDialogContent(
    private val titleText: String,
    private val dialogText: String,
    private val positiveButton: String,
    private val negativeButton: String,
    private val isRedPositiveButton: Boolean,
    val onDismissRequest: () -> Unit,
    val onConfirmation: () -> Unit,
) {

    @Composable
    fun Content() {
        // State to control dialog visibility
        val showDialog = remember { mutableStateOf(true) }

        if (showDialog.value) {
            BasicDialog(
                titleText,
                dialogText,
                positiveButton,
                negativeButton,
                isRedPositiveButton,
                {
                    onDismissRequest()
                    // The flag is cleared after the handler, so the handler runs while the dialog
                    // is still shown; nothing here sets it back to true.
                    showDialog.value = false
                },
                {
                    onConfirmation()
                    showDialog.value = false
                }
            )
        }
    }
}
