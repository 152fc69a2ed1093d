/*
 * Converts a TrailerCoverAsset to and from a JSON object holding one nullable string, url, using
 * Apollo's Adapter interface.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object UrlAdapter4 : Adapter<TrailerCoverAsset> {
  public val responseNames: List<String> = listOf("url")

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrailerCoverAsset,
  ) {
    writer.name("url")
    // A null url is written as a JSON null rather than skipped, so the url key is always emitted.
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      TrailerCoverAsset {
    var url: String? = null

    // Any selectName result other than 0 ends the loop, so a missing url yields a
    // TrailerCoverAsset whose url is null.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TrailerCoverAsset(
      url = url,
    )
  }
}
