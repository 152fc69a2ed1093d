package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class EveLearningAssistantQuizQuestionsQuery(
  val quizId: String,
) : Query<EveLearningAssistantQuizQuestionsQuery.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "query EveLearningAssistantQuizQuestions(\$quizId: ID!) { quiz: eveLearningAssistantQuizQuestions(quizId: \$quizId) { quizId retakeCount questions { question reasoning options { id label } correctAnswer order type selectedAnswer questionNumber } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("quizId")
    StringAdapter.toJson(writer, customScalarAdapters, quizId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun id(): String = "4244fd333877da0e49e25edb933c4bef783d4bd9059e071224d832723d441439"

  override fun name(): String = "EveLearningAssistantQuizQuestions"

  data class Data(
    val quiz: Quiz,
  ) : Query.Data

  data class Quiz(
    val quizId: String?,
    val retakeCount: Int?,
    val questions: List<LearningAssistantQuizQuestionFields?>?,
  )

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("quiz")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var quiz: Quiz? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        quiz = QuizAdapter.obj(false).fromJson(reader, customScalarAdapters)
      }
      return Data(quiz!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("quiz")
      QuizAdapter.obj(false).toJson(writer, customScalarAdapters, value.quiz)
    }
  }

  object QuizAdapter : Adapter<Quiz> {
    val RESPONSE_NAMES: List<String> = listOf("quizId", "retakeCount", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Quiz {
      var quizId: String? = null
      var retakeCount: Int? = null
      var questions: List<LearningAssistantQuizQuestionFields?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> quizId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> retakeCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> questions = LearningAssistantQuizQuestionFieldsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Quiz(quizId, retakeCount, questions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Quiz) {
      writer.name("quizId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quizId)
      writer.name("retakeCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.retakeCount)
      writer.name("questions")
      LearningAssistantQuizQuestionFieldsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }
}
