/*
 * Converts CountQueryData to and from Apollo JSON with a single nullable integer field, "count".
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CountAdapter4 : Adapter<CountQueryData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "count",
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CountQueryData {
    var live_count: Int? = null
    // The loop keeps reading while selectName matches "count" (index 0), and any other result ends
    // it; if "count" never appears, the value stays null.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> live_count = Adapters.NullableIntAdapter.fromJson(reader,
            customScalarAdapters) as Int?
        else -> break@loop
      }
    }
    return CountQueryData(
      count = live_count)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters,
      value: CountQueryData) {
    writer.name("count")
    // A null count is written through the nullable adapter instead of being left out, so the
    // "count" key is always present in the output.
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
