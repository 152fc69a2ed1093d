/*
 * Reads and writes a PageInfo21 as JSON for Apollo, combining its __typename with a page-info
 * fragment that PageInfoAdapter4 handles.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ObjectAdapter2 : Adapter<PageInfo21> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageInfo21,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter4.writePageInfo(writer,customScalarAdapters,value.pageInfoFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageInfo21 {
    var __typename: String? = null
    while(true) {
      // The loop stops at the first field that is not __typename.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment reader start from the top of the object and see every field.
    reader.rewind()
    val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader,customScalarAdapters)
    // A response without __typename throws at the non-null assertion.
    return PageInfo21(
        __typename = __typename!!,
        pageInfoFragment = pageInfoFragment
    )
  }
}
