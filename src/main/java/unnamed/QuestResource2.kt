/*
 * Wraps a quest id, and toString prints it under the name QuestResource instead of the class's own
 * name.
 */
package unnamed

data class QuestResource2(
    val id: String,
) {
    override fun toString(): String = "QuestResource(id=$id)"
}
