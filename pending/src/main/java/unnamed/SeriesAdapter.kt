/*
 * Converts SeriesData to and from JSON, where its single nullable field sits under the name series
 * and its contents are handled by SeriesResponseAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SeriesAdapter : Adapter<SeriesData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SeriesData {
    var series: Series? = null
    while (true) {
      // selectName yields 0 for series; every other result stops reading, so an absent field
      // leaves series null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> series = Adapters.nullable(Adapters.obj(SeriesResponseAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SeriesData(series = series)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SeriesData,
  ) {
    // The series name is always emitted, with a null value when value.series is null.
    writer.name("series")
    Adapters.nullable(Adapters.obj(SeriesResponseAdapter,
        false)).toJson(writer, customScalarAdapters, value.series)
  }

  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("series")
}
