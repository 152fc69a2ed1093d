package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class GetEveMemoriesData(
  val eveMemories: List<EveMemory?>?,
) : Query.Data

object GetEveMemoriesDataAdapter : Adapter<GetEveMemoriesData> {
  val RESPONSE_NAMES: List<String> = listOf("eveMemories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEveMemoriesData {
    var eveMemories: List<EveMemory?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> eveMemories = EveMemoryAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetEveMemoriesData(eveMemories = eveMemories)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEveMemoriesData) {
    writer.name("eveMemories")
    EveMemoryAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.eveMemories)
  }
}

object EveMemoryAdapter : Adapter<EveMemory> {
  val RESPONSE_NAMES: List<String> = listOf("id", "title", "content", "snapshotDate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMemory {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var snapshotDate: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> snapshotDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveMemory(id = id, title = title, content = content, snapshotDate = snapshotDate)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveMemory) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("snapshotDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.snapshotDate)
  }
}
