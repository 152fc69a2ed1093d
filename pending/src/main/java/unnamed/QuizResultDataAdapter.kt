/*
 * Converts response JSON to and from EveQuizResultData, which wraps one required
 * createEveLearningAssistantQuizResult object; both directions hand that object to
 * ResultResponseAdapter2.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuizResultDataAdapter : Adapter<EveQuizResultData> {
    /**
     * selectName matches against this list, so index 0 means the quiz result field and any other
     * result ends reading.
     */
    val QUIZ_RESULT_FIELDS = listOf("createEveLearningAssistantQuizResult")
    /**
     * The mutation result is required; if it is missing, the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveQuizResultData {
        var quizResult: EveQuizResult? = null
        // If the field appears twice, the later value overwrites the earlier one.
        while(true) {
            when(reader.selectName(QUIZ_RESULT_FIELDS)) {
                // The object is read unbuffered, so its adapter cannot rewind.
                0 -> quizResult =
                    Adapters.obj(ResultResponseAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EveQuizResultData(
            createEveLearningAssistantQuizResult = quizResult!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveQuizResultData) {
        writer.name("createEveLearningAssistantQuizResult")
        // Only the name and value are written; the caller opens and closes the enclosing object.
        Adapters.obj(ResultResponseAdapter2, false).toJson(writer, customScalarAdapters, value.createEveLearningAssistantQuizResult)
    }
}
