/*
 * Advances a Compose pager one page every three seconds, wrapping to the first page after the
 * last, and skips any tick while a scroll is in progress. run suspends indefinitely and stops only
 * when its calling coroutine is cancelled. Each page change is animated in the injected scope, so
 * the timer loop never waits for an animation.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PagerAutoScrollJob(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {

    // Moves to the next page (wrapping around) every 3 seconds unless the user is scrolling.
    suspend fun run() {
        if (pagerState.isScrollInProgress) return
        delay(3000L.toDuration(DurationUnit.MILLISECONDS))
        while (true) {
            if (pagerState.isScrollInProgress.not()) {
                // The modulo wraps around, so with 4 pages, page 3 goes to page 0.
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
                scope.launch {
                    pagerState.animateScrollToPage(nextPage)
                }
            }
            delay(3000L.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
