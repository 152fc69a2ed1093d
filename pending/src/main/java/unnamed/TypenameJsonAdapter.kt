/*
 * Reads and writes PageInfo37 for a GraphQL response. The __typename field goes through
 * stringAdapter, while PageInfoAdapter5 handles the page info fragment on the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameJsonAdapter : Adapter<PageInfo37> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo37) {
    writer.name("__typename")
    stringAdapter.write(writer, customScalarAdapters, value.typename)
    // The fragment adapter writes into the same object right after the typename.
    PageInfoAdapter5.toJson(writer, customScalarAdapters, value.pageInfoFragment)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo37 {
    var typename: String? = null
    while(true) {
      // selectName returns 0 for __typename and a different value for any other name, which ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of the object, so PageInfoAdapter5 sees every
    // field, including those the loop stepped past.
    reader.rewind()
    val pageInfoFragment = PageInfoAdapter5.fromJson(reader, customScalarAdapters)
    return PageInfo37(
      typename = typename!!,
      pageInfoFragment = pageInfoFragment
      
    )
  }
}
