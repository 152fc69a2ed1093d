/*
 * Converts the assistant quiz payload between JSON and EveLearningAssistantQuizQuestions. write
 * emits quizId, retakeCount and questions in that order. read matches each incoming name by its
 * index in RESPONSE_KEYS until no listed key is left. Every field is nullable, so a missing key
 * leaves its value null rather than failing.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

public object QuizAdapter : Adapter2<EveLearningAssistantQuizQuestions> {
    /**
     * The order matters: read maps the selectName results 0, 1 and 2 to these entries, so
     * reordering the list without changing the when branches would swap the fields.
     */
    val RESPONSE_KEYS: List<String> = listOf("quizId", "retakeCount", "questions")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterRegistry,
        `value`: EveLearningAssistantQuizQuestions,
    ) {
        writer.name("quizId")
        AdapterUtils.nullableStringAdapter.write(writer, customScalarAdapters, `value`.quizId)
        writer.name("retakeCount")
        AdapterUtils.nullableIntAdapter.write(writer, customScalarAdapters, `value`.retakeCount)
        writer.name("questions")
        // Questions are written as a list that may be null, with entries that may also be null,
        // and each present entry goes through QuestionResponseAdapter2; read uses the same chain.
        AdapterUtils.nullable(
            AdapterUtils.list(
                AdapterUtils.nullable(
                    AdapterUtils.optional(QuestionResponseAdapter2, false)
                )
            )
        ).write(writer, customScalarAdapters, `value`.questions)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): EveLearningAssistantQuizQuestions {
        var quizId: String? = null
        var retakeCount: Int? = null
        var questions: List<QuestionResponse?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> quizId = AdapterUtils.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> retakeCount = AdapterUtils.nullableIntAdapter.read(reader, customScalarAdapters)
                2 -> questions = AdapterUtils.nullable(
                    AdapterUtils.list(
                        AdapterUtils.nullable(
                            AdapterUtils.optional(QuestionResponseAdapter2, false)
                        )
                    )
                ).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return EveLearningAssistantQuizQuestions(
            quizId = quizId,
            retakeCount = retakeCount,
            questions = questions
        )
    }
}
