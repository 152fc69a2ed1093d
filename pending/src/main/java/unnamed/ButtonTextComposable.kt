/*
 * Renders a button label as centred text inside a row. Padding comes from
 * ButtonTheme.LocalButtonSpacing, and font size, weight, family and line height come from the
 * theme in LocalNudgeTheme, all read from the current composition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
public fun RowScope.ButtonTextComposable(text:String) {
    val textModifier = Modifier.padding(ButtonTheme.LocalButtonSpacing.current)
    val textAlign = TextAlign.Center
    val theme = LocalNudgeTheme.current
    val textFontSize = theme.textFontSize
    val textFontFamily = theme.buttonFontFamily()
    // Line height scales with font size: a size of 14 and a factor of 1.5 give a line height of 21
    // sp.
    val textStyle = TextStyle(
        fontSize = textFontSize.sp,
        fontWeight = FontWeight(theme.textFontWeight),
        fontFamily = textFontFamily,
        lineHeight = (textFontSize * theme.textLineHeightFactor).sp,
    )
    Text(text, textModifier, textAlign = textAlign, style = textStyle)
}
