/*
 * Converts MediaAsset5 to and from a JSON object that has only a nullable duration key. Both
 * directions use the nullable double adapter.
 */
package unnamed

import kotlin.collections.List
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object DurationAdapter : Adapter<MediaAsset5> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MediaAsset5 {
        // Stays null when no duration key is read. A repeated key overwrites it, so the last value
        // wins.
        var duration: Double? = null
        // Reading stops at the first name other than duration.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // duration may be null.
            duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        return MediaAsset5(duration)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MediaAsset5) {
        // Only the name and value are written here; no object start or end is emitted.
        writer.name("duration")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }

    /**
     * Only key; selectName returns index 0 for duration.
     */
    val RESPONSE_NAMES: List<String> = listOf("duration")
}
