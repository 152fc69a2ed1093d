package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Coroutine block that jumps the pager to the given page without animation.
fun scrollToPageAction(state: PagerState, page: Int): suspend CoroutineScope.() -> Unit = {
    state.scrollToPage(page)
}
