package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

class EveLearningAssistantThreadQuery : Query<EveLearningAssistantThreadQuery.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "query EveLearningAssistantThread { thread: eveLearningAssistantThread { id title lastEngagementAt insertedAt } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun equals(other: Any?): Boolean = other != null && other::class == EveLearningAssistantThreadQuery::class

  override fun hashCode(): Int = EveLearningAssistantThreadQuery::class.hashCode()

  override fun id(): String = "60252ddaeaacc74c7e59f9530b56e8bebf9ed7b2ba7da40c82be9859d407f270"

  override fun name(): String = "EveLearningAssistantThread"

  data class Data(
    val thread: LearningAssistantThreadFields?,
  ) : Query.Data

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("thread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var thread: LearningAssistantThreadFields? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        thread = LearningAssistantThreadFieldsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return Data(thread)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("thread")
      LearningAssistantThreadFieldsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.thread)
    }
  }
}
