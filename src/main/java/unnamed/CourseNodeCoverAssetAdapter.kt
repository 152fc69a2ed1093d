/*
 * Apollo adapter that converts CourseNodeCoverAsset to and from JSON with a single "url" field,
 * using StringAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CourseNodeCoverAssetAdapter : Adapter<CourseNodeCoverAsset> {
    val URL_KEYS =
        listOf(
            "url",
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CourseNodeCoverAsset,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CourseNodeCoverAsset {
        var url: String? = null

        // Reads fields until selectName returns anything other than 0, the index of "url" in
        // URL_KEYS.
        while (true) {
            when (reader.selectName(URL_KEYS)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if no "url" field was read.
        return CourseNodeCoverAsset(
            url = url!!,
        )
    }
}
