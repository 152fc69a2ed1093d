/*
 * Converts SpokenLanguage2 to and from JSON field by field, with displayName and iso2Code as
 * nullable strings and id as a nullable int. toJson writes only the three name/value pairs and
 * opens or closes no object itself. fromJson reads names until selectName gives an index outside
 * the list, then builds the value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryAdapter2 : Adapter<SpokenLanguage2> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpokenLanguage2) {
    writer.apply {
        name("displayName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        name("id")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        name("iso2Code")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpokenLanguage2 {
    var displayName: String? = null
    var id: Int? = null
    var iso2Code: String? = null
    // A field missing from the input stays null, so {"id":5} yields SpokenLanguage2(null, 5,
    // null).
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> iso2Code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SpokenLanguage2(displayName, id, iso2Code)
  }

  /**
   * Positions must match the branches in fromJson: 0 is displayName, 1 is id, 2 is iso2Code.
   */
  val FIELD_NAMES = listOf("displayName", "id", "iso2Code")
}
