package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * minHeight must differ from 1. Otherwise percentRatio divides by zero and the float
 * result becomes infinite or NaN.
 */
class BottomSheetPaddingModifier(
    val density: Density,
    val minHeight: Float,
    val maxHeight: Float,
    val paddingState: MutableState<Dp>
) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        // Keyed on density and both bounds, so the callback is rebuilt only when one of them
        // changes.
        val onPositioned: (LayoutCoordinates) -> Unit =
            remember(density, minHeight, maxHeight) {
                { coordinates ->
                    // 从 Compose UI 坐标中获取 sheet 的偏移量
                    val offset = coordinates.positionInParent().y

                    // 计算当前 sheet 的高度百分比（手动计算）
                    val sheetHeight = maxHeight - offset
                    // Fraction of maxHeight still visible. For example, maxHeight 1000 and offset
                    // 250 give 0.75.
                    val calculatedPercentTmpFromHeight = sheetHeight / maxHeight

                    // 根据 sheet 高度百分比更新顶部内边距状态
                    val percentRatio =
                        (calculatedPercentTmpFromHeight - minHeight) / (1f - minHeight)
                    // A ratio of 0 gives 88 dp of padding and a ratio of 1 gives 0 dp, linear in
                    // between. When the fraction is at or below minHeight, the last padding is
                    // kept.
                    val topPaddingDp = (1 - percentRatio) * 88f
                    val topPadding = with(density) { topPaddingDp.dp }

                    // 如果百分比撞到min了，不改变，否则需要改变
                    if (calculatedPercentTmpFromHeight > minHeight) {
                        paddingState.value =
                            topPadding // Update the padding state based on the calculated value
                    }
                }
            }
        return modifier
            .onGloballyPositioned(onPositioned)
            .padding(top = paddingState.value) // 应用顶部内边距
    }
}
