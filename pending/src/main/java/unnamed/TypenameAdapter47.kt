/*
 * Converts DiscoverNetworkNode to and from Apollo JSON. Writing emits __typename, then
 * CommunityDataAdapter writes the fragment's fields into the same object. Reading looks for
 * __typename, rewinds, and lets CommunityDataAdapter read the object again.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter47 : fh<DiscoverNetworkNode> {
    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: DiscoverNetworkNode) {
        writer.name("__typename")
        mh.a(writer, customScalarAdapters, value.__typename)
        CommunityDataAdapter.toJson(writer, customScalarAdapters, value.discoverNetworkFragment)
    }

    override fun b(reader: JsonReader2, customScalarAdapters: n94): DiscoverNetworkNode {
        var __typename: String? = null
        while (true) {
            // The loop ends at the first name other than __typename, including the end of the
            // object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = mh.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Back to the object's start, so the fragment adapter also sees __typename and any later
        // fields.
        reader.rewind()
        val discoverNetworkFragment = CommunityDataAdapter.fromJson(reader, customScalarAdapters)
        // Throws IllegalStateException if __typename was not read, for example when another field
        // comes before it.
        val __typename_ = checkNotNull(__typename)
        return DiscoverNetworkNode(
            __typename = __typename_,
            discoverNetworkFragment = discoverNetworkFragment
        )
    }

    val RESPONSE_NAMES = listOf("__typename")
}
