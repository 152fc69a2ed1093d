/*
 * Wraps a single quest. Equality, hash and the Node(...) string all delegate to it, so two nodes
 * are equal exactly when their quests are.
 */
package unnamed

class QuestNode4(
    val quest: Quest2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestNode4) return false

        if (quest != other.quest) return false

        return true
    }

    override fun hashCode(): Int {
        return quest.hashCode()
    }

    override fun toString(): String {
        return "Node(quest=$quest)"
    }
}
