/*
 * Reads and writes QuizQuestionsData's single field through QuizQuestionsAdapter wrapped by mh.c.
 */
package unnamed

object QuizQuestionsDataAdapter : fh<QuizQuestionsData> {
    val RESPONSE_NAMES = listOf("eveLearningAssistantQuizQuestions")
    
    override fun b(reader: oka, customScalarAdapters: n94): QuizQuestionsData {
        var quizQuestions: QuizQuestions? = null
        // If the field repeats, the last value wins. If it is absent, the !! below throws.
        while (reader.l0(RESPONSE_NAMES) == 0) {
            quizQuestions = mh.c(QuizQuestionsAdapter, false).b(reader, customScalarAdapters)
        }
        return QuizQuestionsData(quizQuestions!!)
    }
    
    override fun a(writer: tla, customScalarAdapters: n94, value: QuizQuestionsData) {
        writer.Z("eveLearningAssistantQuizQuestions")
        mh.c(QuizQuestionsAdapter, false).a(writer, customScalarAdapters, value.quizQuestions)
    }
}
