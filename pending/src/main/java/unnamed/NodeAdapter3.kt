/*
 * Converts PageInfo32 to and from Apollo JSON. It writes the __typename field followed by the
 * page-info fragment's fields in the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter3 : Adapter<PageInfo32> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo32) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)

    PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo32 {
    var __typename: String? = null
    // The loop stops at the first name outside RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns to the start of the object so the fragment adapter can read its own fields
    // from the same JSON.
    reader.rewind()
    val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
    // A response without __typename fails here with a NullPointerException.
    val __typename0 = __typename!!

    return PageInfo32(typename = __typename0, pageInfoFragment = pageInfoFragment)
  }
}
