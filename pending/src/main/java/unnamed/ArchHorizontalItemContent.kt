/*
 * Places one item of a horizontal lazy list on an arc. The item's distance from the scroll
 * position sets how far it drops, how much it shrinks and whether it is nudged sideways. invoke
 * reads four shared State holders, so a change to any of them recomposes the item, and passes the
 * finished modifier to the content lambda.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min

@Suppress("UnstableCollections")
internal class ArchHorizontalItemContent(
    val curveFactor: Double,
    val maxAngle: Double,
    val arcHeight: Float,
    val spacing: Float,
    val itemSize: Float,
    val threshold: Float,
    val offsetStep: Float,
    val boxSize: Dp,
    val content: @Composable (index: Int, isSelected: Boolean, modifier: Modifier, isTapped: Boolean) -> Unit,
    val offsetsByIndex: State<Map<Int, Float?>>,
    val scrollOffset: State<Float>,
    val selectionStates: State<Map<Int, Pair<Boolean, Boolean>>>,
    val selectedIndex: State<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A stored offset for this index wins; otherwise the distance is index minus scrollOffset,
        // e.g. index 5 at scroll 3.5 gives 1.5.
        val offset = offsetsByIndex.value[index] ?: (index - scrollOffset.value).toFloat()
        val absDistance = abs(offset)

        val angle = min(absDistance * curveFactor, maxAngle)
        // 1 - cos(angle) is 0 at the center and grows with the angle, which maxAngle caps;
        // arcHeight 20 with an angle of π/3 gives 10.dp.
        val verticalOffset = (arcHeight * (1 - cos(angle)).toFloat()).dp

        val represents7 = itemSize / 2f + spacing
        // The scale is clamped between 40 / (itemSize / 2 + spacing) and 1, so itemSize 100 with
        // spacing 30 gives a floor of 0.5; that sum must be at least 40, or the floor passes 1 and
        // coerceIn throws.
        val targetScale = GeneralHelpers.solveForX(absDistance, 15f, represents7, represents7)
            .coerceIn(40f / represents7, 1f)

        val signDirection = when {
            offset < -threshold -> -offsetStep
            offset > threshold -> offsetStep
            else -> 0f
        }

        // An index missing from the map counts as not tapped; either flag of the pair being true
        // marks it tapped below.
        val selectionPair = selectionStates.value[index] ?: false to false

        val animatedScale by animateFloatAsState(
            targetValue = targetScale,
            animationSpec = tween(180, easing = LinearEasing),
            label = "arch-scale",
        )

        val itemModifier = Modifier
            .size(boxSize)
            .offset(y = verticalOffset)
            .graphicsLayer { scaleX = animatedScale; scaleY = animatedScale; translationX = signDirection }

        content(index, index == selectedIndex.value, itemModifier, selectionPair.first || selectionPair.second)
    }
}
