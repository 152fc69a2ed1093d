/*
 * Converts a QuestMetadata to and from JSON. fromJson reads the three fields in whatever order
 * they arrive, sending each known key to its own adapter. It builds the object once selectName
 * stops matching a key. toJson always writes authors first, then the two cover URLs.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("LocalVariableName", "PropertyName", "UnusedPrivateProperty")
object CoverDataAdapter : Adapter<QuestMetadata> {
    /**
     * selectName returns a position in this list, so the order here must match the 0, 1 and 2
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("authors", "wordMarkCoverUrl", "textlessCoverUrl")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): QuestMetadata {
        // Both URLs start as null, so a key absent from the JSON leaves that URL null.
        var wordMarkCoverUrl: String? = null
        var textlessCoverUrl: String? = null
        var authors: List<PortraitBanner?>? = null
        while (true) {
            // Any result other than 0 to 2 ends reading; authors!! then throws if no authors key
            // was read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    authors =
                        Adapters.list(Adapters.obj(PortraitBannerAdapter, false))
                            .fromJson(reader, customScalarAdapters)
                1 -> wordMarkCoverUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> textlessCoverUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else ->
                    return QuestMetadata(
                        wordMarkCoverUrl = wordMarkCoverUrl,
                        textlessCoverUrl = textlessCoverUrl,
                        authors = authors!!,
                    )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuestMetadata,
    ) {
        writer.name("authors")
        Adapters.list(Adapters.obj(PortraitBannerAdapter, false))
            .toJson(writer, customScalarAdapters, value.authors)
        writer.name("wordMarkCoverUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.wordMarkCoverUrl)
        writer.name("textlessCoverUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.textlessCoverUrl)
    }
}
