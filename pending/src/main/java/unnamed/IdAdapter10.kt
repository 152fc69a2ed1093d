/*
 * Reads and writes a JSON object holding one nullable string field, id, as an IdResult.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object IdAdapter10 : FieldAdapter<IdResult> {
    val RESPONSE_NAMES: List<String> = listOf("id")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): IdResult {
        var id: String? = null
        while (true) {
            // Index 0 is the id key; any other result ends the loop, so a missing key leaves id
            // null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldAdapters.nullableStringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                ) as String?
                else -> break
            }
        }
        return IdResult(id)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterRegistry,
        value: IdResult
    ) {
        // The key is written before its value because the writer needs the name first.
        writer.name("id")
        FieldAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
