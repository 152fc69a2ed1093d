/*
 * Reads and writes a JSON object holding one optional "id" string as IdData, using the shared
 * nullable string adapter in both directions so a null id stays null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object IdAdapter12 : Adapter<IdData> {
    val RESPONSE_NAMES = singletonListOf("id")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: IdData) {
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IdData {
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Reading stops at the first selectName result other than 0, so if "id" never
                // matches, IdData is built with a null id.
                0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return IdData(id)
    }
}
