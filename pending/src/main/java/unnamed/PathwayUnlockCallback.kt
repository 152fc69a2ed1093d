/*
 * Callable that reports a pathway unlock request, labelled by variant: 0 gives not_in_your_plan,
 * any other value gives unlock_this_collection.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.pathways.domain.model.PathwayQuest

class PathwayUnlockCallback(
    val onUnlockRequested: (PathwayUnlockRequest) -> Unit,
    val uiState: PathwayQuestsUiState,
    val quests: LazyPagingItems<PathwayQuest>,
    val variant: Int,
) : () -> Unit {

    // Reports the pathway together with the first loaded quest, if there is one
    override fun invoke() {
        when (variant) {
            0 -> {
                // Throws if the UI state has no pathway yet.
                val pathway = uiState.pathway!!
                // The itemCount check keeps index 0 in range, and peek reads without triggering a
                // page load, so an empty list sends a null quest id.
                val firstQuest = if (quests.itemCount > 0) quests.peek(0) else null
                val questId = firstQuest?.id
                onUnlockRequested(PathwayUnlockRequest("not_in_your_plan", pathway, questId))
            }
            else -> {
                val pathway = uiState.pathway!!
                val firstQuest = if (quests.itemCount > 0) quests.peek(0) else null
                val questId = firstQuest?.id
                onUnlockRequested(PathwayUnlockRequest("unlock_this_collection", pathway, questId))
            }
        }
    }
}
