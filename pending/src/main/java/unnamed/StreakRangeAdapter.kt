/*
 * Converts StreakRange values to and from JSON field by field. toJson writes startDate and endDate
 * through AnyAdapter, then length and the streakType raw value. fromJson loops over field names,
 * stores each recognised one, stops at the first result outside the list, then builds the result.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StreakRangeAdapter : Adapter<StreakRange> {
  /**
   * Order matters: selectName returns an index into this list, so fromJson's branches 0 to 3 stand
   * for these names in this order.
   */
  val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "length", "streakType")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StreakRange,
  ) {
    writer.Z("startDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    writer.Z("endDate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    writer.Z("length")
    SharedCalls.writeIntAndName(value.length, IntAdapter, writer, customScalarAdapters, "streakType")
    writer.z(value.streakType.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreakRange {
    var startDate: Any? = null
    var endDate: Any? = null
    var length: Int? = null
    var streakType: StreakType? = null
    while (true) {
      val name = reader.selectName(RESPONSE_NAMES)
      if (name != 0) {
        if (name != 1) {
          if (name != 2) {
            if (name != 3) {
              // Any index other than 0 to 3 ends the reading loop.
              break
            }
            val rawValue = ComposeNodeHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // A raw value that matches no StreakType becomes UNKNOWN__ instead of failing.
            streakType = StreakType.values().firstOrNull { it.rawValue == rawValue } ?: StreakType.UNKNOWN__
          } else {
            length = IntAdapter.fromJson(reader, customScalarAdapters)
          }
        } else {
          endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
        }
      } else {
        startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
      }
    }

    // A field missing from the JSON stays null, and its !! throws NullPointerException.
    return StreakRange(
      startDate = startDate!!,
      endDate = endDate!!,
      length = length!!,
      streakType = streakType!!,
    )
  }
}
