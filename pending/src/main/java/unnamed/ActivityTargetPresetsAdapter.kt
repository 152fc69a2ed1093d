/*
 * Maps the JSON response of GetActivityTargetPresetsQuery to and from its Data object through
 * Apollo's Adapter interface, handling the single activityTargetPresets field. The nested object
 * is read and written by EdgesAdapter6, wrapped so that a JSON null becomes a null property.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ActivityTargetPresetsAdapter : Adapter<GetActivityTargetPresetsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("activityTargetPresets")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetActivityTargetPresetsQuery.Data {
    var _activityTargetPresets: GetActivityTargetPresetsQuery.ActivityTargetPresets? = null

    while (true) {
      // Any result other than 0 ends the loop; if the field never matches, activityTargetPresets
      // stays null in the returned Data.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _activityTargetPresets =
            Adapters.nullable(Adapters.obj(EdgesAdapter6, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return GetActivityTargetPresetsQuery.Data(
      activityTargetPresets = _activityTargetPresets
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetActivityTargetPresetsQuery.Data
  ) {
    writer.name("activityTargetPresets")
    Adapters.nullable(Adapters.obj(EdgesAdapter6, false)).toJson(writer, customScalarAdapters,
        value.activityTargetPresets)
  }
}
