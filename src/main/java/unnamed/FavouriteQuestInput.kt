/*
 * Immutable holder of one quest ID, compared by value as a data class.
 */
package unnamed

data class FavouriteQuestInput(
    val questId: String
)
