package unnamed

import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

fun QuestDetailsViewModel.toggleQuestBookmark() {
        // updateAndGet flips the flag and returns the new state in one step. With no quest loaded,
        // nothing is synced, saved or tracked.
        scope.launch {
            // Flip the bookmark flag in the UI state first
            val q = _uiState.updateAndGet { current ->
                current.copy(
                    quest = current.quest?.copy(
                        isFavourite = !current.quest.isFavourite,
                    ),
                )
            }.quest ?: return@launch

            // Sync the new bookmark state, then persist the quest and track the change
            val event = if (!q.isFavourite) {
                // A removal syncs program favourites by globalId, while an addition below syncs
                // lesson favourites by quest id.
                favouritesRepository.syncProgramFavourites(arrayOf(q.globalId))
                "bookmark_removed"
            } else {
                favouritesRepository.syncLessonFavourites(questId = q.id)
                "bookmark_added"
            }
            // The quest is saved after syncing, carrying the already flipped flag.
            questUseCase.repository.saveQuest(q)
            analytics.tracker().track(
                event,
                hashMapOf(
                    "quest_id" to q.id,
                    "quest_name" to q.name,
                    "content_type" to "quest"
                )
            )
        }
}
