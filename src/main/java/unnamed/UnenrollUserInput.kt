/*
 * Holds the quest id for unenrolling a user; compared by value.
 */
package unnamed

data class UnenrollUserInput(
    val questId: String
)
