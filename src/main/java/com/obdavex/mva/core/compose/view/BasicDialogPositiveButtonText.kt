/*
 * Draws a button label that keeps the first character of positiveButton as given and lowercases
 * the rest.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

data class BasicDialogPositiveButtonText(
  val positiveButton: String
) {
  @Composable
  fun RowScope.invoke() {
    // "DISMISS" becomes "Dismiss". The string needs at least one character, since substring(0, 1)
    // throws on an empty string.
    Text(
      text =
        positiveButton.substring(0, 1) +
          positiveButton.substring(1).lowercase()
    )
  }
}
