/*
 * Converts Quest10 to and from JSON with two optional fields, id and a nullable list of nullable
 * resources. Each resource is read or written through ResourceAdapter. Reading loops over field
 * names until selectName matches neither field. Writing always emits both fields, nulls included.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResourcesAdapter2 : Adapter<Quest10> {
    private val fieldNames = listOf("id", "resources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Quest10 {
        var id: String? = null
        var resources: List<Quest7.Resource?>? = null

        while (true) {
            // The index returned by selectName is the field's position in fieldNames, so 0 means
            // id and 1 means resources.
            when (reader.selectName(fieldNames)) {
                0 -> {
                    id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // There are three levels of nullability: the list itself, and each element
                    // within it, may be null.
                    resources = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ResourceAdapter, false))))
                        .fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Returns as soon as no listed field matches, and a field that never appeared
                    // stays null instead of failing.
                    return Quest10(id, resources)
                }
            }
        }
    }

    /**
     * Writes field names and values without opening or closing an object, so the caller must
     * supply the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Quest10) {
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("resources")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ResourceAdapter, false))))
            .toJson(writer, customScalarAdapters, value.resources)
    }
}
