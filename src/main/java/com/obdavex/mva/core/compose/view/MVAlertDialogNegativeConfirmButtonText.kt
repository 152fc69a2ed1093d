/*
 * Draws negativeButton as Text in the color scheme's redSet and the typography's button style; the
 * RowScope receiver lets it run only inside row content, such as a TextButton's.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.obdavex.mva.core.compose.button
import com.obdavex.mva.core.compose.redSet

@Composable
internal fun RowScope.MVAlertDialogNegativeConfirmButtonText(negativeButton: String) {
  Text(
    text = negativeButton,
    color = MaterialTheme.colorScheme.redSet,
    style = MaterialTheme.typography.button,
  )
}
