/*
 * Draws positiveButton as Text in the color scheme's purpleSet and the typography's button style;
 * the RowScope receiver lets it run only inside row content, such as a TextButton's.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.obdavex.mva.core.compose.button
import com.obdavex.mva.core.compose.purpleSet

@Composable
internal fun RowScope.MVAlertDialogConfirmButtonText(positiveButton: String) {
  Text(
    text = positiveButton,
    color = MaterialTheme.colorScheme.purpleSet,
    style = MaterialTheme.typography.button,
  )
}
