/*
 * Converts Author37 values to and from JSON. toJson writes the four keys in a fixed order, each
 * name followed by its value, and fromJson reads keys in whatever order they arrive, matching each
 * to an index in fieldNames before building one Author37. Both methods use the same four key
 * names, so output from toJson reads back through fromJson. avatarAsset goes through
 * ResourceUrlAdapter, wrapped as optional and then nullable, in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object ProfileAdapter3 : Adapter<Author37> {
    /**
     * selectName indices 0 to 3 follow this order.
     */
    public val fieldNames: List<String> = listOf("id", "name", "headline", "avatarAsset")

    /**
     * The string fields use the nullable string adapter, so a null id, name or headline is written
     * as a JSON null, not skipped.
     */
    public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Author37) {
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("headline")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
        writer.name("avatarAsset")
        // avatarAsset is nullable around the optional adapter, so null is written as a plain null.
        Adapters.nullable(Adapters.optional(ResourceUrlAdapter, false)).toJson(writer, customScalarAdapters, value.avatarAsset)
    }

    /**
     * A key that appears twice is overwritten by its later value, since each branch only reassigns
     * its local.
     */
    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Author37 {
        var id: String? = null
        var name: String? = null
        var headline: String? = null
        var avatarAsset: AvatarAsset? = null
        // Every field is nullable, so absent keys leave null instead of failing. The loop ends at
        // the first unmatched name.
        while (true) {
            // Any index other than 0 to 3 falls through to the final else and returns the object.
            val selected = reader.selectName(fieldNames)
            if (selected == 0) {
                id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            } else if (selected == 1) {
                name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            } else if (selected == 2) {
                headline = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
            } else if (selected == 3) {
                // This uses the same wrapper as the write side, so a JSON null here yields a null
                // avatarAsset.
                avatarAsset = Adapters.nullable(Adapters.optional(ResourceUrlAdapter, false)).fromJson(reader, customScalarAdapters) as AvatarAsset?
            } else {
                // For example, input {"name":"A"} gives an Author37 with name "A" and id, headline
                // and avatarAsset all null.
                return Author37(
                    id = id,
                    name = name,
                    headline = headline,
                    avatarAsset = avatarAsset
                )
            }
        }
    }
}
