/*
 * Converts the four-field Info object to and from Apollo JSON. Every field is optional, so any key
 * absent from the input leaves its value null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ContentAdapter : Adapter<Info> {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * 0 to 3 branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = ListFactory.listOf(arrayOf("id", "body", "mode", "title"))

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Info {
        var id: String? = null
        var body: String? = null
        var mode: String? = null
        var title: String? = null

        // The loop reads keys in any order until selectName returns something outside 0 to 3. If a
        // key repeats, its last value wins.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> body = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> mode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Info(
            id = id,
            body = body,
            mode = mode,
            title = title
        )
    }

    /**
     * All four keys are always written, with JSON null for null values. This method writes only
     * the fields and never opens or closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Info) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("body")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("mode")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.mode)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
