/*
 * Reads and writes a MediaAssetValue.Data.Duration as a JSON object with a single nullable double
 * field named duration. fromJson and toJson work on that same one field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DurationAdapter2 : Adapter<MediaAssetValue.Data.Duration> {

    @JvmField
    val FIELD_NAMES = listOf("duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaAssetValue.Data.Duration {
        var duration: Double? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Index 0 of FIELD_NAMES is duration. Any other selectName result ends the loop,
                // so duration stays null when the field is absent.
                0 -> duration = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MediaAssetValue.Data.Duration(
            duration = duration
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MediaAssetValue.Data.Duration
    ) {
        // The field name is always written, even when duration is null.
        writer.name("duration")
        Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}
