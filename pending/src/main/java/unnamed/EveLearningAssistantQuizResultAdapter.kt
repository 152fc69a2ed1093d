/*
 * Converts LearningAssistantQuizResult to and from JSON, reading and writing its single
 * eveLearningAssistantQuizResult field through QuizResultAdapter wrapped as a nullable object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EveLearningAssistantQuizResultAdapter : Adapter<LearningAssistantQuizResult> {
    val RESPONSE_NAMES: List<String> = listOf("eveLearningAssistantQuizResult")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LearningAssistantQuizResult {
        // Stays null when the field is absent or JSON null, so the result then holds a null quiz.
        var learningAssistantQuiz: LearningAssistantQuiz? = null
        while (true) {
            // Index 0 means the quiz field was matched; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> learningAssistantQuiz =
                    QuizResultAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return LearningAssistantQuizResult(learningAssistantQuiz)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LearningAssistantQuizResult
    ) {
        // Writes the name before the value, so a null quiz comes out as JSON null under that name.
        writer.name("eveLearningAssistantQuizResult")
        QuizResultAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.learningAssistantQuiz)
    }
}
