/*
 * Converts a LandscapeImage to and from a JSON object through Apollo's reader and writer. fromJson
 * matches each field name against RESPONSE_NAMES, passes the value to that field's adapter and
 * keeps the result in a local. It builds the image once the reader yields a name outside the list.
 * toJson writes the four fields in turn. Both directions route id through the adapter that
 * customScalarAdapters holds for Uuids.uuid4.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ImageAdapter : Adapter<LandscapeImage> {
    /**
     * A name's position here is the index selectName returns, so "width" arrives as 2. Reordering
     * the list means renumbering the when branches.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "url",
            "width",
            "height",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LandscapeImage {
        var id: String? = null
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        // All four fields are required; if one never appeared, its !! throws once an unlisted name
        // or the object's end is reached. A repeated name keeps its last value.
        while (true) {
            // Any result other than 0 to 3 falls through to the else branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    id = customScalarAdapters.adapterFor(Uuids.uuid4)
                        .fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // width and height both go through the non-null Int adapter.
                2 -> width = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> height = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return LandscapeImage(
                        id = id!!,
                        url = url!!,
                        width = width!!,
                        height = height!!,
                    )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LandscapeImage,
    ) {
        // Field order mirrors RESPONSE_NAMES, so the output reads back through fromJson.
        writer.name("id")
        // This uses the same registered adapter as fromJson, so id is encoded the way fromJson
        // decodes it.
        customScalarAdapters.adapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("width")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}
