package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SubmitEveLearningAssistantQuizAnswersMutation(
  val input: CreateEveLearningAssistantQuizResultInput,
) : Mutation<SubmitEveLearningAssistantQuizAnswersMutation.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "mutation SubmitEveLearningAssistantQuizAnswers(\$input: CreateEveLearningAssistantQuizResultInput!) { success: createEveLearningAssistantQuizResult(input: \$input) }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    writer.name("quizId")
    writer.value(input.quizId)
    writer.name("answers")
    writer.beginArray()
    // The input's answers are untyped; each one is an EveLearningAssistantQuizAnswerInput.
    input.answers.forEach { answer ->
      answer as EveLearningAssistantQuizAnswerInput
      writer.beginObject()
      writer.name("order")
      writer.value(answer.order)
      writer.name("questionId")
      writer.value(answer.questionId)
      writer.name("userAnswer")
      writer.value(answer.userAnswer)
      writer.endObject()
    }
    writer.endArray()
    writer.endObject()
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "4dc18e182e8254bd900b5747ece926a383986b0c6f6d8fb5e346097da3a82d1b"

  override fun name(): String = "SubmitEveLearningAssistantQuizAnswers"

  data class Data(
    val success: Boolean?,
  ) : Mutation.Data

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var success: Boolean? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      return Data(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
