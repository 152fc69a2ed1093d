package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** One question of a learning-assistant quiz, with the user's answer once the quiz was taken. */
data class LearningAssistantQuizQuestionFields(
  val question: String?,
  val reasoning: String?,
  val options: List<Option?>?,
  val correctAnswer: String?,
  val order: Int?,
  val type: String?,
  val selectedAnswer: String?,
  val questionNumber: Int?,
) {
  data class Option(
    val id: String?,
    val label: String?,
  )
}

object LearningAssistantQuizQuestionFieldsAdapter : Adapter<LearningAssistantQuizQuestionFields> {
  val RESPONSE_NAMES: List<String> =
    listOf("question", "reasoning", "options", "correctAnswer", "order", "type", "selectedAnswer", "questionNumber")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantQuizQuestionFields {
    var question: String? = null
    var reasoning: String? = null
    var options: List<LearningAssistantQuizQuestionFields.Option?>? = null
    var correctAnswer: String? = null
    var order: Int? = null
    var type: String? = null
    var selectedAnswer: String? = null
    var questionNumber: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> question = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> reasoning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> options = OptionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> correctAnswer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> selectedAnswer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> questionNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LearningAssistantQuizQuestionFields(question, reasoning, options, correctAnswer, order, type, selectedAnswer, questionNumber)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantQuizQuestionFields) {
    writer.name("question")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.question)
    writer.name("reasoning")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reasoning)
    writer.name("options")
    OptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
    writer.name("correctAnswer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.correctAnswer)
    writer.name("order")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("selectedAnswer")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.selectedAnswer)
    writer.name("questionNumber")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.questionNumber)
  }

  object OptionAdapter : Adapter<LearningAssistantQuizQuestionFields.Option> {
    val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantQuizQuestionFields.Option {
      var id: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LearningAssistantQuizQuestionFields.Option(id, label)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantQuizQuestionFields.Option) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
