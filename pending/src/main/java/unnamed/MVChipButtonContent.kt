/*
 * Draws the inside of a chip row in a fixed order: an optional leading icon, a one-line label, an
 * optional badge and an optional trailing icon. Each optional part opens a replace group with its
 * own key whether or not it is drawn. This keeps composition slots aligned when a value switches
 * between null and set. The label style comes from `textStyle` when it is given; otherwise the
 * theme typography is chosen by ChipMode. Both icon colors fall back to `defaultColor`.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

public class MVChipButtonContent(
  @JvmField public val startIconRes: Int?,
  @JvmField public val textStyle: TextStyle?,
  @JvmField public val variant: ChipMode,
  @JvmField public val text: String,
  @JvmField public val badgeText: String?,
  @JvmField public val endIconRes: Int?,
  @JvmField public val startIconColor: Color?,
  @JvmField public val defaultColor: Color,
  @JvmField public val size: ChipSize,
  @JvmField public val endIconColor: Color?,
) : Function3<RowScope, Composer, Int, Unit> {
  public override operator fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // When the composer reports that nothing needs re-running, the whole body is skipped through
    // the `else` branch.
    if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
      if (isTraceInProgress()) {
        traceEventStart(1605218396, changed, -1,
            "com.obdavex.uicomponents.compose.view.MVChip.<anonymous>.<anonymous> (MVChips.kt:144)")
      }
      val startIconRes = this.startIconRes
      // An empty group is still opened when there is no start icon. Without it, the label's groups
      // would shift position when the icon appears or disappears.
      if (startIconRes == null) {
        composer.startReplaceGroup(895395673)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(895395674)
        // Apart from the resource and color, the only difference between the two icon calls is the
        // boolean: true here and false for the end icon.
        ChipComponents.MVChipIcon(startIconRes, startIconColor ?: defaultColor, size,
            true, composer, 3072)
        composer.endReplaceGroup()
      }
      val ellipsis = TextOverflow.Ellipsis
      var style: TextStyle? = textStyle
      if (style == null) {
        composer.startReplaceGroup(895794303)
        // INTERACTIVE maps to body2, DISPLAY to body3 and DISPLAY_CLEAR to caption3.
        style = when (variant) {
          ChipMode.INTERACTIVE -> {
            composer.startReplaceGroup(721635713)
            val interactiveStyle = composer.callComposable { MaterialTheme.typography }.body2
            composer.endReplaceGroup()
            interactiveStyle
          }
          ChipMode.DISPLAY -> {
            composer.startReplaceGroup(721638049)
            val displayStyle = composer.callComposable { MaterialTheme.typography }.body3
            composer.endReplaceGroup()
            displayStyle
          }
          ChipMode.DISPLAY_CLEAR -> {
            composer.startReplaceGroup(721640580)
            val clearStyle = composer.callComposable { MaterialTheme.typography }.caption3
            composer.endReplaceGroup()
            clearStyle
          }
          else -> throw SharedCalls.noBranchMatched(composer, 721633251)
        }
        composer.endReplaceGroup()
      } else {
        // When a style is supplied, this empty group keeps the group structure parallel to the
        // theme lookup branch.
        composer.startReplaceGroup(721632848)
        composer.endReplaceGroup()
      }

      // The label is limited to a single line with no soft wrap and is cut with an ellipsis.
      Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, style,
          composer, 0, 24960, 110590)
      val badgeText = this.badgeText
      if (badgeText == null) {
        composer.startReplaceGroup(896098443)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(896098444)
        val badgeEllipsis = TextOverflow.Ellipsis
        val theme = MaterialTheme
        val stable = 0
        // The badge text is drawn in the panda color on a zebra background.
        val panda: Color = ColorSchemeTokens.getPanda(composer.callComposable { theme.colorScheme }, composer)
        val captionLabel: TextStyle = composer.callComposable { theme.typography }.caption3
        // The outer padding sits outside the circular background and spaces the badge from the
        // label. It uses space4 for ChipSize.DEFAULT and space6 for every other size.
        val badgeModifier: Modifier = Modifier
            .padding(horizontal = if (size == ChipSize.DEFAULT) SpacingTokens.space4 else SpacingTokens.space6)
            .background(ColorSchemeTokens.getZebra(composer.callComposable { theme.colorScheme }, composer), CircleShape)
        val vertical = SpacingTokens.space2
        // This inner padding pads the text inside the pill: space6 horizontally and space2
        // vertically.
        Text(badgeText, badgeModifier.padding(horizontal = SpacingTokens.space6, vertical = vertical), panda, null,
            0L, null, null, null, 0L, null, null, 0L, badgeEllipsis, false, 1, 0, null, captionLabel, composer, 0,
            24960, 110584)
        composer.endReplaceGroup()
      }
      val endIconRes = this.endIconRes
      if (endIconRes == null) {
        composer.startReplaceGroup(896680375)
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(896680376)
        ChipComponents.MVChipIcon(endIconRes, endIconColor ?: defaultColor, size,
            false, composer, 3072)
        composer.endReplaceGroup()
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping keeps the previous output of this group unchanged.
      composer.skipToGroupEnd()
    }
  }
}
