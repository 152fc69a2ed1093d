/*
 * Draws one day of a streak as a composable cell: a small label row above a hexagon badge. The top
 * slot shows either a dot or the given text, never both. The hexagon is tinted from an optional
 * hex color string. A check mark is overlaid on the hexagon when the day is completed. The column
 * height is chosen from the width checks so that cells size consistently on each screen class.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun StreakDayView(
    isCompleted: Boolean,
    showDot: Boolean,
    text: String,
    colorHex: String?
) {
    val modifier = Modifier.size(28.dp)
    // A null colorHex, or a string parseColor rejects, gives a null tint, so the hexagon draws
    // with no color filter rather than failing. For example, "#FF0000" gives red, while "red1" is
    // caught and gives null.
    val tint = colorHex?.let {
        try {
            Color(android.graphics.Color.parseColor(it))
        } catch (e: Throwable) {
            null
        }
    }
    // The checks run in order, so if both width helpers return true, the compact height of 62dp
    // wins.
    val columnHeight = if (isCompactWidth()) {
        62.dp
    } else if (isMediumWidth()) {
        75.dp
    } else {
        78.dp
    }

    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .height(columnHeight)
                .wrapContentWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The slot has a fixed 16dp height whether it holds the 6dp dot or the text, which
                // keeps the hexagons of neighbouring cells on the same baseline.
                Box(modifier = Modifier.height(16.dp), contentAlignment = Alignment.Center) {
                    if (showDot) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_red_dot),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.zeebra),
                            modifier = Modifier.size(6.dp)
                        )
                    } else {
                        Text(
                            text = text,
                            style = MaterialTheme.typography.caption2.copy(color = MaterialTheme.colorScheme.modest)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(SpacingTokens.space6))
                // Box draws later children on top, so the 20dp check is centred over the 28dp
                // hexagon and must stay after it.
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.drawable.hexagon_default),
                        contentDescription = "Streak Day View",
                        modifier = modifier,
                        colorFilter = tint?.let { ColorFilter.tint(it) }
                    )
                    if (isCompleted) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_check),
                            contentDescription = "Streak tick",
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.whiteOnDark)
                        )
                    }
                }
            }
        }
    }
}
