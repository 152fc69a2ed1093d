/*
 * Converts a MeditationFragmentCoverAsset to and from JSON with Apollo's Adapter interface, where
 * the asset's only field is the "url" string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlInputAdapter7 : Adapter<MeditationFragmentCoverAsset> {

  /**
   * Position 0 in this list is the index that selectName returns for "url" and that the 0 branch
   * in fromJson matches.
   */
  private val RESPONSE_NAMES = listOf("url")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MeditationFragmentCoverAsset) {
    // Only the name and its value are written here; the enclosing object is neither opened nor
    // closed in this method.
    writer.name("url")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  /**
   * Reading stops at the first name other than "url". If "url" never appeared, url!! throws a
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MeditationFragmentCoverAsset {
    var url: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return MeditationFragmentCoverAsset(
        url = url!!
    )
  }

}
