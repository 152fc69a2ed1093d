/*
 * Converts a NotificationCoverAsset to and from JSON with one required string field, url, which is
 * read and written through Apollo's StringAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object NotificationCoverAssetAdapter : Adapter<NotificationCoverAsset> {
    public val NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationCoverAsset {
        var url: String? = null
        while (true) {
            // Reading stops at the first selectName result other than 0, so for input holding only
            // url the loop reads it once and then breaks.
            when (reader.selectName(NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If url was never set, the !! throws NullPointerException.
        return NotificationCoverAsset(url!!)
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationCoverAsset) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
