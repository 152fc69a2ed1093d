/*
 * Apollo adapter for LockedStaticImage. fromJson reads __typename, then rewinds the reader so that
 * ImageAdapter5 parses the same object again for the static image fields. toJson writes __typename
 * and then hands the rest to ImageAdapter5.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFieldAdapter2 : Adapter<LockedStaticImage> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockedStaticImage {
    var __typename: String? = null

    while (true) {
      // Any name other than __typename ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, ImageAdapter5 would begin partway through the object and miss the fields
    // already passed.
    reader.rewind()
    val StaticImageFields = ImageAdapter5.fromJson(reader, customScalarAdapters)

    // If the response had no __typename, the !! throws a NullPointerException.
    return LockedStaticImage(
      __typename = __typename!!,
      staticImageFields = StaticImageFields
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockedStaticImage) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageAdapter5.toJson(writer, customScalarAdapters, value.staticImageFields)
  }
}
