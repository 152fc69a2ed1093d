/*
 * Maps a NamedEntity to and from a JSON object holding a single nullable "name" string, with both
 * directions using NullableStringAdapter so that a null written out reads back as null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.NullableStringAdapter

object NameAdapter22 : Adapter<NamedEntity> {
    /**
     * selectName returns a key's position in this list, so index 0 stands for "name".
     */
    private val RESPONSE_NAMES = listOf("name")
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NamedEntity) {
        // The key is written before its value, and toJson writes no other field.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * The loop stops at the first name selectName does not map to index 0. If "name" never
     * appears, it stays null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NamedEntity {
        var name: String? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return NamedEntity(name)
    }
}
