/*
 * Converts a primary asset to and from GraphQL JSON. It reads the typename and user progress
 * itself and delegates the remaining fields to MediaAssetAdapter2 over the same object. Reading
 * takes two passes: the first picks out the two known keys, then the reader rewinds so the media
 * asset adapter sees the whole object again.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserProgressAdapter2 : FieldAdapter<`PrimaryAsset`> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "userProgress")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterSet):
            `PrimaryAsset` {
        var __typename: String? = null
        var userProgress: WatchTimeData? = null
        // The loop ends as soon as selectName returns anything other than 0 or 1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userProgress = nullable(WatchTimeAdapter.optional(false)).fromJson(reader,
                    customScalarAdapters)
                else -> break@loop
            }
        }
        // Without the rewind, MediaAssetAdapter2 would start where the loop stopped and miss
        // fields before that point.
        reader.rewind()
        val mediaAsset = MediaAssetAdapter2.fromJson(reader, customScalarAdapters)
        // __typename is required, so if its key never matched, !! throws a NullPointerException.
        return PrimaryAsset(__typename!!, userProgress, mediaAsset)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterSet,
        value: `PrimaryAsset`
    ) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("userProgress")
        nullable(WatchTimeAdapter.optional(false)).toJson(writer, customScalarAdapters,
            value.userProgress)
        // Writes the media asset fields into the same object right after the two keys, with no
        // name of their own.
        MediaAssetAdapter2.toJson(writer, customScalarAdapters, value.mediaAsset)
    }
}
