/*
 * Reads and writes the single eveThread field of EveThreadData as JSON, passing the field's
 * contents to EveThreadFieldsAdapter wrapped as nullable and optional.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object EveThreadAdapter : Adapter<EveThreadData> {
    public val RESPONSE_NAMES: List<String> = listOf("eveThread")

    override fun read(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): EveThreadData {
        var eveThread: EveThread? = null

        // Loops while selectName returns 0; any other result ends the loop, and if the field never
        // appears, eveThread stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> eveThread = Adapters.nullable(Adapters.optional(EveThreadFieldsAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return EveThreadData(eveThread)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: EveThreadData) {
        writer.name("eveThread")
        Adapters.nullable(Adapters.optional(EveThreadFieldsAdapter, false)).write(writer, customScalarAdapters, value.eveThread)
    }
}
