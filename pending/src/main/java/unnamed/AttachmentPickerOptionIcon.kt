/*
 * Draws one icon that takes an equal-weight share of the enclosing row, tinted with the active
 * colour when highlighted and the inactive colour otherwise.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
internal fun AttachmentPickerOptionIcon(
    rowscope: RowScope,
    isHighlighted: Boolean,
) {
  val layoutDirection = LocalLayoutDirection.current
  // Modifier.weight exists only inside a RowScope, so the weight is applied within the passed
  // scope; the layout direction read above is then passed on.
  val modifier = with(rowscope) { Modifier.weight(1.0f) }.adjustForLayoutDirection(layoutDirection)
  Icon(painter = painterResource(R.drawable.stream_compose_ic_replace_icon), contentDescription = stringResource(R.string.stream_compose_channel_delete_file_content_description), modifier = modifier, tint = if (isHighlighted) LocalColor.current.activeColor else LocalColor.current.inactiveColor)
}
