/*
 * Reads and writes a CoverAsset28 as JSON with a single string field, url.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter13 : Adapter<CoverAsset28> {

    val FIELD_NAMES = listOf("url")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CoverAsset28 {
        var __url: String? = null
        while (true) {
            // Any key other than url ends the loop, and a repeated url key overwrites the earlier
            // value.
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    __url =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )

                else -> break
            }
        }

        // url is required. If the JSON had no url key, __url stays null and the non-null assertion
        // throws NullPointerException.
        return CoverAsset28(
            url = __url!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CoverAsset28,
    ) {
        // Writes only the url name and its value, without opening or closing an object.
        writer.name("url")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.url,
        )
    }
}
