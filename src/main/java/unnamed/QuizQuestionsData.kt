/*
 * Apollo operation data wrapping the eveLearningAssistantQuizQuestions result, printed under the
 * label Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class QuizQuestionsData(
    val eveLearningAssistantQuizQuestions: EveLearningAssistantQuizQuestions
) : Operation.Data {
    override fun toString(): String =
        "Data(eveLearningAssistantQuizQuestions=$eveLearningAssistantQuizQuestions)"
}
