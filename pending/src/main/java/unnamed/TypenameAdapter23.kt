/*
 * Reads and writes PageInfo4 JSON objects that carry a __typename plus the page-info fragment's
 * fields. When writing, it emits __typename and then lets PageInfoAdapter4 write the fragment.
 * When reading, it scans for __typename, rewinds, and then hands the whole object to
 * PageInfoAdapter4.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/** @suppress */
object TypenameAdapter23 : Adapter<PageInfo4> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun writeTo(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo4) {
    writer.name("__typename")
    Adapters.stringAdapter.writeTo(writer, customScalarAdapters, value.typename)
    PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo4 {
    var typename: String? = null
    while (true) {
      // selectName returns 0 only for __typename, so any other result, including an unknown name,
      // ends the scan.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment reader start from the beginning of the object, including the
    // fields the scan above already passed.
    reader.rewind()
    val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
    // The !! throws if no __typename was found in the object.
    return PageInfo4(
       typename!!,
       pageInfoFragment
    )
  }
}
