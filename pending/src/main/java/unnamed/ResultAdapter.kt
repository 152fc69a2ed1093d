/*
 * Reads and writes Result as a __typename string plus the fields that PageInfoEdgesAdapter
 * handles, both kept in the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ResultAdapter : Adapter<Result> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Result
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
    PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragment)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Result {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // After __typename is read, the reader goes back to the start of the object so
    // PageInfoEdgesAdapter can read its fields from the same data.
    reader.rewind()
    val eventItemsFragment = PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException.
    return Result(
      typename = typename!!,
      eventItemsFragment = eventItemsFragment
    )
  }
}
