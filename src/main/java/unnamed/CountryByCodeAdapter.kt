/*
 * Reads and writes the countryByCode field of a GraphQL response with Apollo's JSON reader and
 * writer. Parsing loops over field names, decodes the matching field through PricingTierAdapter as
 * a nullable object, and builds the result when no listed name is left. Writing emits the same
 * field, even when it is null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CountryByCodeAdapter : Adapter<CountryByCodeData> {
  val COUNTRY_BY_CODE_NAMES: List<String> = listOf("countryByCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryByCodeData {
    var countryByCode: PricingTierWrapper? = null

    while (true) {
      // selectName returns 0 for countryByCode; if the field is absent, the value stays null.
      when (reader.selectName(COUNTRY_BY_CODE_NAMES)) {
        0 -> countryByCode = PricingTierAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> return CountryByCodeData(
          countryByCode = countryByCode
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CountryByCodeData
  ) {
    writer.name("countryByCode")
    PricingTierAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.countryByCode)
  }
}
