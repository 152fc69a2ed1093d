package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Data of ThreadByIdQuery. */
data class EveThreadData(
  val eveThread: EveThread?,
) : Query.Data

/** Data of GetAllThreadsQuery. */
data class EveThreadsData(
  val threads: List<EveThread?>?,
) : Query.Data

object EveThreadDataAdapter : Adapter<EveThreadData> {
  val RESPONSE_NAMES: List<String> = listOf("eveThread")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveThreadData {
    var eveThread: EveThread? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      eveThread = EveThreadFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return EveThreadData(eveThread = eveThread)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveThreadData) {
    writer.name("eveThread")
    EveThreadFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eveThread)
  }
}

object EveThreadsDataAdapter : Adapter<EveThreadsData> {
  val RESPONSE_NAMES: List<String> = listOf("eveThreads")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveThreadsData {
    var threads: List<EveThread?>? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      threads = EveThreadFieldsAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
    }
    return EveThreadsData(threads = threads)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveThreadsData) {
    writer.name("eveThreads")
    EveThreadFieldsAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.threads)
  }
}

/** Reads the id threadId title updatedAt selection of an EveThread. */
object EveThreadFieldsAdapter : Adapter<EveThread> {
  val RESPONSE_NAMES: List<String> = listOf("id", "threadId", "title", "updatedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveThread {
    var id: String? = null
    var threadId: Any? = null
    var title: String? = null
    var updatedAt: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> threadId = AnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveThread(id = id!!, threadId = threadId!!, title = title, updatedAt = updatedAt)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveThread) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("threadId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("updatedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
  }
}
