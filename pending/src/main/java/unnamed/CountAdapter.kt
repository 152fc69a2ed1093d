/*
 * Reads and writes a Count as a JSON object with a single nullable integer field named count.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountAdapter : Adapter<Count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Count {
    var _count: Int? = null
    while (true) {
      // selectName gives the position of the next name in RESPONSE_NAMES; 0 reads count, and any
      // other result ends the loop, leaving count null if it never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _count = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Count(
      count = _count
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Count) {
    writer.name("count")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
  }

  private val RESPONSE_NAMES = listOf("count")
}
