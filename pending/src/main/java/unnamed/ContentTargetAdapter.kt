/*
 * Converts a ContentResult to and from Apollo JSON. fromJson reads fields in whatever order they
 * arrive, using selectName to turn each name into its index in RESPONSE_NAMES. It maps the two
 * enum strings onto ContentType and TargetType and requires all four fields to be present. toJson
 * writes the same four fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ContentTargetAdapter : Adapter<ContentResult> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentResult {
    var id: String? = null
    var contentType: ContentType? = null
    var targetType: TargetType? = null
    var targetValue: Int? = null
    while(true) {
      // The loop ends as soon as selectName returns anything other than 0 to 3, so every field
      // must arrive before that point.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // A JSON null here throws at the !! rather than falling back to UNKNOWN__.
          val rawValue = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          contentType = ContentType.values().firstOrNull { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
        }
        2 -> {
          val rawValue = reader.nextString()!!
          targetType = TargetType.values().firstOrNull { it.rawValue == rawValue } ?: TargetType.UNKNOWN__
        }
        3 -> targetValue = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any field left null by the loop throws a NullPointerException here instead of producing a
    // partial result.
    return ContentResult(id = id!!, contentType = contentType!!, targetType = targetType!!,
        targetValue = targetValue!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentResult
  ) {
    // Writes name/value pairs only, so it must run inside an object the caller has already begun.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("contentType")
    writer.value(value.contentType.rawValue)

    writer.name("targetType")
    writer.value(value.targetType.rawValue)

    writer.name("targetValue")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.targetValue)
  }

  /**
   * The list order fixes the indices 0 to 3 matched in fromJson, so reordering it changes which
   * branch parses each field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "contentType", "targetType", "targetValue")
}
