/*
 * Reads and writes a QuestRefModel as a JSON object with two nullable string fields, id and name,
 * through the Apollo Adapter interface.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdNameAdapter5 : Adapter<QuestRefModel> {
  /**
   * selectName returns the index of the matched name in this list, so the order must stay in step
   * with the when branches in fromJson.
   */
  private val RESPONSE_FIELD_NAMES = listOf(
    "id",
    "name",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestRefModel {
    var id: String? = null
    var name: String? = null

    // Loops while selectName returns 0 or 1, and any other result ends it. A field not met in the
    // JSON stays null.
    while(true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return QuestRefModel(
      id = id,
      name = name,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestRefModel) {
    // Both keys are always written, with null values written through the nullable adapter.
    writer.name("id")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
