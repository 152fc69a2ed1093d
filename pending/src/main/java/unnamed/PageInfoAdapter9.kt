/*
 * Converts SearchPeoplePageInfo to and from JSON. Reading loops over the index that reader.l0
 * returns for RESPONSE_NAMES, fills the matching local, and stops at any other index. Writing
 * emits the three names in the same order, each followed by its value.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PageInfoAdapter9 : fh<SearchPeoplePageInfo> {
  override fun b(reader: JsonReader2, customScalarAdapters: n94):
      SearchPeoplePageInfo {
    var hasPreviousPage: Boolean? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    loop@ while (true) {
      // Indices 0, 1 and 2 follow the order of RESPONSE_NAMES. Both boolean fields use mh.f and
      // the cursor uses mh.h.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> hasPreviousPage = mh.f.b(reader, customScalarAdapters)
        1 -> endCursor = mh.h.b(reader, customScalarAdapters)
        2 -> hasNextPage = mh.f.b(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // If either boolean never appeared, the !! throws NullPointerException. endCursor may stay
    // null.
    return SearchPeoplePageInfo(
      hasPreviousPage = hasPreviousPage!!,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
    )
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: SearchPeoplePageInfo,
  ) {
    writer.Z("hasPreviousPage")
    mh.f.a(writer, customScalarAdapters,
        value.hasPreviousPage)

    writer.Z("endCursor")
    mh.h.a(writer, customScalarAdapters,
        value.endCursor)
    writer.Z("hasNextPage")
    mh.f.a(writer, customScalarAdapters,
        value.hasNextPage)
  }

  /**
   * Its order must match the indices that b handles.
   */
  val RESPONSE_NAMES: List<String> = listOf("hasPreviousPage", "endCursor", "hasNextPage")
}
