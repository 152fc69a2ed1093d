/*
 * Converts IdName to and from JSON. fromJson reads the id and name keys through the shared
 * nullable Int and String adapters. toJson writes the same two keys, in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object IdNameAdapter10 : Adapter2<IdName> {
  /**
   * selectName returns positions in this list, so index 0 is id and 1 is name; reordering it would
   * swap the fields.
   */
  val RESPONSE_NAMES =
      listOf(
          "id",
          "name",
      )

  /**
   * Both fields are nullable, so a missing key leaves null instead of throwing.
   */
  public override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): IdName {
    var id: Int? = null
    var name: String? = null
    // Ends when selectName gives an index other than 0 or 1; a repeated key overwrites the earlier
    // value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return IdName(
      id = id,
      name = name,
    )
  }

  /**
   * Always writes both keys, with explicit nulls for absent values.
   */
  public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: IdName) { 
    // Writes id before name, matching the RESPONSE_NAMES order.
    writer.name("id")
    Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
