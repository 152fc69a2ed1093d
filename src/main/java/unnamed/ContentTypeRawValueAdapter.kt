package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes ContentType by its raw value; an unknown value reads as UNKNOWN__. */
object ContentTypeRawValueAdapter : Adapter<ContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType {
    val rawValue = reader.nextString()!!
    return ContentType.values().firstOrNull { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentType) {
    writer.value(value.rawValue)
  }
}
