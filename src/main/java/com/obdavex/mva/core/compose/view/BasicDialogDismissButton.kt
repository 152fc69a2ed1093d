/*
 * Renders a text button that runs onDismiss when tapped. Its label comes from
 * BasicDialogPositiveButtonText, which recases positiveButton.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

data class BasicDialogDismissButton(
  val onDismiss: () -> Unit,
  val positiveButton: String,
) {
  @Composable
  operator fun invoke() {
    TextButton(onClick = onDismiss) {
      with(BasicDialogPositiveButtonText(positiveButton)) { invoke() }
    }
  }
}
