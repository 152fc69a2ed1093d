/*
 * Converts MediaItem to and from Apollo JSON. The writer emits "type" and then "media". The reader
 * matches field names against RESPONSE_NAMES and keeps reading until an unmatched index ends the
 * loop. Fields that never appear stay null.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object MediaItemAdapter : Adapter2<MediaItem> {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MediaItem) {
        writer.name("type")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.type)
        writer.name("media")
        Adapters.nullable(Adapters.obj(MediaAssetAdapter3, false)).write(writer, customScalarAdapters, value.media)
    }

    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): MediaItem {
        var type: String? = null
        var media: MediaAssetInput? = null
        // selectName returns the position in RESPONSE_NAMES. Any index other than 0 or 1 leaves
        // the loop, and the item is built from whatever was read.
        while (true) {
            when (reader.selectName(
                RESPONSE_NAMES,
            )) {
                0 -> type = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> media = Adapters.nullable(Adapters.obj(MediaAssetAdapter3, false)).read(
                    reader,
                    customScalarAdapters,
                )
                else -> break
            }
        }
        // If either key is absent from the JSON, that field is null. Both fields are nullable, so
        // this never throws.
        return MediaItem(type = type, media = media)
    }

    /**
     * Order matters: fromJson maps index 0 and 1 to these names.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "type",
        "media",
    )
}
