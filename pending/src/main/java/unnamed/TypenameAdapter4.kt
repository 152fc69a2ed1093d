/*
 * Apollo adapter for a PageInfo built from __typename plus a nested page-info fragment. fromJson
 * scans the current object for __typename, rewinds the reader and lets PageInfoAdapter parse the
 * same object again. toJson writes __typename and then the fragment's fields into that same
 * object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameAdapter4 : Adapter<PageInfo> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Needed because the scan above has already consumed the object's fields.
    reader.rewind()
    val pageInfo = PageInfoAdapter.fromJson(reader, customScalarAdapters)
    return PageInfo(
      typename = typename!!,
      pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageInfo) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
    PageInfoAdapter.toJson(writer, customScalarAdapters, `value`.pageInfo)
  }
}
