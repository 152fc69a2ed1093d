/*
 * Renames one user in every cached reaction list of the in-memory reactions repository. It then
 * publishes a snapshot of the whole map to the repository's flow.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity

class ReactionUserUpdater(
    private val reactionsRepository: ResourceDataSource
) {
    fun replaceUserInReactions(userId: String, newPreferredName: String) {
        val repository = reactionsRepository as InMemoryReactionsRepository
        val reactions = repository.reactions
        reactions.keys.forEach { reactionType ->
            reactions[reactionType]?.let { reactionsByType ->
                val page: PageEntity = reactionsByType.first
                val updatedReactions = reactionsByType.second.map { reaction ->
                    if (reaction.userId == userId) {
                        reaction.copy(preferredName = newPreferredName)
                    } else {
                        reaction
                    }
                }
                // The page entity is kept as it is; only the list changes, and reactions by other
                // users are reused unchanged.
                reactions[reactionType] = Pair(page, updatedReactions)
            }
        }
        // A copy, so observers hold a map separate from the one changed above.
        repository.reactionsFlow.value = HashMap(reactions)
    }
}
