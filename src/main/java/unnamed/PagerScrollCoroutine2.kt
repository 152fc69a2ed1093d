package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

// Moves the pager forward by one page every five seconds, for as long as the caller stays active.
suspend fun PagerState.autoScrollPages() {
    while (true) {
        // The delay comes before each scroll, so the first move happens five seconds after
        // starting.
        delay(5000L)

        val nextPage = currentPage + 1
        animateScrollToPage(
            page = nextPage,
            animationSpec = tween(
                durationMillis = 400,
                easing = FastOutSlowInEasing
            )
        )
    }
}

suspend fun PagerState.scrollToNextPage() {
    // The page is clamped to the last index, so at the end the pager stays put.
    animateScrollToPage((currentPage + 1).coerceIn(0, pageCount - 1))
}

suspend fun PagerState.scrollToPreviousPage() {
    // Stops at the first page rather than asking for a negative index.
    animateScrollToPage((currentPage - 1).coerceAtLeast(0))
}
