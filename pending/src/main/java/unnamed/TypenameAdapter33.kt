/*
 * Parses a Network3 by collecting __typename and then rewinding the reader, so that
 * ChannelSummaryAdapter reads the same object as the fragment. Writing emits __typename followed
 * by the fragment's own fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter33 : Adapter<Network3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Network3 {
        var __typename: String? = null

        while (true) {
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                continue
            }

            // The rewind returns the reader to the start of the object, because the fragment
            // adapter has to read it from the beginning.
            reader.rewind()
            val networkFragment: NetworkFragment = ChannelSummaryAdapter.fromJson(reader, customScalarAdapters)
            // If the object had no __typename field, __typename!! throws here.
            return Network3(__typename!!, networkFragment)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Network3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ChannelSummaryAdapter.toJson(writer, customScalarAdapters, value.networkFragment)
    }
}
