/*
 * Apollo adapter that writes and reads an object whose single field is a nullable "name" string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter16 : Adapter<NameModel> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameModel) {
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameModel {
        var str: String? = null
        // The loop runs only while selectName returns 0 for "name"; any other result ends reading,
        // a repeated key keeps the last value, and a missing key yields NameModel(null).
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        return NameModel(str)
    }
}
