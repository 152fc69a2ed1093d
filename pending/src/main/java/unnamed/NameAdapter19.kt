/*
 * Converts an Author8 to and from a JSON object with a single "name" string: fromJson matches keys
 * through selectName and builds Author8 once no key matches, and toJson writes that one field
 * back.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NameAdapter19 : ResponseAdapter<Author8> {

    /**
     * The position of "name" in this list is the index 0 that fromJson matches.
     */
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Author8 {
        var name: String? = null
        // Stops at the first selectName result other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws if name was absent or read as null.
        return Author8(
            name = name!!,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Author8) {
        // The key must be written before its value, so these two calls cannot swap.
        writer.name("name")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
