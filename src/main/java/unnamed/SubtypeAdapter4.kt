/*
 * Reads and writes `OnResourcePreview` as an object whose only field is the string `subtype`.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SubtypeAdapter4 : Adapter<OnResourcePreview> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnResourcePreview {
    var _subtype: String? = null
    while (true) {
      // The first result other than 0 stops the loop, and the object is built from the fields read
      // so far.
      when (reader.selectName(SUBTYPE_FIELDS)) {
        0 -> _subtype = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no `subtype` was read, `!!` throws NullPointerException, so the field is required when
    // parsing.
    return OnResourcePreview(
      subtype = _subtype!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnResourcePreview) {
    writer.name("subtype")
    StringAdapter.toJson(writer, customScalarAdapters, value.subtype)
  }

  val SUBTYPE_FIELDS = listOf("subtype")
}
