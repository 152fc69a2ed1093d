/*
 * Converts OnSeriesMeditationsSection to and from JSON for Apollo. fromJson reads fields into
 * locals until it meets a name outside RESPONSE_NAMES, then builds the section. toJson writes both
 * fields in RESPONSE_NAMES order and delegates series to IdInputAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public abstract class TimeSeriesAdapter: Adapter<OnSeriesMeditationsSection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSeriesMeditationsSection {
    var _timeOfDay: TimeOfDay? = null
    var _series: IdInput? = null
    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, so 0 is timeOfDay and 1 is series;
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Raw values that match no constant map to UNKNOWN__
        0 -> _timeOfDay = reader.nextString()!!.let { rawValue ->
          TimeOfDay.values().firstOrNull { it.rawValue == rawValue } ?: TimeOfDay.UNKNOWN__
        }
        1 -> _series = IdInputAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either was never read, the !! throws NullPointerException.
    return OnSeriesMeditationsSection(
      timeOfDay = _timeOfDay!!,
      series = _series!!
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnSeriesMeditationsSection
  ) {
    writer.name(RESPONSE_NAMES[0])
    writer.value(value.timeOfDay.rawValue)
    writer.name(RESPONSE_NAMES[1])
    IdInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.series)
  }
  
  companion object {
    val RESPONSE_NAMES: List<String> = listOf("timeOfDay",
        "series")
  }
}
