/*
 * Shows negativeButton in a Material 3 TextButton; a click calls onDismissRequest, and
 * MVAlertDialogDismissButtonText styles the label.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun MVAlertDialogDismissButton(
  onDismissRequest: () -> Unit,
  negativeButton: String,
) {
  TextButton(
    onClick = {
      onDismissRequest()
    },
  ) {
    MVAlertDialogDismissButtonText(negativeButton)
  }
}
