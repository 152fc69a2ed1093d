/*
 * Message that points to quest content, with its type and order.
 */
package unnamed

public data class OnEveQuestContentReferenceMessage(
    val content: String,
    val contentType: ContentType,
    val order: Int,
    val quest: EveQuestFields,
)
