/*
 * Holds a pager's state, fling behaviour and two display flags. When invoked as a composable, it
 * hands them, together with the spacing, results and item lambda, to `RecommendedMeditationPager`.
 * The `ColumnScope` argument is not used.
 */
package unnamed

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class RecommendedRowContent(
    val pagerState: PagerState,
    val flingBehavior: TargetedFlingBehavior,
    val enabled: Boolean,
    val showHeader: Boolean
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        results: List<Any?>,
        spacing: Dp,
        item: @Composable (Any?, Any?) -> Unit
    ) {
        RecommendedMeditationPager(spacing, this.enabled, this.showHeader, this.pagerState, this.flingBehavior, results, item)
    }
}
