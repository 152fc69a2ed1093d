/*
 * Reads and writes AvatarAsset's single optional url field. On reading, a missing key and an
 * explicit JSON null both give a null url.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object ResourceUrlAdapter : Adapter<AvatarAsset> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvatarAsset {
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any key other than url ends the loop, leaving url as whatever was read before it.
        return AvatarAsset(
            url = url
        )
    }

    /**
     * A null url is still written under its name, so the output always has the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvatarAsset) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
