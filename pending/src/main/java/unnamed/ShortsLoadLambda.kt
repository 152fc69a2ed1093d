/*
 * Loads the first page of shorts into the view model's state. It uses shorts from
 * repository.observeShorts when there are any, and otherwise requests page 1 with size 10. It then
 * resets playback progress, fills the feed state with a clamped selection, may merge reactions,
 * and prefetches media around the selection.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

suspend fun ShortsViewModel.loadShortsPage(pageIndex: Int) {
    val localShorts = repository.observeShorts().K()

    val shorts = if (localShorts.isNotEmpty()) localShorts else {
        repository.getShortsPage(pageNumber = 1, pageSize = 10).shorts
    }
    // For example, pageIndex 7 with 5 shorts becomes 4, and an empty list gives 0.
    val safePageIndex = pageIndex.coerceIn(0, (shorts.size - 1).coerceAtLeast(0))

    // One fresh progress entry per short, each paired with a count of 0
    val (replays, progressItems) = shorts.map { 0 to ShortsProgressItem() }.unzip()
    _playerState.update { it.copy(progressItems = progressItems, replays = replays) }
    _feedState.update {
        it.copy(
            shorts = shorts,
            isEmpty = shorts.isEmpty(),
            isInitialLoading = false,
            selectedIndex = safePageIndex,
            activeIndex = safePageIndex,
            currentPage = 1,
            canLoadMore = shorts.isNotEmpty()
        )
    }

    if (reduceToggle) {
        _reactionsState.update { reactions -> reactions + shorts.associateBy({ it.id }, { it.reaction }) }
    }

    prefetchNearbyMedia(safePageIndex)
    if (localShorts.isNotEmpty()) viewModelScope.A(ioDispatcher) {
        refreshShorts()
    }
}
