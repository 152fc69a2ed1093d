/*
 * Converts GrowthArea.GrowthArea1 to and from JSON for the Apollo runtime. fromJson matches each
 * incoming key against RESPONSE_NAMES, so fields can arrive in any order, and stops once
 * selectName yields an index outside 0–2. toJson writes the three fields in a fixed order. Nested
 * growth areas are handed to GrowthAreaAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object GrowthAreasAdapter : Adapter<GrowthArea.GrowthArea1> {
  /**
   * List positions are the indexes the when branches test: 0 name, 1 id, 2 growthAreas.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "id", "growthAreas")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GrowthArea.GrowthArea1 {
    var name: String? = null
    var id: String? = null
    var growthAreas: List<GrowthArea1.GrowthArea?>? = null

    // A key that never appears leaves its local null, so all three properties may be null in the
    // result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each of its items may be null.
        2 -> growthAreas = GrowthAreaAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GrowthArea.GrowthArea1(
        name = name,id = id,growthAreas = growthAreas
      )
  }

  /**
   * Emits only name/value pairs and no object start or end, so the caller must have opened the
   * object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GrowthArea.GrowthArea1,
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("growthAreas")
    GrowthAreaAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.growthAreas)
  }
}
