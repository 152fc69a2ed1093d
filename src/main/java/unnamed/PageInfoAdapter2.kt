/*
 * Converts PageInfo34 to and from JSON for Apollo.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<PageInfo34> {
  val FIELD_NAMES = listOf("endCursor", "hasNextPage")

  override
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo34 {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null

    while (true) {
      // selectName gives the field's index in FIELD_NAMES, and any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If hasNextPage never appeared, the `!!` throws a NullPointerException.
    return PageInfo34(endCursor = endCursor,
        hasNextPage = hasNextPage!!)
  }

  override
  fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo34
  ) {
    // Writes only the two name/value pairs and does not open or close an object itself.
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
