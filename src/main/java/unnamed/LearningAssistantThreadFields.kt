package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** A learning-assistant thread as its list and its metadata return it. */
data class LearningAssistantThreadFields(
  val id: String,
  val title: String?,
  val lastEngagementAt: Any?,
  val insertedAt: Any,
)

object LearningAssistantThreadFieldsAdapter : Adapter<LearningAssistantThreadFields> {
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "lastEngagementAt", "insertedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LearningAssistantThreadFields {
    var id: String? = null
    var title: String? = null
    var lastEngagementAt: Any? = null
    var insertedAt: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastEngagementAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> insertedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LearningAssistantThreadFields(id!!, title, lastEngagementAt, insertedAt!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantThreadFields) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("lastEngagementAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastEngagementAt)
    writer.name("insertedAt")
    AnyAdapter.toJson(writer, customScalarAdapters, value.insertedAt)
  }
}
