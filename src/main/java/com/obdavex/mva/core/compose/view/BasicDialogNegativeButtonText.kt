/*
 * Draws a button label from negativeButton as an extension on RowScope, the scope TextButton gives
 * its content.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.getRedSet

data class BasicDialogNegativeButtonText(
  val negativeButton: String,
  val isRedNegativeButton: Boolean,
) {
  @Composable
  fun RowScope.invoke() {
    // The color is getRedSet from the color scheme when isRedNegativeButton is true, and the
    // primary color otherwise.
    Text(
      text = negativeButton,
      color = if (isRedNegativeButton) MaterialTheme.colorScheme.getRedSet()
      else MaterialTheme.colorScheme.primary
    )
  }
}
