/*
 * Reads and writes PageInfo13 as JSON with a nullable endCursor string and a required hasNextPage
 * boolean. fromJson accepts the two fields in any order and stops at the first name it does not
 * recognise.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PageInfoAdapter10 : Adapter<PageInfo13> {
  /**
   * List order sets the indices that selectName returns, so "endCursor" is 0 and "hasNextPage" is
   * 1, matching the branches in fromJson.
   */
  val toNamedObject: List<String> = listOf(
    "endCursor",
    "hasNextPage",
  )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfo13,
  ) {
    writer.name("endCursor")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo13 {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    // Ends when selectName returns anything other than 0 or 1, such as -1 for an unknown name or
    // the end of the object.
    while (true)  {
      when (reader.selectName(toNamedObject)) {
        0 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageInfo13(
      endCursor = endCursor,
      hasNextPage = hasNextPage!!
    )
  }
}
