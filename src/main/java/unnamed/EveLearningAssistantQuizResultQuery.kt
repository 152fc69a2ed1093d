package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class EveLearningAssistantQuizResultQuery(
  val quizId: String,
) : Query<EveLearningAssistantQuizResultQuery.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "query EveLearningAssistantQuizResult(\$quizId: ID!) { result: eveLearningAssistantQuizResult(quizId: \$quizId) { totalQuestions correctCount questions { question reasoning options { id label } correctAnswer order type selectedAnswer questionNumber } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("quizId")
    StringAdapter.toJson(writer, customScalarAdapters, quizId)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun id(): String = "fb2463e05420265bf3d6a06178aea2d05d6f2b0b1b7cd6d8419d9c6e5a64cee7"

  override fun name(): String = "EveLearningAssistantQuizResult"

  data class Data(
    val result: Result?,
  ) : Query.Data

  data class Result(
    val totalQuestions: Int?,
    val correctCount: Int?,
    val questions: List<LearningAssistantQuizQuestionFields?>?,
  )

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var result: Result? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        result = ResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return Data(result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("result")
      ResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object ResultAdapter : Adapter<Result> {
    val RESPONSE_NAMES: List<String> = listOf("totalQuestions", "correctCount", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Result {
      var totalQuestions: Int? = null
      var correctCount: Int? = null
      var questions: List<LearningAssistantQuizQuestionFields?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalQuestions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> correctCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> questions = LearningAssistantQuizQuestionFieldsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Result(totalQuestions, correctCount, questions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Result) {
      writer.name("totalQuestions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalQuestions)
      writer.name("correctCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.correctCount)
      writer.name("questions")
      LearningAssistantQuizQuestionFieldsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }
}
