/*
 * Reads and writes PageInfo33, which pairs a __typename with PageInfo fields handled by
 * PageInfoAdapter. fromJson scans the object for __typename and stops at the first field that
 * isn't __typename, then rewinds so PageInfoAdapter parses the whole object again. toJson writes
 * __typename first and lets PageInfoAdapter add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameUnionAdapter : ComposeAdapter<PageInfo33> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PageInfo33,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PageInfoAdapter.toJson(writer, customScalarAdapters,
        value.pageInfoFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageInfo33 {
    var typename: String? = null

    loop@while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    var composeSelectionsFragment: PageInfo? = null
    // Rewind so PageInfoAdapter reads the same object from its start, including fields that come
    // after __typename.
    reader.rewind()
    composeSelectionsFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)

    // Throws if the response lacked __typename.
    return PageInfo33(
      __typename = typename!!,
      pageInfoFragment = composeSelectionsFragment
    )
  }

  /**
   * selectName returns an index into this list, so 0 means the current key is __typename.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
