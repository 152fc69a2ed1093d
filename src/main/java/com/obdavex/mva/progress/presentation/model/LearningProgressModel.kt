/*
 * Holds a mutable title, icon, progress value and colour for one learning progress item.
 */
package com.obdavex.mva.progress.presentation.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class LearningProgressModel(
  var title: String,
  var icon: Painter,
  var progress: Float,
  var color: Color
)
