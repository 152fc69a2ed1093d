/*
 * Reads a PageInfoImpl.Data from JSON by first taking the __typename field, then rewinding so
 * PageInfoAdapter5 reads the page info fields from the same object. Writing puts __typename first
 * and lets PageInfoAdapter5 add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter63: Adapter<PageInfoImpl.Data> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoImpl.Data {
    var __typename: String? = null
    while (true) {
      // The loop stops at the first name that is not __typename.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The reader returns to the start of the object, so the page info adapter also sees the fields
    // that were skipped above.
    reader.rewind()
    val pageInfo = PageInfoAdapter5.fromJson(reader, customScalarAdapters)

    // The !! throws if the JSON had no __typename field.
    return PageInfoImpl.Data(
      __typename = __typename!!,
      pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoImpl.Data) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter5.toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
