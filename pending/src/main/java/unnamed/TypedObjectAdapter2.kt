/*
 * Reads and writes a Pathway, which pairs a __typename with a fragment parsed from the same JSON
 * object. fromJson makes two passes over that object: it first pulls out __typename, then rewinds
 * so PathwayFragmentAdapter reads the whole object again from the start.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypedObjectAdapter2 : Adapter<Pathway> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pathway {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start after the fields already consumed
        // and miss them.
        reader.rewind()
        val pathwayFragment = PathwayFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! throw.
        return Pathway(
            __typename = typename!!,
            pathwayFragment = pathwayFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pathway) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename.
        PathwayFragmentAdapter.toJson(writer, customScalarAdapters, value.pathwayFragment)
    }
}
