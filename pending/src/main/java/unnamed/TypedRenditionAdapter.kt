/*
 * Reads a rendition object in two passes. It first takes __typename, then rewinds and lets
 * MediaAssetAdapter parse the same object for the remaining data. toJson writes __typename and
 * then lets MediaAssetAdapter append its fields to the same open object.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object TypedRenditionAdapter : ResponseAdapter<ResourceRendition> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters
    ): ResourceRendition {
        var typename: String? = null
        // The loop runs only while the next name is "__typename" and ends at the first name that
        // is not.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = ResponseAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding to the start of the current object lets MediaAssetAdapter see every field,
        // including any the loop above already went past.
        reader.rewind()
        val resourceRendition = MediaAssetAdapter.fromJson(reader, customScalarAdapters)
        // If the object had no __typename, the !! below throws NullPointerException.
        return ResourceRendition(
            __typename = typename!!,
            resourceRendition = resourceRendition,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: ResourceRendition
    ) {
        writer.name("__typename")
        ResponseAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MediaAssetAdapter.toJson(writer, customScalarAdapters, value.resourceRendition)
    }
}
