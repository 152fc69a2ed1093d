/*
 * Describes one GraphQL query that fetches a quiz's questions, options, reasoning and retake count
 * for a single quiz id. The query text, operation name and id identify the operation to the
 * client, serializeVariables writes the quizId variable, and adapter() parses the response into
 * Data.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetQuizQuestionsQuery(
    val quizId: String
) : Query2 {

    override fun document(): String = "query GetQuizQuestions(\$quizId: ID!) { eveLearningAssistantQuizQuestions(quizId: \$quizId) { quizId retakeCount questions { questionId answer options { id label } question reasoning type order lessonNumber } } }"

    override fun name(): String = "GetQuizQuestions"

    override fun id(): String = "8ef17ca75d802eddcc4625243de157977eace1d4fcd1cc6bf18c1430a7618ef0"

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("quizId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, quizId)
    }

    /**
     * Equality and hashCode use only quizId, so two queries for the same quiz are equal and hash
     * alike, e.g. as cache or map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetQuizQuestionsQuery) return false
        if (quizId != other.quizId) return false
        return true
    }

    override fun hashCode(): Int = quizId.hashCode()

    override fun adapter(): ResponseAdapter4<Data> = Adapters.optional(QuizQuestionsDataAdapter, false)

    override fun toString(): String = "GetQuizQuestionsQuery(quizId=$quizId)"
}
