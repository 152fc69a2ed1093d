/*
 * Reads and writes a CoverAsset as JSON that holds a single url string field, using Apollo's
 * StringAdapter for the value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlInputAdapter : Adapter<CoverAsset> {
    @JvmField
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverAsset {
      var url: String? = null

      // selectName returns 0 only for "url", and the loop stops at any other result; if url
      // appears more than once, the last value wins.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws a NullPointerException if no url name was read.
      return CoverAsset(
        url = url!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoverAsset) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
