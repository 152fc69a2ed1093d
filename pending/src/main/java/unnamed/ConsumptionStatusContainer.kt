/*
 * Draws a tappable card-like row whose look and behaviour switch on the enabled flag. When
 * enabled, the row gets an 8dp shadow, is clipped to the shape and responds to taps with a ripple.
 * When disabled, it is only clipped and can show a thin grey outline instead. Children are laid
 * out in a row, 12 apart by the shared dimension, and centred vertically; callers can override
 * padding, shape and colour.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The outline applies only when showOutline is true and enabled is false, so an enabled row never
 * gets a border. With enabled=false and showOutline=true, the row is clipped and gets a 1dp
 * grey200 border with no shadow or click. The shadow's spot colour and the ripple both reuse the
 * card colour passed in.
 */
@Composable
fun ConsumptionStatusContainer(
  enabled: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  showOutline: Boolean = false,
  verticalPadding: Dp = Dimens.space12,
  horizontalPadding: Dp = Dimens.space16,
  shape: Shape = RoundedCornerShape(Spacing.Space12),
  color: Color = MaterialTheme.colorScheme.card,
  content: @Composable RowScope.() -> Unit,
) {
  // Padding is applied after the clip and clickable, so the whole padded area is clipped to the
  // shape and responds to taps.
  Row(
    modifier = modifier
      .conditional(
        condition = enabled,
        ifTrue = {
          shadow(
            elevation = 8.dp,
            shape = shape,
            spotColor = color,
          ).clip(shape).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(
              color = color,
            ),
            enabled = true,
            onClick = onClick,
          )
        },
        ifFalse = {
          clip(shape)
        },
      )
      .conditional(
        condition = showOutline && !enabled,
        ifTrue = {
          clip(shape).border(
            width = 1.dp,
            brush = SolidColor(
              MaterialTheme.colorScheme.grey200,
            ),
            shape = shape,
          )
        },
      )
      .padding(
        horizontal = horizontalPadding,
        vertical = verticalPadding,
      ),
    horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
    verticalAlignment = Alignment.CenterVertically,
    content = content,
  )
}
