/*
 * Shows positiveButton in a Material 3 TextButton; a click calls onConfirmation, and
 * MVAlertDialogConfirmButtonText styles the label.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun MVAlertDialogConfirmButton(
  onConfirmation: () -> Unit,
  positiveButton: String,
) {
  TextButton(
    onClick = {
      onConfirmation()
    },
  ) {
    MVAlertDialogConfirmButtonText(positiveButton)
  }
}
