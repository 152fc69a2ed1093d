package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the next page of shorts and merges the new, not yet loaded shorts into the feed.
 * The loaded list is kept at no more than 30 shorts: any excess is trimmed, and the current
 * index, the per-item player state and the reactions are adjusted to match.
 */
class ShortsNextPageLoader(
    private val viewModel: ShortsViewModel,
    private val pageState: PagerPageState,
) {
    /**
     * Requests page + 1. The feed's own page counter advances only when the returned page is not
     * empty, even if every short in it was already loaded.
     */
    suspend fun load(scope: CoroutineScope) {
        val pageToLoad = pageState.page
        val pageSize = pageState.pageSize
        val result = runCatching { viewModel.repository.getShortsPage(pageToLoad + 1, pageSize) }
        val page = result.getOrNull()
        // A thrown error is caught by runCatching. A null result without an error updates nothing,
        // so isLoading keeps its value.
        if (page != null) {
            val nextShorts = page.shorts
            // An empty page ends loading and hides the close nudge without advancing the page.
            if (nextShorts.isEmpty()) {
                viewModel.feedState.update { it.copy(isLoading = false, showCloseNudge = false) }
                viewModel.checkFinalScreenViewed(viewModel.feedFlow.value.currentIndex)
            } else {
                val currentFeed = viewModel.feedFlow.value
                val existingShorts = currentFeed.shorts
                val existingIds = existingShorts?.map { it.id }?.toSet().orEmpty()
                // Duplicates are checked only against already loaded ids, not within the new page.
                // New shorts go after the existing ones.
                val uniqueNewShorts = nextShorts.filterNot { it.id in existingIds }
                val combinedList = existingShorts.orEmpty() + uniqueNewShorts
                // At most 30 shorts stay loaded.
                val safeExcess = (combinedList.size - 30).coerceAtLeast(0)
                // Example: 25 loaded plus 10 unique new gives 35, so the first 5 are dropped and
                // their ids kept for removing reactions.
                val trimmedList = combinedList.let { if (safeExcess > 0) it.drop(safeExcess) else it }
                val trimmedShortIds = if (safeExcess > 0) combinedList.take(safeExcess).map { it.id } else emptyList()
                // The player lists get the same append and trim as the shorts, so their entries
                // stay at matching positions.
                viewModel.playerState.update {
                    it.copy(
                        playbackPositions = it.playbackPositions + List(uniqueNewShorts.size) { 0 },
                        itemStates = it.itemStates + List(uniqueNewShorts.size) { ShortPlaybackState() },
                    ).let { updated ->
                        if (safeExcess > 0) updated.copy(playbackPositions = updated.playbackPositions.drop(safeExcess), itemStates = updated.itemStates.drop(safeExcess)) else updated
                    }
                }
                viewModel.feedState.update {
                    // The index never goes below zero.
                    val safeNewCurrent = (it.currentIndex - safeExcess).coerceAtLeast(0)
                    val newCurrentPage = it.page + 1
                    // The nudge shows only if at least one short was new.
                    it.copy(
                        isLoading = false, shorts = trimmedList,
                        currentIndex = safeNewCurrent,
                        page = newCurrentPage, showCloseNudge = uniqueNewShorts.isNotEmpty(),
                    )
                }
                // Reactions are updated only while autoplay is on. Trimmed ids are removed so the
                // map follows the loaded list.
                if (viewModel.isAutoPlayEnabled) {
                    val trimmedIds = if (safeExcess > 0) trimmedShortIds.toSet() else emptySet<String>()
                    viewModel.reactionsState.update {
                        (it + uniqueNewShorts.associate { s -> s.id to s.reaction }) - trimmedIds
                    }
                }
                viewModel.prefetchNearbyMedia(viewModel.feedFlow.value.currentIndex)
                viewModel.checkFinalScreenViewed(viewModel.feedFlow.value.currentIndex)
            }
        } else {
            // On failure the feed page is not advanced, and loading is cleared so another load can
            // start.
            result.exceptionOrNull()?.let {
                AppLogger.e(it, "Shorts: Failed to fetch next page, page=%s, pageSize=%s", pageToLoad + 1, pageSize)
                viewModel.feedState.update { it.copy(isLoading = false) }
            }
        }
    }
}
