/*
 * Pairs a GraphQL typename with its quest meditation fragment; toString labels it Node.
 */
package unnamed

data class QuestNode(
    val __typename: String,
    val questMeditationFragment: QuestMeditation,
) {
    override fun toString(): String =
        "Node(__typename=$__typename, questMeditationFragment=$questMeditationFragment)"
}
