/*
 * Converts the trackResourceActivity response field to and from JSON. Both directions wrap
 * AchievementsResultAdapter in a nullable object adapter, so a null achievements value is written
 * and read as JSON null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrackResourceActivityAdapter : Adapter<TrackResourceActivityData> {
  val RESPONSE_NAMES = listOf("trackResourceActivity")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackResourceActivityData) {
    writer.name("trackResourceActivity")
    Adapters.nullable(Adapters.obj(AchievementsResultAdapter, false)).toJson(writer, customScalarAdapters, value.achievements)
   }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackResourceActivityData {
    var __achievements: AchievementsData? = null
    while (true) {
      // Index 0 of RESPONSE_NAMES fills achievements, and any other result stops reading. If the
      // field is absent, achievements stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __achievements = Adapters.nullable(Adapters.obj(AchievementsResultAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TrackResourceActivityData(achievements = __achievements)
  }
}
