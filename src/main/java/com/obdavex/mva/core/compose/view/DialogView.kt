package com.obdavex.mva.core.compose.view

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun DialogView(
  @StringRes title: Int,
  @StringRes description: Int,
  @StringRes positiveButtonText: Int,
  @StringRes negativeButtonText: Int,
  onConfirmAction: () -> Unit,
  onDismissAction: () -> Unit,
) {
  Dialog(onDismissRequest = onDismissAction) {
    DialogViewContent(
      title = title,
      description = description,
      onDismissAction = onDismissAction,
      negativeButtonText = negativeButtonText,
      onConfirmAction = onConfirmAction,
      positiveButtonText = positiveButtonText,
    )()
  }
}
