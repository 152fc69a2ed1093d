/*
 * Converts a SeriesTarget to and from JSON through Apollo's Adapter interface. fromJson reads
 * fields in whatever order selectName reports them, keeps them in local variables, and builds the
 * object once the loop ends. toJson writes the same six fields in a fixed order. Nested values go
 * to UrlAdapter48, ChannelAdapter and ProfileSummaryAdapter, wrapped in nullable or list wherever
 * the field allows it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object CourseDetailsAdapter : Adapter<SeriesTarget> {

    /**
     * Each name's position here is the index selectName returns, so this order must match the
     * branches 0 to 5 in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "title", "subtitle", "coverAsset", "channel", "authors")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SeriesTarget {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var coverAsset: SeriesImage? = null
        var channel: Channel2? = null
        var authors: List<ProfileSummary?>? = null

        // Any index outside 0 to 5 ends the loop, and fields never seen keep their starting null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> subtitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> coverAsset = Adapters.nullable(Adapters.obj(UrlAdapter48, false)).fromJson(reader, customScalarAdapters)
                4 -> channel = Adapters.obj(ChannelAdapter, false).fromJson(reader, customScalarAdapters)
                // Both the list and each of its items may be null, so an array such as [null,
                // {...}] gives a list holding a null.
                5 -> authors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProfileSummaryAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // channel is the one required field; if the JSON lacked it, the !! throws
        // NullPointerException.
        return SeriesTarget(
            id = id,
            title = title,
            subtitle = subtitle,
            coverAsset = coverAsset,
            channel = channel!!,
            authors = authors,
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SeriesTarget) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("subtitle")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("coverAsset")
        Adapters.nullable(Adapters.obj(UrlAdapter48, false)).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("channel")
        Adapters.obj(ChannelAdapter, false).toJson(writer, customScalarAdapters, value.channel)
        writer.name("authors")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProfileSummaryAdapter, false)))).toJson(writer, customScalarAdapters, value.authors)
    }
}
