/*
 * Uses the pager's current tab to update the view model's filters, then animates the scroll offset
 * up to the scroll range, passing each frame's value to onFinished.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState

suspend fun animatePagerScroll(
    host: AuthorDetailsState,
    pagerState: PagerState,
    listener: AuthorDetailsViewModel,
    offsetProvider: () -> DetailsScrollData,
    animatable: Animatable<Float, AnimationVector1D>,
    onFinished: (Float) -> Unit,
) {
    // Quits before touching the filters if the page index has no tab.
    val tab = host.tabs.getOrNull(pagerState.currentPage) ?: return

    listener.updateFilters(tab)

    val fromValue = offsetProvider().offset
    val toValue = offsetProvider().scrollRange

    // Nothing animates when the content fits or the offset already equals the range.
    if (!offsetProvider().isOverflowing || fromValue == toValue) return

    animatable.snapTo(fromValue)
    animatable.animateTo(toValue) { onFinished(value) }
}
