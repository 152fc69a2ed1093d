/*
 * Reads and writes a ResourceRendition2 as one JSON object that holds __typename plus the fields
 * MediaAssetAdapter handles. Reading scans for __typename, rewinds the reader, then hands the
 * whole object to MediaAssetAdapter. Writing emits __typename, then the asset's fields, into the
 * object the writer already has open.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameAdapter32 : Adapter<ResourceRendition2> {
    val typenameKeys = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceRendition2 {
        var typename: String? = null

        // The loop stops at the first name other than __typename, so __typename must come first.
        // If it is absent, the !! below throws a NullPointerException.
        mainloop@ while (true) {
            when (reader.selectName(typenameKeys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@mainloop
            }
        }
        // Rewinding lets MediaAssetAdapter read the object from its start.
        reader.rewind()

        val resourceRendition = MediaAssetAdapter.fromJson(reader, customScalarAdapters)

        return ResourceRendition2(
            typename = typename!!,
            resourceRendition = resourceRendition
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceRendition2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MediaAssetAdapter.toJson(writer, customScalarAdapters, value.resourceRendition)
    }

}
