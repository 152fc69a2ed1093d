/*
 * Converts a SupportingResource to and from a JSON object for Apollo. toJson writes all five
 * fields in the order of RESPONSE_KEYS, and a null field is written as a JSON null. fromJson keeps
 * each matched value in a local and builds the object once no name matches. Nothing is asserted
 * non-null, so an empty object gives a SupportingResource whose fields are all null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ProgramMediaAdapter : Adapter<SupportingResource> {

    /**
     * Keep this order in step with fromJson: selectName returns the index into this list, and the
     * branches 0 to 4 depend on it.
     */
    val RESPONSE_KEYS = listOf("id", "title", "totalDuration", "coverAsset", "mediaAsset")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SupportingResource) {
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("totalDuration")
        // A null totalDuration is written as a JSON null, not as 0.
        Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
        writer.name("coverAsset")
        // The nullable wrapper handles a null coverAsset itself, so UrlInputAdapter10 only sees a
        // value that is present.
        Adapters.nullable(Adapters.optional(UrlInputAdapter10, false)).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("mediaAsset")
        Adapters.nullable(Adapters.optional(VideoResponseAdapter, false)).toJson(writer, customScalarAdapters, value.mediaAsset)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): SupportingResource {
        var id: String? = null
        var title: String? = null
        var duration: Double? = null
        var cover: UrlInput3? = null
        var media: VideoModel2? = null
        while (true) {
            // Reading ends at the first name not in the list. A field that never appears stays
            // null, which is allowed because every field is nullable.
            when (reader.selectName(RESPONSE_KEYS)) {
                // If a name appears twice, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> cover = Adapters.nullable(Adapters.optional(UrlInputAdapter10, false)).fromJson(reader, customScalarAdapters)
                4 -> media = Adapters.nullable(Adapters.optional(VideoResponseAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The locals duration, cover and media fill totalDuration, coverAsset and mediaAsset.
        return SupportingResource(
            id = id,
            title = title,
            totalDuration = duration,
            coverAsset = cover,
            mediaAsset = media
        )
    }
}
