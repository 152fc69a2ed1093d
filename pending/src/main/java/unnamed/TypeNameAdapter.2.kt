/*
 * Apollo adapter for JoinNetworkData. fromJson reads __typename, rewinds, and then parses the same
 * object again with CommunityDataAdapter. toJson writes __typename followed by the fragment's
 * fields into one object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.StringAdapter

internal object TypeNameAdapter : Adapter<JoinNetworkData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): JoinNetworkData {
        var typename: String? = null

        // The loop stops at the first name that is not __typename, or at the end of the object,
        // because selectName then returns -1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets the fragment adapter read the object from its start, including the fields
        // this loop passed over.
        reader.rewind()
        val discoverNetworkFragment = CommunityDataAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, the !! throws a NullPointerException.
        return JoinNetworkData(
            typename = typename!!,
            discoverNetworkFragment = discoverNetworkFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: JoinNetworkData,
    ) {
        // There is no beginObject here, so the caller must already have opened the object these
        // fields go into.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CommunityDataAdapter.toJson(writer, customScalarAdapters, value.discoverNetworkFragment)
    }
}
