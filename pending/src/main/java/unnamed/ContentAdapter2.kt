/*
 * Reads and writes Content JSON through static companion functions. fromJson collects the four
 * fields by their index in RESPONSE_NAMES and builds Content once selectName gives an index it
 * does not handle. toJson writes the fields back in the same fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

abstract class ContentAdapter2 : Adapter<Content> {

  companion object {
    /**
     * Order matters, because selectName's result is matched by position: content is 0 and page is
     * 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("content",  "contentType",  "order",  "page")

    @JvmStatic
    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Content {
      var content: String? = null
      var contentType: ContentType? = null
      var order: Int? = null
      var page: Page1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            val rawValue = reader.nextString()!!
            // values this client does not know map to UNKNOWN__
            contentType = ContentType.values().firstOrNull { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
          }
          2 -> order = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> page = Adapters.optional(Page1Adapter, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. Any field that was absent leaves its local null, and the !!
      // throws.
      return Content(content!!, contentType!!, order!!, page!!)
    }

    @JvmStatic
    fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: Content
    ) {
      writer.name("content")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("contentType")
      // The enum is written as its rawValue string. An UNKNOWN__ value therefore writes
      // UNKNOWN__'s own rawValue, not the string that was first read.
      writer.value(value.contentType.rawValue)
      writer.name("order")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("page")
      Adapters.optional(Page1Adapter, false).toJson(writer, customScalarAdapters, value.page)
    }
  }
}
