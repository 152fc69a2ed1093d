/*
 * Converts a TrailerLoopingAsset to and from Apollo JSON. write emits id, url and renditions in
 * that order. read asks selectName for each field name, stores the value under the matching index,
 * and leaves the loop once selectName returns an index that is not listed.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ImageAssetAdapter: Adapter<TrailerLoopingAsset> {
    /**
     * The list order sets the branch numbers in read: 0 is id, 1 is url, 2 is renditions.
     */
    val RESPONSE_FIELDS = ListFactory.listOf("id", "url", "renditions")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: TrailerLoopingAsset) {
        writer.name("id")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("url")
        CommonAdapters.nullableStringAdapter.write(writer, customScalarAdapters, value.url)
        writer.name("renditions")
        // Renditions may be null as a whole or per element, and each element is written through
        // IdUrlAdapter wrapped by optional with the false flag.
        CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.optional(IdUrlAdapter, false)))).write(
            writer,
            customScalarAdapters,
            value.renditions
        )
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TrailerLoopingAsset {
        var id: String? = null
        var url: String? = null
        var renditions: List<IdUrlAsset?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> url = CommonAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> renditions =
                    CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.nullable(CommonAdapters.optional(IdUrlAdapter, false)))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field that was never read stays null in the built asset.
        return TrailerLoopingAsset(id, url, renditions)
    }
}
