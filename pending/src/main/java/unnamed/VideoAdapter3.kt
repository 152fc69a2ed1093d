/*
 * Converts PortraitMediaAsset to and from Apollo JSON. It reads the five fields by name in any
 * order into nullable locals and builds the asset from them. It writes the fields back in a fixed
 * order. Nested renditions go through TypenameAdapter32 wrapped as a nullable list of nullable
 * objects.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object VideoAdapter3 : Adapter<PortraitMediaAsset> {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "duration", "url", "contentType", "renditions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PortraitMediaAsset {
        var id: String? = null
        var duration: Double? = null
        var url: String? = null
        var contentType: String? = null
        var renditions: List<PortraitRendition?>? = null
        // Loops until selectName gives something other than 0 to 4. Any field never seen stays
        // null in the built asset.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> contentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter chain must match the one in toJson, or read and written renditions
                // would differ in shape.
                4 -> renditions = TypenameAdapter32.obj(true).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PortraitMediaAsset(
            id = id,
            duration = duration,
            url = url,
            contentType = contentType,
            renditions = renditions,
        )
    }

    /**
     * Writes all five names even when values are null. It emits only names and values, with no
     * beginObject or endObject call here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PortraitMediaAsset) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("duration")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("contentType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentType)
        writer.name("renditions")
        TypenameAdapter32.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.renditions)
    }
}
