/*
 * Maps a CurrentCity3 place to and from a JSON object with three nullable string fields. Reading
 * matches each key by its index in fieldNames. Writing emits all three keys in the same fixed
 * order, including the null values.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PlaceAdapter : Adapter<CurrentCity3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCity3 {
    var name: String? = null
    var adminDivisionName: String? = null
    var countryName: String? = null

    while (true) {
      // A key missing from the object leaves that field null. Indexes 0 to 2 follow the order of
      // fieldNames.
      when (reader.selectName(fieldNames)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> adminDivisionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CurrentCity3(
      name = name,
      adminDivisionName = adminDivisionName,
      countryName = countryName,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCity3) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("adminDivisionName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminDivisionName)
    writer.name("countryName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
  }

  /**
   * Reordering these names changes which branch reads which key, because keys are matched by
   * index.
   */
  private val fieldNames = listOf(
    "name", "adminDivisionName", "countryName"
  )
}
