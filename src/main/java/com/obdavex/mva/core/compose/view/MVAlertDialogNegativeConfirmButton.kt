/*
 * Shows negativeButton in a TextButton whose click calls onConfirmation, pairing a negative label
 * with the confirm action, styled by MVAlertDialogNegativeConfirmButtonText.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun MVAlertDialogNegativeConfirmButton(
  onConfirmation: () -> Unit,
  negativeButton: String,
) {
  TextButton(
    onClick = {
      onConfirmation()
    },
  ) {
    MVAlertDialogNegativeConfirmButtonText(negativeButton)
  }
}
