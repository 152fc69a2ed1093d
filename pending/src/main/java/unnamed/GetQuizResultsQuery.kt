/*
 * Describes the GetQuizResults GraphQL operation: its query text, its name and fixed id, and its
 * single quizId variable. It also names the adapter that parses the eveLearningAssistantQuizResult
 * response, including the answers and their options.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetQuizResultsQuery(
    val quizId: String,
) : GraphQLQuery {
    override fun document(): String =
        "query GetQuizResults(\$quizId: ID!) { eveLearningAssistantQuizResult(quizId: \$quizId) { id totalCorrectAnswers totalQuestions answers { questionId answer options { id label } order question questionId reasoning type userAnswer lessonNumber } } }"

    override fun name(): String = "GetQuizResults"

    override fun id(): String =
        "7ce6ea0edf9126fc7dc85766b33b5d0e305cba98521a50fba71c123555149ece"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The document declares quizId as ID!, and an ID value travels in JSON as a plain string,
        // which is why the string adapter writes it.
        writer.name("quizId")
        StringAdapter.toJson(writer, customScalarAdapters, quizId)
    }

    override fun adapter(): ObjectAdapter<*> =
        EveLearningAssistantQuizResultAdapter.obj(false)
}
