/*
 * Converts KeyValue to and from JSON objects with string fields key and value, matching names
 * against RESPONSE_NAMES so fields may come in any order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyValueAdapter : Adapter<KeyValue> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValue {

        // Both stay null until their name is read; if either field is absent, the non-null
        // assertion throws.
        var key: String? = null
        var value: String? = null

        while (true) {
            // Index 0 or 1 picks the field; any other result returns the built KeyValue.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return KeyValue(key = key!!, value = value!!)
            }
        }
    }

    /**
     * Writes only the two name-value pairs; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValue) {
        writer.name("key")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * The order here must match the branch indices in fromJson.
     */
    val RESPONSE_NAMES = listOf("key", "value")

}
