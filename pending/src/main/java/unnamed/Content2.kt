/*
 * Immutable holder for one content entry, with optional session, quiz and summary payloads and a
 * custom string form.
 */
package unnamed

data class Content2(
    val footnote: String,
    val message: String,
    val type: ContentType,
    val sessionId: String?,
    val quizData: QuizData2?,
    val summaryData: SummaryData2?,
) {
    override fun toString(): String =
        "Content(footnote=$footnote, message=$message, type=$type, sessionId=$sessionId, quizData=$quizData, summaryData=$summaryData)"
}
