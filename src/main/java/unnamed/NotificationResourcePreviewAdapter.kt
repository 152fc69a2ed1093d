/*
 * Reads and writes NotificationResourcePreview as JSON for Apollo, with subtype as its only field.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NotificationResourcePreviewAdapter : Adapter<NotificationResourcePreview> {
  val fieldNames: List<String> = listOf("subtype")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationResourcePreview {
    var subtype: String? = null
    while (true) {
      // Index 0 is subtype; any other result returns at once, and subtype!! throws if subtype was
      // never read.
      when (reader.selectName(fieldNames)) {
        0 -> subtype = StringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return NotificationResourcePreview(
            subtype = subtype!!
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationResourcePreview) {
    // Only the subtype field is written, matching the single name that fromJson reads.
    writer.name("subtype")
    StringAdapter.toJson(writer, customScalarAdapters, value.subtype)
  }
}
