/*
 * Reads and writes NetworkDetailsNode for Apollo as the __typename field plus a fragment that
 * TopicAdapter4 handles over the same JSON object. fromJson scans for __typename, rewinds, then
 * lets the fragment adapter read the object again.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter56 : ResponseAdapter<NetworkDetailsNode> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NetworkDetailsNode {
        var __typename: String? = null
        // Only __typename is picked out here; the loop ends at the first other result from
        // selectName.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The reader is rewound so TopicAdapter4 can read the same object from its start after the
        // typename scan has moved past it.
        reader.rewind()

        val fragment = TopicAdapter4.fromJson(reader, customScalarAdapters)

        return NetworkDetailsNode(
            __typename = __typename!!,
            fragment = fragment,
            )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NetworkDetailsNode) {
        writer.name("__typename")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // TopicAdapter4 writes into the same object right after __typename, with no nested field
        // name.
        TopicAdapter4.toJson(writer, customScalarAdapters, value.fragment)
    }
}
