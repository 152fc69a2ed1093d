/*
 * Draws a quiz progress bar: a caption showing the completed count, followed by total equal-width
 * bars in one row. Bars whose index is below completed are filled with a vertical gradient, and
 * the gradient's colours depend on LocalIsDarkTheme. The remaining bars use the theme's
 * zeebraSubtle colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun QuizProgressIndicator(
    completed: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // spacedBy adds space8 between every child, the Spacer included, so the gap between the
    // caption and the first bar is space8 + space6 + space8.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            color = MaterialTheme.colorScheme.potent,
            text = stringResource(R.string.quiz_progress, completed),
            style = MaterialTheme.typography.caption1,
        )
        Spacer(Modifier.width(Dimens.space6))
        // There is one bar per unit of total, and a total of zero or less draws none. For example,
        // with completed 2 and total 5, indices 0 and 1 get the gradient and 2 to 4 get the plain
        // colour. A completed value at or above total fills every bar.
        repeat(total) { index ->
            val background = if (index < completed) {
                // Completed segments use a gradient whose colours depend on the dark theme flag
                val brush = if (LocalIsDarkTheme.current)
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF74A8FF),
                            Color(0xFF9E9CF1),
                        ),
                    )
                else
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFF5693F6),
                            Color(0xFF8A87EF),
                        ),
                    )
                Modifier.background(brush, shape = RoundedCornerShape(2.dp))
            } else {
                Modifier.background(MaterialTheme.colorScheme.zeebraSubtle, shape = RoundedCornerShape(2.dp))
            }
            // weight(1f) on every bar splits the width left after the caption and spacing equally,
            // each bar 4dp tall.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(4.dp)
                    .then(background),
            )
        }
    }
}
