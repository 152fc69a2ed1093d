/*
 * Converts a Rendition to and from JSON, where one JSON object holds both a __typename and the
 * fields that MediaAssetAdapter reads and writes. Reading takes the typename, then hands the same
 * object to MediaAssetAdapter; writing emits __typename and lets MediaAssetAdapter add its fields
 * beside it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WrappedTypenameAdapter : Adapter<Rendition> {
  private val RESPONSE_KEYS = listOf("__typename")

  /**
   * __typename is read first, then the reader is rewound so MediaAssetAdapter parses the same
   * object from its start. A missing __typename throws at typename!!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rendition {
    var typename: String? = null
    while (true) {
      // The loop ends as soon as selectName gives anything but index 0.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val resourceRendition = MediaAssetAdapter.fromJson(
      reader,
      customScalarAdapters
    )
    return Rendition(
        typename = typename!!,
        resourceRendition = resourceRendition
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Rendition
  ) {
    // No beginObject here, so the caller owns the enclosing object and MediaAssetAdapter writes
    // into that same object.
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MediaAssetAdapter.NAMES
    MediaAssetAdapter.toJson(writer, customScalarAdapters, value.resourceRendition)
  }
}
