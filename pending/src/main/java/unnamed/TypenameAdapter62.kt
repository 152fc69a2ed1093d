/*
 * Apollo adapter that converts PageInfo27 to and from JSON. Reading collects __typename, then
 * rewinds the reader so PageInfoAdapter.PageInfo parses the same object into the fragment field.
 * Writing emits __typename followed by the fragment's own fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object TypenameAdapter : Adapter<PageInfo27> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo27 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    var _reader = reader
    // The typename loop has already consumed part of the object, so without the rewind the
    // fragment adapter would start past those fields.
    _reader.rewind()
    val pageInfoFragment = PageInfoAdapter.PageInfo.fromJson(_reader, customScalarAdapters)
    // Throws a NullPointerException when the response lacks __typename.
    return PageInfo27(__typename!!, pageInfoFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo27) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PageInfoAdapter.PageInfo.RESPONSE_NAMES
    PageInfoAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
