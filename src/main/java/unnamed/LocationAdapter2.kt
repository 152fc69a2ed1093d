/*
 * Converts a city record with four optional string fields to and from JSON. fromJson matches names
 * in any order into local variables and returns a CurrentCity5 even if no field matched. toJson
 * writes all four names back in responseFields order.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationAdapter2:Adapter<CurrentCity5> {
  /**
   * The position of each name is its branch index in fromJson, so reordering this list means
   * reordering the when branches too.
   */
  val responseFields:List<String> = listOf("name","countryCode","countryName","adminDivisionName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCity5 {
     var name:String? = null
    var countryCode:String? = null
    var countryName:String? = null
    var adminDivisionName:String? = null

    while (true){
      when(reader.selectName(responseFields)){
        0 -> name = NullableStringAdapter.fromJson(reader,customScalarAdapters)
        1 -> countryCode = NullableStringAdapter.fromJson(reader,customScalarAdapters)
        2 -> countryName = NullableStringAdapter.fromJson(reader,customScalarAdapters)
        3 -> adminDivisionName = NullableStringAdapter.fromJson(reader,customScalarAdapters)
        else -> break
      }
    }
    // Nothing is asserted here, so an empty object {} yields a CurrentCity5 with all four
    // properties null.
    val result = CurrentCity5(
      name = name,
      countryCode = countryCode,
      countryName = countryName,
      adminDivisionName = adminDivisionName,
    )
    return result

  }

  /**
   * A null property is still written, as its name followed by a JSON null, rather than left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentCity5
  ) {
    // Name is an optional field
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    // Country Code is an optional field
    writer.name("countryCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    // Country Name is an optional field
    writer.name("countryName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)

    // admin Division Name is an optional field
    writer.name("adminDivisionName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminDivisionName)
  }

}
