/*
 * An Apollo adapter for VideoModel2 objects. fromJson matches names against KEYS in a loop until
 * none match, then builds the model. All four fields are nullable, so missing keys give nulls
 * rather than errors. toJson writes the same four names in KEYS order with the matching adapters,
 * so its output can be read back by fromJson.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object VideoResponseAdapter : Adapter<VideoModel2> {
    val KEYS = ListFactory.listOf(arrayOf("id", "duration", "url", "renditions"))
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VideoModel2 {
        var id: String? = null
        var duration: Double? = null
        var url: String? = null
        var renditions: List<RenditionModel?>? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nesting reads from the outside in: the outer nullable allows the whole list
                // to be null, list reads the array, the inner nullable allows null elements, and
                // obj hands each element object to RenditionAdapter.
                3 -> renditions = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RenditionAdapter, true))))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return VideoModel2(
            id = id,
            duration = duration,
            url = url,
            renditions = renditions
        )
    }

    /**
     * The renditions adapter chain here must match the one in fromJson, or written JSON would not
     * read back into the same shape.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: VideoModel2) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("duration")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("renditions")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(RenditionAdapter, true))))
            .toJson(writer, customScalarAdapters, value.renditions)
    }
}
