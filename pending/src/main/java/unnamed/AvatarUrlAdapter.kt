/*
 * Converts between AvatarUrl values and JSON objects that carry one nullable avatarUrl string.
 * fromJson collects matching fields until selectName stops matching, and toJson writes that single
 * field back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Json [Adapter] for [AvatarUrl].
 */
object AvatarUrlAdapter : Adapter<AvatarUrl> {
  val RESPONSE_NAMES = listOf(
      "avatarUrl"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarUrl {
    var avatarUrl: String? = null

    while (true) {
      // selectName returns an index into RESPONSE_NAMES, so 0 means avatarUrl. Any other result
      // ends the loop, and a field that never appears leaves avatarUrl null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> avatarUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AvatarUrl(
      avatarUrl = avatarUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvatarUrl) {
    // No beginObject or endObject is written here, so the caller must open and close the enclosing
    // object.
    writer.name("avatarUrl")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
  }
}
