/*
 * Converts an Image with four required fields to and from JSON using Apollo adapters. fromJson
 * reads object keys through selectName and stores each value by index, leaving the loop on any
 * other result; toJson writes the same four names in a fixed order. The id passes through the
 * custom scalar adapter registered for UUID.type.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ImageAdapter3 : Adapter<Image> {
  val RESPONSE_KEYS: List<String> = listOf("id", "width", "height", "url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
    var imageId:  String? = null
    var width:  Int? = null
    var height:  Int? = null
    var url:  String? = null
    while (true) {
      // selectName gives the key's position in RESPONSE_KEYS, so the list order must match these
      // branches or values land in the wrong fields.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> imageId = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader, customScalarAdapters)
        1 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the four keys is missing from the response, the matching !! throws a
    // NullPointerException.
    return Image(
        imageId = imageId!!,
        width = width!!,
        height = height!!,
        url = url!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters, value.imageId)
    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
