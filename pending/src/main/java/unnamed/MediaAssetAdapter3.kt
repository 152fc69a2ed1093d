/*
 * Converts MediaAssetInput to and from Apollo JSON, writing type and then mediaAsset, and reading
 * fields by looking each name up in FIELD_NAMES. Both fields start as null in the reader, so any
 * field missing from the JSON stays null in the result.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

public object MediaAssetAdapter3 : FieldAdapter<MediaAssetInput> {
  public val FIELD_NAMES: List<String> = listOf("type", "mediaAsset")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaAssetInput,
  ) {
    writer.name("type")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.type)
    writer.name("mediaAsset")
    Adapters.Nullable(Adapters.Optional(DurationAdapter, false)).toJson(writer,
        customScalarAdapters, `value`.mediaAsset)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaAssetInput {
    var type: String? = null
    var mediaAsset: MediaAsset? = null
    // selectName gives 0 or 1 for the known names; any other index ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Decoded with the same adapter chain that toJson writes with, so reading and writing stay
        // symmetric.
        1 -> mediaAsset = Adapters.Nullable(Adapters.Optional(DurationAdapter, false)).fromJson(reader, customScalarAdapters) as MediaAsset?
        else -> break
      }
    }
    return MediaAssetInput(
      type = type,
      mediaAsset = mediaAsset
    )
  }
}
