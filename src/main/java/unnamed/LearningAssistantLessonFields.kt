package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** One lesson of a learning-assistant summary. */
data class LearningAssistantLessonFields(
  val number: Int,
  val title: String,
  val content: String,
)

/** The quiz a learning-assistant message offers. */
data class LearningAssistantQuizSummaryFields(
  val id: String,
  val title: String,
  val isCompleted: Boolean,
  val answerScore: Int?,
  val retakeCount: Int,
  val retakeLimit: Int,
  val header: String?,
)

object LearningAssistantLessonFieldsAdapter : Adapter<LearningAssistantLessonFields> {
  val RESPONSE_NAMES: List<String> = listOf("number", "title", "content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantLessonFields {
    var number: Int? = null
    var title: String? = null
    var content: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> number = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LearningAssistantLessonFields(number!!, title!!, content!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantLessonFields) {
    writer.name("number")
    IntAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}

object LearningAssistantQuizSummaryFieldsAdapter : Adapter<LearningAssistantQuizSummaryFields> {
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "isCompleted", "answerScore", "retakeCount", "retakeLimit", "header")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantQuizSummaryFields {
    var id: String? = null
    var title: String? = null
    var isCompleted: Boolean? = null
    var answerScore: Int? = null
    var retakeCount: Int? = null
    var retakeLimit: Int? = null
    var header: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> answerScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> retakeCount = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> retakeLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> header = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LearningAssistantQuizSummaryFields(id!!, title!!, isCompleted!!, answerScore, retakeCount!!, retakeLimit!!, header)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantQuizSummaryFields) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("isCompleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCompleted)
    writer.name("answerScore")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.answerScore)
    writer.name("retakeCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.retakeCount)
    writer.name("retakeLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.retakeLimit)
    writer.name("header")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.header)
  }
}
