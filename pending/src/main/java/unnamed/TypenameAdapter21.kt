/*
 * Converts a PageInfoContainer to and from JSON. It reads __typename first, then lets
 * PageInfoAdapter4 read the page info fields from the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameAdapter21 : Adapter<PageInfoContainer> {
  private val names: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoContainer {
    var typename: String? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns to the start of the object, so PageInfoAdapter4 reads its fields from the beginning
    // even though __typename was already consumed.
    reader.rewind()

    val pageInfo = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)
    // Throws a NullPointerException when the object has no __typename.
    return PageInfoContainer(
      __typename = typename!!,
      pageInfo = pageInfo,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfoContainer) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfo)
  }
}
