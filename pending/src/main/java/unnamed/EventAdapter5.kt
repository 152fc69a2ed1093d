/*
 * Converts a Resource to and from JSON for Apollo, one field at a time. toJson writes all eight
 * keys in a fixed order and sends nulls through the nullable wrappers. fromJson collects values
 * into locals and builds the Resource once the object has been read. Nested values go to
 * UrlAdapter44, NameAdapter16 and NodeAdapter37. RESPONSE_KEYS links each JSON name to a branch
 * number in fromJson, so the list and the branches must stay in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventAdapter5 : Adapter<Resource> {
    /**
     * Writes only name/value pairs and never opens or closes an object, so the writer must already
     * be inside a JSON object when this is called.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resource) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("subtype")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)
        writer.name("description")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("coverAsset")
        Adapters.nullable(Adapters.obj(UrlAdapter44, false)).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("author")
        Adapters.nullable(Adapters.obj(NameAdapter16, false)).toJson(writer, customScalarAdapters, value.author)
        writer.name("mediaAsset")
        Adapters.nullable(Adapters.obj(NodeAdapter37, true)).toJson(writer, customScalarAdapters, value.mediaAsset)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resource {
        // Every field starts as null, so a key missing from the JSON leaves that property null
        // instead of failing.
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var subtype: String? = null
        var description: String? = null
        var coverAsset: ResourceCoverAsset? = null
        var author: NameModel? = null
        var mediaAsset: MediaAsset4? = null

        loop@ while (true) {
            // selectName gives the position of the current key in RESPONSE_KEYS, so "author" gives
            // 6. Any other result ends the loop. If a key appears twice, the last value wins.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> subtype = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> coverAsset =
                    Adapters.nullable(Adapters.obj(UrlAdapter44, false)).fromJson(reader, customScalarAdapters)

                6 -> author =
                    Adapters.nullable(Adapters.obj(NameAdapter16, false)).fromJson(reader, customScalarAdapters)

                7 -> mediaAsset =
                    Adapters.nullable(Adapters.obj(NodeAdapter37, true)).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return Resource(
            id = id,
            title = title,
            type = type,
            subtype = subtype,
            description = description,
            coverAsset = coverAsset,
            author = author,
            mediaAsset = mediaAsset,
        )
    }

    /**
     * Order matters: index 0 is "id" and index 7 is "mediaAsset", matching the when branches in
     * fromJson, and inserting a key shifts every later branch.
     */
    val RESPONSE_KEYS = listOf(
        "id",
        "title",
        "type",
        "subtype",
        "description",
        "coverAsset",
        "author",
        "mediaAsset"
    )
}
