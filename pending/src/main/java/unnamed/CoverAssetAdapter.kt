/*
 * Converts a Program4 to and from a JSON object whose only read or written key is "coverAsset",
 * passing the nested value through UrlInputAdapter12 wrapped by Adapters.optional. fromJson
 * collects the field in a loop and builds Program4 once the loop ends.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CoverAssetAdapter : Adapter<Program4> {
  /**
   * Positions matter: selectName returns an index into this list, so index 0 stands for
   * "coverAsset".
   */
  val RESPONSE_NAMES: List<String> = listOf("coverAsset")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Program4
  ) {
    writer.name("coverAsset")
    // nullable = false: coverAsset must not be null when written.
    Adapters.optional(UrlInputAdapter12, nullable = false).toJson(writer, customScalarAdapters, value.coverAsset)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Program4 {
    var coverAsset: CoverAsset19? = null
    while(true) {
      // Any result other than 0 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> coverAsset =
            Adapters.optional(UrlInputAdapter12, nullable = false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking "coverAsset" leaves the variable null, and !! throws
    // NullPointerException.
    return Program4(
      coverAsset = coverAsset!!
    )
  }
}
