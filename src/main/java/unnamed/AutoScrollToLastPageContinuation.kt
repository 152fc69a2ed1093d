/*
 * Moves a pager to its last page, using a 50 ms tween, when auto scroll is on, the latest
 * interaction is a drag stop and scrollFraction exceeds 0.8. For example, 0.85 scrolls to page
 * pageCount - 1, while exactly 0.8 does nothing.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

internal suspend fun autoScrollToLastPage(
    autoScrollEnabled: Boolean,
    scrollFraction: Float,
    pagerState: PagerState,
    interactionState: State<Interaction?>
) {
    if (autoScrollEnabled && interactionState.value is DragInteraction.Stop && scrollFraction > 0.8) {
        pagerState.animateScrollToPage(
            pagerState.pageCount - 1,
            animationSpec = tween(50)
        )
    }
}
