/*
 * Converts PageCoverAsset to and from its single url JSON field with Apollo's StringAdapter.
 * fromJson keeps reading while selectName returns 0, the index of url in FIELD_NAMES, and builds
 * the object on any other result. If no url was read, the non-null assertion throws
 * NullPointerException.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageCoverAssetAdapter : Adapter<PageCoverAsset> {
    val FIELD_NAMES: List<String> = listOf("url")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageCoverAsset
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageCoverAsset {
        var url: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    url = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    return PageCoverAsset(url!!)
                }
            }
        }
    }
}
