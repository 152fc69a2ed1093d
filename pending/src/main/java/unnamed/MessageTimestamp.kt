/*
 * Renders a date as a light 12sp timestamp in the app font family, formatted as a time or a date
 * according to style. In inspection mode it shows a fixed placeholder and never calls the
 * formatter.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import java.util.Date

@Composable
fun MVMessageTimestamp(
    date: Date,
    modifier: Modifier = Modifier,
    formatter: if4 = ir2.i.current,
    style: DateFormatStyle
) {

    val timestamp = if (LocalInspectionMode.current) "13:49" else {
        when (style) {
            // The formatter must be a bo4, otherwise the cast throws. TIME uses its b method and
            // DATE uses its a method.
            DateFormatStyle.TIME -> (formatter as bo4).b(date)
            DateFormatStyle.DATE -> (formatter as bo4).a(date)
        }
    }

    Text(
        text = timestamp,
        modifier = modifier,
        color = ir2.a.current.b,
        style = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
            fontStyle = FontStyle.Normal,
            fontFamily = AppTypography.fontFamily,
            letterSpacing = 0.4.sp,
        )
    )
}
