/*
 * Shows positiveButton in a TextButton whose click calls onDismissRequest, pairing a positive
 * label with the dismiss action, styled by MVAlertDialogPositiveDismissButtonText.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun MVAlertDialogPositiveDismissButton(
  onDismissRequest: () -> Unit,
  positiveButton: String,
) {
  TextButton(
    onClick = {
      onDismissRequest()
    },
  ) {
    MVAlertDialogPositiveDismissButtonText(positiveButton)
  }
}
