/*
 * Reads and writes a link preview object of four nullable strings with the Apollo JSON reader and
 * writer.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object LinkPreviewAdapter : Adapter<Link2> {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = ListFactory.listOf("url", "image", "title", "description")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Link2 {
        var url: String? = null
        var image: String? = null
        var title: String? = null
        var description: String? = null

        // Matched names are read one at a time in any order, and any other result ends the loop. A
        // field that never appears stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Link2(url = url, image = image, title = title, description = description)
    }

    /**
     * All four names are always written, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Link2) {
        writer.name("url")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("image")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("title")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
