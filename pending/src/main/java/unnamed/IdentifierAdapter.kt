/*
 * Converts the single-field Identifier object to and from JSON, reading "id" through a FIELDS
 * lookup loop and always writing it back as one name/value pair.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifierAdapter : Adapter<Identifier> {

    val FIELDS = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Identifier {
        var id: String? = null
        // Stops at the first result other than 0. A repeated id keeps the last value.
        while (reader.selectName(FIELDS) == 0) {
            id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        // An object without an "id" field still builds, giving Identifier(null).
        return Identifier(id)
    }

    /**
     * The "id" name is written even when value.id is null, so the output always holds that field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Identifier) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
