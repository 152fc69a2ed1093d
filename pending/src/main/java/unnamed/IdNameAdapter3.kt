/*
 * Writes and parses an IdName as a JSON object with two nullable string fields, id and name.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object IdNameAdapter3 : FieldAdapter<IdName> {
    private val RESPONSE_NAMES = listOf("id", "name")

    /**
     * Writes both keys even when their values are null.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: IdName) {
        writer.name("id")
        FieldAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("name")
        FieldAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.name)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): IdName {
        var id: String? = null
        var name: String? = null
        // selectName gives each key's index in RESPONSE_NAMES, so fields may arrive in any order.
        // Any other result returns what has been read so far, and absent fields stay null. For
        // example, {"name":"x"} yields IdName(id = null, name = "x").
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = FieldAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> name = FieldAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> return IdName(id = id, name = name)
            }
        }
    }
}
