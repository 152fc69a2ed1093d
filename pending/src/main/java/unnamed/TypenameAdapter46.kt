/*
 * Apollo adapter for Danger2, parsed in two passes over the same object. The first pass reads only
 * __typename; the reader is then rewound so that ColorAdapter can parse the same fields into
 * backgroundGradientColor.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter46 : Adapter<Danger2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Danger2 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from the start
    reader.rewind()
    val backgroundGradientColor = ColorAdapter.fromJson(reader, customScalarAdapters)

    // Throws NullPointerException when the object had no __typename field.
    return Danger2(__typename!!, backgroundGradientColor)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Danger2) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the color fields into the same object, straight after __typename.
    ColorAdapter.toJson(writer, customScalarAdapters, value.backgroundGradientColor)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
