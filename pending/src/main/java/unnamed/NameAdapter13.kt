/*
 * Apollo adapter that reads and writes a JSON object holding one optional "name" string as a
 * NameModel.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NameAdapter13: Adapter<NameModel> {
    val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NameModel {
        var name: String? = null
        while (true) {
            // Index 0 decodes "name". Any other result of selectName ends reading and builds the
            // model, so a missing key leaves name null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else ->
                    return NameModel(
                        name = name,
                    )
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NameModel) {
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
