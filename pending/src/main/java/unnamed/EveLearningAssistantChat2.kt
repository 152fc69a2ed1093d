/*
 * A value holder for a learning-assistant chat whose equality covers all four fields. hashCode is
 * built from the same fields, so it agrees with equals.
 */
package unnamed

class EveLearningAssistantChat2(
    val typename: String,
    val threadId: String?,
    val threadTitle: String?,
    val eveLearningAssistantChatFields: EveLearningAssistantChatFields
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EveLearningAssistantChat2) return false
        if (this.typename != other.typename) return false
        if (this.threadId != other.threadId) return false
        if (this.threadTitle != other.threadTitle) return false
        if (this.eveLearningAssistantChatFields != other.eveLearningAssistantChatFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.typename.hashCode()
        // A null thread id or title counts as 0, so two chats without a thread still hash alike.
        result = result * 31 + (this.threadId?.hashCode() ?: 0)
        result = result * 31 + (this.threadTitle?.hashCode() ?: 0)
        // Each step multiplies by 31 before adding, so the same values in different fields give
        // different hashes.
        result = result * 31 + this.eveLearningAssistantChatFields.hashCode()
        return result
    }

    /**
     * The typename is printed under the key __typename.
     */
    override fun toString(): String =
        "EveLearningAssistantChat(__typename=${this.typename}, threadId=${this.threadId}, threadTitle=${this.threadTitle}, eveLearningAssistantChatFields=${this.eveLearningAssistantChatFields})"
}
