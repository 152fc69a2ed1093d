/*
 * Bundles the inputs for a Compose badge: old and new hex colors, the badge number, show flags,
 * optional text styling, and a required Modifier.
 */
package com.obdavex.mva.core.models

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class StreakHexagonModel(
  val oldColorHex: String,
  val newColorHex: String,
  val badgeNumber: Int,
  val showBadgeNumber: Boolean = false,
  val showBadgeAnimation: Boolean = false,
  val textStyle: TextStyle? = null,
  val textColor: Color? = null,
  val modifier: Modifier,
)
