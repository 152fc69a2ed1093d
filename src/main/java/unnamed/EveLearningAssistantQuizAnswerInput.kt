/*
 * Holds one quiz answer as an order, a question id and a user answer. Equality and hash cover all
 * three fields. The hash folds them with factor 31: order 2 starts at 2, becomes 62 plus
 * questionId's hash, and that total is multiplied by 31 again before userAnswer's hash is added.
 */
package unnamed

class `EveLearningAssistantQuizAnswerInput`(
    val `order`: Int,
    val `questionId`: String,
    val `userAnswer`: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is `EveLearningAssistantQuizAnswerInput`) return false
        if (this.order != other.order) return false
        if (this.questionId != other.questionId) return false
        if (this.userAnswer != other.userAnswer) return false
        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + questionId.hashCode()
        result = 31 * result + userAnswer.hashCode()
        return result
    }

    override fun toString(): String {
        return "EveLearningAssistantQuizAnswerInput(" +
                "order=$order, " +
                "questionId=$questionId, " +
                "userAnswer=$userAnswer)"
    }
}
