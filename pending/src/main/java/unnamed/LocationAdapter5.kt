/*
 * Converts a city location between JSON and CurrentCity7, whose three fields are nullable strings.
 * fromJson reads the fields in whatever order the reader gives them by matching names against
 * FIELDS, while toJson always writes name, adminDivisionName and countryName in that fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object LocationAdapter5 : Adapter<CurrentCity7> {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * numbered branches in fromJson.
   */
  val FIELDS: List<String> = listOf("name", "adminDivisionName", "countryName")
  
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      CurrentCity7 {
    var name: String? = null
    var adminDivisionName: String? = null
    var countryName: String? = null
    while(true) {
      // Any result other than 0 to 2 ends the loop and builds the object, so a field never seen
      // stays null.
      when (reader.selectName(FIELDS)) {
        0 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> adminDivisionName = Adapters.NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> countryName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
            return CurrentCity7(
          name = name,
          adminDivisionName = adminDivisionName,
          countryName = countryName
        )
      }
    }
  }
  
  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrentCity7
  ) {
    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("adminDivisionName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminDivisionName)
    writer.name("countryName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
  }
}
