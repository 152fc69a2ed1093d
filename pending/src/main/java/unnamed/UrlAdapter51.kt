/*
 * Reads and writes PageContentResponse as JSON with a single nullable string field named url.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter51 : Adapter<PageContentResponse> {
  val FIELD_NAMES = singletonListOf("url")

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageContentResponse) {
    writer.name("url")
    Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.url)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageContentResponse {
    var url: String? = null

    loop@ while(true) {
      // selectName gives the field's index in FIELD_NAMES, 0 for url; any other result ends the
      // loop, so an absent field leaves url null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> url = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PageContentResponse(
            url = url
    )
  }
}
