/*
 * Apollo JSON adapter for LearningAssistantQuiz. fromJson reads the four known fields, in any
 * order, into nullable locals and builds the model from them. toJson writes the same four back as
 * name and value pairs. The nested answers adapter is built the same way in both directions, so
 * both must change together.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuizResultAdapter2: Adapter<LearningAssistantQuiz> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * match on that index.
     */
    val RESPONSE_NAMES = listOf("id", "totalCorrectAnswers", "totalQuestions", "answers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantQuiz {
        var id: String? = null
        var totalCorrectAnswers: Int? = null
        var totalQuestions: Int? = null
        var answers: List<LessonQuestion?>? = null

        while (true) {
            // Any result other than 0 to 3 ends the loop, and any field missing from the input
            // stays null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> totalCorrectAnswers = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> totalQuestions = nullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Reads a nullable list of nullable LessonQuestion objects, each parsed by
                // LessonQuestionAdapter.
                3 -> answers = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(LessonQuestionAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LearningAssistantQuiz(
            id = id,
            totalCorrectAnswers = totalCorrectAnswers,
            totalQuestions = totalQuestions,
            answers = answers
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantQuiz) {
        // Every field is written, null ones included, and no enclosing object is opened here.
        writer.name("id")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("totalCorrectAnswers")
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCorrectAnswers)
        writer.name("totalQuestions")
        nullableIntAdapter.toJson(writer, customScalarAdapters, value.totalQuestions)
        writer.name("answers")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(LessonQuestionAdapter, false)))).toJson(writer, customScalarAdapters, value.answers)
    }
}
