package com.obdavex.mva.core.compose.utils

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Adaptive sizes to use in your application
 */
data class WindowSize(
  val windowSizeType: WindowSizeType = WindowSizeType.Compact,
  val windowDpSize: DpSize = DpSize(0.dp, 0.dp),
)
