/*
 * Converts the eveMemories response field to and from JSON and hands each element to
 * EveMemoryAdapter; both the list and its entries may be null.
 */
package unnamed

import kotlin.collections.listOf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EveMemoriesAdapter : Adapter<EveMemoriesData> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("eveMemories")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveMemoriesData {
    var _eveMemories: List<EveMemory?>? = null
    // The loop stops at the first selectName result other than 0, so if the field never appears,
    // EveMemoriesData gets null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _eveMemories =
            nullable(list(nullable(obj(EveMemoryAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveMemoriesData(_eveMemories)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EveMemoriesData,
  ) {
    // The name is written before the value, which the JSON writer needs in order to emit a
    // key/value pair.
    writer.name("eveMemories")
    nullable(list(nullable(obj(EveMemoryAdapter, false)))).toJson(writer, customScalarAdapters,
        value.eveMemories)
  }
}
