/*
 * Wraps a Quest11; toString labels the output "Node".
 */
package unnamed

internal data class QuestNode3(val quest: Quest11) {
    override fun toString(): String = "Node(quest=$quest)"
}
