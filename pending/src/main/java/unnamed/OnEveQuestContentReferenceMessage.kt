package unnamed

/**
 * Every field is required; order is a plain Int with no range check.
 */
public data class OnEveQuestContentReferenceMessage(
    val content: String,
    val contentType: ContentType2,
    val order: Int,
    val quest: QuestInfo,
)
