/*
 * Reads and writes Outcome as JSON with nullable id and name strings.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object OutcomeAdapter : Adapter<Outcome> {

  /**
   * An index into this list must match the branch numbers in fromJson; reordering the names breaks
   * the mapping.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "name"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Outcome {
    var _id: String? = null
    var _name: String? = null

    // selectName gives the index of the next matching name, and any other result ends the loop;
    // fields not seen stay null. Example: {"name":"x"} yields Outcome(null, "x").
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        1 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }


    return Outcome(_id, _name)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Outcome
  ) {
    // Both fields are always written, with null values as JSON null. No object is begun or ended
    // here, so the enclosing object is the caller's to manage.
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
