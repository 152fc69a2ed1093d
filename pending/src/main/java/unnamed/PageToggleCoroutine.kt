/*
 * Runs a favourites repository call and, if it succeeds while the scope is still active, flips
 * isFavourite on the quest page whose id equals pageId. When isBatch is set, the call removes
 * threadId as a one-element array; otherwise it syncs pageId. The flip goes through a
 * compare-and-set retry loop, so a concurrent state change is not overwritten.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class PageToggleCoroutine(
    private val owner: QuestDetailsViewModel,
    private val isBatch: Boolean,
    private val threadId: String?,
    private val pageId: Int?
) {
    suspend fun run(scope: CoroutineScope) {
        val result = runCatching {
            if (isBatch) {
                // A null threadId makes !! throw; runCatching records that as a failure, so
                // uiState is left untouched.
                owner.favouritesRepository.removeFavourites(arrayOf(threadId!!))
            } else {
                owner.favouritesRepository.syncLessonFavourites(pageId!!)
            }
        }
        // A failed call or a cancelled scope skips the state update entirely.
        if (result.isSuccess && scope.isActive) {
            while (true) {
                val oldState = owner.uiState.value
                // flip the favourite flag of the matching page; with no pageId no page matches
                val updatedQuest = oldState.quest?.let { quest ->
                    quest.copy(pages = quest.pages?.map { page ->
                        if (page.id == pageId && scope.isActive) {
                            page.copy(isFavourite = !page.isFavourite)
                        } else {
                            page
                        }
                    })
                }
                // A null quest gives a null updatedQuest, so the copy writes null back unchanged.
                if (owner.uiState.compareAndSet(oldState,
                        oldState.copy(quest = updatedQuest))
                ) {
                    break
                }
            }
        }
    }
}
