/*
 * Converts between JSON and Author33 objects whose only field is a required name string. When
 * reading, the loop keeps going only while selectName matches the name field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NameFieldAdapter3 : Adapter<Author33> {
    val RESPONSE_FIELDS = listOf("name")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): Author33 {
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // A later match of the same key overwrites an earlier value.
                0 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the name field was never matched, name stays null and the !! throws, so a response
        // missing the field fails to parse.
        return Author33(
            name = name!!,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Author33,
    ) {
        // Writes only the name/value pair; beginning and ending the enclosing object is not done
        // here.
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
