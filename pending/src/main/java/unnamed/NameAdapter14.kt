/*
 * Converts an Author5 to and from a JSON object with one string field, "name", for Apollo; toJson
 * writes that field through the shared string adapter, and fromJson reads it back by matching each
 * key against the names list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NameAdapter14 : Adapter<Author5> {
    /**
     * The position of each entry is what selectName returns, so "name" maps to the 0 branch in
     * fromJson.
     */
    val names: List<String> =
        listOf("name")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Author5,
    ) {
        // The key is written before its value, because the JSON writer pairs each value with the
        // name set just before it.
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): Author5 {
        // The loop reads fields until selectName returns anything but 0. If "name" was never read,
        // the !! throws.
        var _name: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 ->
                    _name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return Author5(_name!!)
            }
        }
    }
}
