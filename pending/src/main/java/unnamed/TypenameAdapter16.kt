/*
 * Converts a CoverAsset18 to and from JSON. Reading takes __typename first, then rewinds the
 * reader so UrlAdapter21 can parse the same object into the fragment. Writing emits __typename,
 * then lets UrlAdapter21 write the fragment's fields into the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.StringAdapter

private object TypenameAdapter16 : Adapter<CoverAsset18> {
    private val RESPONSE_NAMES: List<String>

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoverAsset18 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
        }
        // The loop above has already consumed fields; rewinding back to the start of the object
        // lets the fragment adapter see every field.
        reader.rewind()
        val coverAssetFragment = UrlAdapter21.fromJson(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )
        // The !! throws when no __typename was read.
        return CoverAsset18(
            typename = typename!!,
            coverAssetFragment = coverAssetFragment
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CoverAsset18
    ) {
        writer.name(name = "__typename")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.typename
        )
        UrlAdapter21.FIELD_NAMES
        UrlAdapter21.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.coverAssetFragment
        )
    }

    init {
        RESPONSE_NAMES = listOf("__typename")
    }
}
