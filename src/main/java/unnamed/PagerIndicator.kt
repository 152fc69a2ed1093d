/*
 * Draws a centered row with one dot per pager page, blending each dot's color and size between the
 * inactive and active values. Each dot's blend fraction is the pager state's animation offset for
 * that index, so the indicator changes as pages scroll.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.obdavex.mva.core.compose.extensions.getPageAnimationOffset

@Composable
fun PagerIndicator(
    modifier: Modifier,
    state: PagerState,
    activeColor: Color = getPotent(MaterialTheme.colorScheme),
    inactiveColor: Color = getThin(MaterialTheme.colorScheme),
    activeSize: DpSize = DpSize(20.dp, 8.dp),
    inactiveSize: DpSize = DpSize(4.dp, 4.dp),
    shape: Shape = RoundedCornerShape(50),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A pageCount of zero leaves the row empty.
        repeat(state.pageCount) { index ->
            val currentOffset = state.getPageAnimationOffset(index)

            // A fraction of 0 gives inactiveColor and 1 gives activeColor, with values between
            // them mixing the two.
            val currentColor = lerp(
                inactiveColor,
                activeColor,
                currentOffset
            )

            // With the default sizes, an offset of 0.5 gives DpSize(12.dp, 6.dp), halfway between
            // 4×4 and 20×8.
            val currentSize = lerp(
                inactiveSize,
                activeSize,
                currentOffset
            )

            // Padding comes before size, so the 4.dp gaps sit outside each dot, and clip comes
            // before background, so the color fills only the shape.
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(currentSize)
                    .clip(shape)
                    .background(currentColor)
            )
        }
    }
}
