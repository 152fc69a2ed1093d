/*
 * Draws a single pager indicator mark in horizontal or vertical form. Each form changes its size,
 * shape and theme color depending on whether it is selected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun IndicatorDot(selected: Boolean) {
  // Unselected dots are 5 by 5 dp, and a selected dot widens to space20. RoundedCornerShape(50)
  // means 50 percent corners, so the selected dot becomes a pill and the unselected one a circle.
  Box(modifier = Modifier.padding(horizontal = SpacingTokens.space4).width(if (selected)
      SpacingTokens.space20 else 5.dp).height(5.dp).clip(RoundedCornerShape(50)).background(if
      (selected) ThemeColorUtils.getColorAndEndGroup(MaterialTheme) else
      CommonUtils3.getThin(MaterialTheme.colorScheme)))
}

@Composable
internal fun VerticalIndicatorDot(selected: Boolean) {
  // Width is fixed at space6, and a selected dot grows to space14 tall with pill ends. An
  // unselected dot is a space6 square clipped to a circle.
  Box(modifier = Modifier.padding(vertical = SpacingTokens.space4).width(SpacingTokens.space6).height(if
      (selected) SpacingTokens.space14 else SpacingTokens.space6).clip(if (selected) RoundedCornerShape(50) else
      CircleShape).background(if (selected) MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme) else
      MvColorTokens.getAlphaWhite(MaterialTheme.colorScheme)))
}
