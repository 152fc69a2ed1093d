/*
 * Converts WatchTimeData to and from JSON that holds a single nullable watchTime number, which is
 * read by matching its field name and written back under that same name.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object WatchTimeAdapter : Adapter<WatchTimeData> {
  /**
   * The position of each name here is the index that selectName returns, so index 0 selects the
   * watchTime branch in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("watchTime")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchTimeData {
    var watchTime: Double? = null
    while (true) {
      // Loops until selectName matches no name in RESPONSE_NAMES; an absent watchTime stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null read here also leaves watchTime null.
        0 -> watchTime = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return WatchTimeData(
      watchTime = watchTime
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WatchTimeData,
  ) {
    // Always written, as null when watchTime is null.
    writer.name("watchTime")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.watchTime)
  }
}
