/*
 * Serializes an AssetImage as a single "url" string, writing the name and then the value through
 * the string adapter, and reads it back by matching names against FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter41 : Adapter<AssetImage> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AssetImage) {
      writer.name("url")
      Adapters.stringAdapter.write(writer, customScalarAdapters, value.url)
  }

  /**
   * A required "url" is the only field read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetImage {
      var url: String? = null
      // Stops at the first selectName result other than 0.
      while(true) {
          when (reader.selectName(FIELD_NAMES)) {
              0 -> url = Adapters.stringAdapter.read(reader, customScalarAdapters)
              else -> break
          }
      }
      // If the JSON has no "url", url is still null here and the !! throws a NullPointerException.
      return AssetImage(
          url = url!!
      )
  }

  /**
   * "url" sits at index 0, which selectName returns for the 0 branch.
   */
  val FIELD_NAMES: List<String> = listOf("url")
}
