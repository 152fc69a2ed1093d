/*
 * Converts a PageInfo25 to and from JSON. Writing emits "__typename" and then lets
 * PageInfoAdapter4 add the fragment's fields to the same object. Reading collects __typename
 * first, then hands the same object to PageInfoAdapter4 to build the fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter54 : Adapter<PageInfo25> {
  val FIELD_NAMES = singletonListOf("__typename")

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo25) {
    writer.name("__typename")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)

    PageInfoAdapter4.RESPONSE_NAMES

    PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo25 {
    var typename: String? = null

    // The loop ends at the first name other than "__typename", so the object should open with it.
    loop@ while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Rewinding lets the fragment adapter read the same object again from its start.
    reader.rewind()
    val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)

    // The !! throws NullPointerException when no __typename was read before the loop ended.
    return PageInfo25(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment
    )
  }
}
