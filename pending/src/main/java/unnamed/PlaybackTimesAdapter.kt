/*
 * Converts a progress value to and from an Apollo JSON object with two double fields, currentTime
 * and totalTime. toJson always writes both fields in that order. fromJson matches each name
 * against NAMES and stores the value under the matching index.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object PlaybackTimesAdapter : Adapter<ProgressValuesDto> {
    private val NAMES: List<String> = listOf(
        "currentTime",
        "totalTime",
    )
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ProgressValuesDto) {
      writer.name("currentTime")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.currentTime)
      writer.name("totalTime")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.totalTime)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProgressValuesDto {
      var currentTime: Double? = null
      var totalTime: Double? = null

      // The loop ends once selectName yields an index other than 0 or 1.
      while(true) {
        when (reader.selectName(NAMES)) {
          0 -> currentTime = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalTime = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: if either was never read, its !! throws a NullPointerException.
      return ProgressValuesDto(
        currentTime = currentTime!!,
        totalTime = totalTime!!
      )
    }
}
