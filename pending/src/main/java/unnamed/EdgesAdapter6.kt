/*
 * Reads and writes an ActivityTargetPreset as a JSON object with one known field, "edges". That
 * field is a nullable list of nullable edges, and each edge is converted through
 * EdgeAdapter3.NullableObject.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
object EdgesAdapter6 : Adapter<ActivityTargetPreset> {
  val RESPONSE_NAMES: List<String> = listOf("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityTargetPreset {
    var edges: List<ActivityTargetPreset.Edge?>? = null

    // selectName returns 0 only for "edges", and any other result ends the loop. If the field
    // never appears, edges stays null.
    while (true) {
      when (reader.selectName(EdgesAdapter6.RESPONSE_NAMES)) {
        0 -> edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter3.NullableObject, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ActivityTargetPreset(
      edges = edges
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityTargetPreset) {
    // The "edges" name is always written, even when value.edges is null.
    writer.name("edges")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter3.NullableObject, false)))).toJson(writer, customScalarAdapters, value.edges)
  }
}
