package unnamed

/**
 * A holder for one answered question in which every field is nullable. toString labels it "Answer"
 * rather than the class name and lists all nine properties in declaration order.
 */
data class Answer2(
    val questionId: String?,
    val answer: String?,
    val options: List<*>?,
    val order: Int?,
    val question: String?,
    val reasoning: String?,
    val type: QuestionType?,
    val userAnswer: String?,
    val lessonNumber: Int?,
) {
    override fun toString(): String =
        "Answer(questionId=" + questionId + ", answer=" + answer + ", options=" + options + ", order=" + order +
            ", question=" + question + ", reasoning=" + reasoning + ", type=" + type + ", userAnswer=" + userAnswer +
            ", lessonNumber=" + lessonNumber + ")"
}
