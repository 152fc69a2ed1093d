/*
 * Renders a text button that runs onConfirmation when tapped. Its label comes from
 * BasicDialogNegativeButtonText, which shows negativeButton in red or primary color.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

data class BasicDialogConfirmButton(
  val onConfirmation: () -> Unit,
  val negativeButton: String,
  val isRedNegativeButton: Boolean,
) {
  @Composable
  operator fun invoke() {
    TextButton(onClick = onConfirmation) {
      with(BasicDialogNegativeButtonText(negativeButton, isRedNegativeButton)) { invoke() }
    }
  }
}
