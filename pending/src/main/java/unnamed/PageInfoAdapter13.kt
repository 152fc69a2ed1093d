/*
 * Apollo adapter that reads and writes a paging object made of a nullable end cursor and a
 * has-next-page flag. The order of RESPONSE_NAMES defines the indices that fromJson matches in its
 * when branches.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object PageInfoAdapter13 : Adapter2<PageInfo> {
  val RESPONSE_NAMES =
      listOf(
          "endCursor",
          "hasNextPage",
      )

  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    // selectName gives the index of a matching name. Any other result ends the loop, so fields
    // read in any order are accepted.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // endCursor may stay null, but hasNextPage!! throws if the field never appeared.
    return PageInfo(
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
    )
  }

  /**
   * Only names and values are written, so the caller must already have opened the enclosing
   * object.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo) { 
    writer.name("endCursor")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
