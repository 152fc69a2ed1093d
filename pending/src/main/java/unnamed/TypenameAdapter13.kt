/*
 * Reads and writes CoverAsset2 as a "__typename" field plus the fields handled by UrlAdapter21.
 * fromJson first scans for __typename and then rewinds the reader. The rewind lets UrlAdapter21
 * parse the same object again from its start.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter13 : Adapter<CoverAsset2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoverAsset2 {
        var typename: String? = null
        while (true) {
            // selectName returns 0 for "__typename"; any other result, including the end of the
            // object, ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        // typename!! throws when the object had no __typename field.
        return CoverAsset2(
            typename!!,
            UrlAdapter21.fromJson(reader, customScalarAdapters)
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CoverAsset2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // The fields from UrlAdapter21 are written into the same object after __typename.
        UrlAdapter21.toJson(writer, customScalarAdapters, value.coverAssetFragment)
    }
}
