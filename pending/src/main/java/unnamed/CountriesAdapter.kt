/*
 * Reads and writes CountriesData as JSON with a single nullable "countries" object, which is
 * handled by EdgesAdapter13.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountriesAdapter2 : Adapter<CountriesData> {
    val responseFields: List<String> = listOf("countries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesData {
        var countries: CountriesData.Countries? = null
        // The loop continues while selectName matches index 0. A repeated key overwrites the
        // earlier value, and a missing key leaves countries null.
        while (reader.selectName(responseFields) == 0) {
            countries = Adapters.nullable(Adapters.obj(EdgesAdapter13, false)).fromJson(reader, customScalarAdapters)
        }
        return CountriesData(countries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesData) {
        writer.name("countries")
        Adapters.nullable(Adapters.obj(EdgesAdapter13, false)).toJson(writer, customScalarAdapters, value.countries)
    }
}
