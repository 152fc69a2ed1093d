/*
 * Converts Result2 to and from JSON with five fields: id, three enum fields and targetValue.
 * Reading matches each name by its position in RESPONSE_NAMES and keeps the last value seen for
 * it. It stops at the first index outside 0 to 4. Writing emits the five fields in the same order,
 * with each enum written as its rawValue string.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object GoalInputAdapter : fh<Result2> {
  private val RESPONSE_NAMES = listOf<String>("id", "contentType", "targetType", "periodType", "targetValue")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): Result2 {
    var id: String? = null
    var contentType: ContentType3? = null
    var targetType: TargetType? = null
    var periodType: PeriodType? = null
    var targetValue: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = mh.a.b(reader, customScalarAdapters)
        1 -> {
          val rawValue = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // A string that matches no ContentType3 rawValue maps to UNKNOWN__ instead of failing;
          // targetType and periodType below follow the same rule.
          contentType = ContentType3.values().firstOrNull { it.rawValue == rawValue } ?: ContentType3.UNKNOWN__
        }
        2 -> {
          val rawValue = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          targetType = TargetType.values().firstOrNull { it.rawValue == rawValue } ?: TargetType.UNKNOWN__
        }
        3 -> {
          val rawValue = ReaderSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          periodType = PeriodType.values().firstOrNull { it.rawValue == rawValue } ?: PeriodType.UNKNOWN__
        }
        4 -> targetValue = mh.b.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is required: if any of the five names never appeared, its !! throws
    // NullPointerException here.
    return Result2(
      id = id!!,
      contentType = contentType!!,
      targetType = targetType!!,
      periodType = periodType!!,
      targetValue = targetValue!!
    )
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: Result2
  ) {
    writer.name("id")
    mh.a.a(writer, customScalarAdapters, value.id)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("targetType")
    writer.value(value.targetType.rawValue)
    writer.name("periodType")
    writer.value(value.periodType.rawValue)
    writer.name("targetValue")
    mh.b.a(writer, customScalarAdapters, value.targetValue)
  }
}
